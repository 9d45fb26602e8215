/*
 * Connects a card form layout with a text input, labels and a submit button to its base binding
 * class. Views are located once from an id-to-slot table, and since no data is bound,
 * executeBindings only clears the pending-bind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.seriesdetails.base.ProfilesViewModel;

public class LoginFormBinding extends FormBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root card, so the ids take slots 1 to 5 of the 6 that mapBindings builds.
    sViewsWithIds.put(R.id.appCompatTextView9, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.appCompatTextView10, 3);
    sViewsWithIds.put(R.id.password, 4);
    sViewsWithIds.put(R.id.submit, 5);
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

  public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views are passed in the base constructor's order, not slot order; for example, the input in
    // slot 4 and the button in slot 5 come before the view in slot 2.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (EditText) bindings[4]
        , (AppCompatButton) bindings[5]
        , (View) bindings[2]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
    // Variable id 1 is checked only by its cast. Other ids return false.
    if (1 == variableId) {
      ProfilesViewModel viewModel = (ProfilesViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
