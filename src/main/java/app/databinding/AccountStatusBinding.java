/*
 * Binds an account status layout to its views without setting any content. A static table maps 20
 * view ids to slots in the array that mapBindings fills from the root view, and the private
 * constructor passes those views to the superclass in the order it expects. The constructor marks
 * one bit pending and requests a rebind; executeBindings only clears the flags, so the layout
 * keeps whatever its views already show. setVariable accepts the view model but does not store it,
 * and onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.account.AccountInfoViewModel;

public class AccountStatusBinding extends DetailsBaseBinding {
  /**
   * Slot 0 holds the root ConstraintLayout, which mapBindings places there itself, so the table
   * starts at 1.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.linearLayout, 1);
    idToIndex.put(R.id.time, 2);
    idToIndex.put(R.id.date, 3);
    idToIndex.put(R.id.appCompatTextView, 4);
    idToIndex.put(R.id.appCompatTextView2, 5);
    idToIndex.put(R.id.username, 6);
    idToIndex.put(R.id.appCompatTextView3, 7);
    idToIndex.put(R.id.linearLayout6, 8);
    idToIndex.put(R.id.account_status, 9);
    idToIndex.put(R.id.appCompatTextView4, 10);
    idToIndex.put(R.id.expiration_date, 11);
    idToIndex.put(R.id.appCompatTextView5, 12);
    idToIndex.put(R.id.is_trial, 13);
    idToIndex.put(R.id.appCompatTextView6, 14);
    idToIndex.put(R.id.active_connections, 15);
    idToIndex.put(R.id.appCompatTextView7, 16);
    idToIndex.put(R.id.created_at, 17);
    idToIndex.put(R.id.appCompatTextView8, 18);
    idToIndex.put(R.id.max_allowed_connections, 19);
    idToIndex.put(R.id.guideline3, 20);
  }

  /**
   * Starts with every bit set; the constructor replaces this with 0x2 before any pass can run.
   */
  public long dirtyFlags = -1;

  public AccountStatusBinding(DataBindingComponent component, View view) {
    // 21 is the array size: the root at index 0 plus indexes 1 through 20 from the table.
    this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, idToIndex));
  }

  private AccountStatusBinding(DataBindingComponent component, View root,
      Object[] bindings) {
    // The 0 tells the superclass there are no observable fields to track, which matches
    // onFieldChange always returning false; the null fills a view argument that has no slot in
    // this layout.
    super(component, root, 0, (AppCompatTextView) bindings[9],(AppCompatTextView) bindings[15],(AppCompatTextView) bindings[4],(AppCompatTextView) bindings[5],(AppCompatTextView) bindings[7],(AppCompatTextView) bindings[10],(AppCompatTextView) bindings[12],(AppCompatTextView) bindings[14],(AppCompatTextView) bindings[16],(AppCompatTextView) bindings[18],(AppCompatTextView) bindings[17],(AppCompatTextView) bindings[3],(AppCompatTextView) bindings[11],(Guideline) bindings[20],(AppCompatTextView) bindings[13],(LinearLayout) bindings[1],(LinearLayout) bindings[8],null,(AppCompatTextView) bindings[19],(AppCompatTextView) bindings[2],(AppCompatTextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 is the only bit ever set, so hasPendingBindings reports true from here until the first
      // executeBindings zeroes it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The old flags are never read, so a pass only acknowledges the pending request.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 1 is accepted; any other id returns false so the caller knows the variable
    // was not handled.
    switch(variableId) {
      case 1 : {
        // the view model is not bound to any view here; only its type is checked
        AccountInfoViewModel viewModel = (AccountInfoViewModel) variable;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
