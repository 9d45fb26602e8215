/*
 * Connects a layout of 20 id-tagged views to its base binding class without binding any data. The
 * constructor finds the views through a static id-to-slot table, passes them to the base
 * constructor, marks one bind as pending and requests it. executeBindings writes nothing to the
 * views; it only clears the dirty flag, so hasPendingBindings returns true only from construction
 * until that first bind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.account.AccountInfoViewModel;

public class AccountStatusBinding2 extends DetailsBaseBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings builds. Slot 0 is the root,
   * so these 20 entries fill slots 1 to 20 of a 21-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.time, 2);
    sViewsWithIds.put(R.id.date, 3);
    sViewsWithIds.put(R.id.appCompatTextView, 4);
    sViewsWithIds.put(R.id.appCompatTextView2, 5);
    sViewsWithIds.put(R.id.appCompatTextView3, 6);
    sViewsWithIds.put(R.id.linearLayout7, 7);
    sViewsWithIds.put(R.id.account_status, 8);
    sViewsWithIds.put(R.id.appCompatTextView4, 9);
    sViewsWithIds.put(R.id.expiration_date, 10);
    sViewsWithIds.put(R.id.appCompatTextView5, 11);
    sViewsWithIds.put(R.id.is_trial, 12);
    sViewsWithIds.put(R.id.appCompatTextView6, 13);
    sViewsWithIds.put(R.id.active_connections, 14);
    sViewsWithIds.put(R.id.appCompatTextView7, 15);
    sViewsWithIds.put(R.id.created_at, 16);
    sViewsWithIds.put(R.id.appCompatTextView8, 17);
    sViewsWithIds.put(R.id.max_allowed_connections, 18);
    sViewsWithIds.put(R.id.username, 19);
    sViewsWithIds.put(R.id.guideline3, 20);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public AccountStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 21 is the slot count: the root at index 0 plus the 20 ids in sViewsWithIds. The null
    // argument means no include layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private AccountStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The base constructor takes its views in its own parameter order, not slot order, so each
    // cast picks the slot whose view belongs in that position. 0 is the local observable count,
    // since nothing is registered here, and one parameter gets null because no slot fills it.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[10]
        , (Guideline) bindings[20]
        , (AppCompatTextView) bindings[12]
        , (LinearLayout) bindings[1]
        , null
        , (LinearLayout) bindings[7]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[19]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 is the only dirty bit this class uses. Setting it marks the first bind as pending
      // before requestRebind schedules it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 returns true, after a cast that throws ClassCastException for a non-null
    // value of another type. Any other id returns false.
    if (1 == variableId) {
      AccountInfoViewModel viewModel = (AccountInfoViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
