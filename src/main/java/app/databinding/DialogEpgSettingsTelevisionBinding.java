package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialog.model.SettingsViewModel;

/**
 * Binding of the layout-television copy of dialog_epg_settings: the same views, variable and bindings as SettingsDialogBinding,
 * the copy of the layout it follows.
 */
public class DialogEpgSettingsTelevisionBinding extends AbstractFilterBinding {
  /**
   * Maps view ids to binding slots. The root CardView takes slot 0, so these start at 1 and seven
   * slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView9, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.radioGroup2, 3);
    sViewsWithIds.put(R.id.spinner_item, 4);
    sViewsWithIds.put(R.id.save, 5);
    sViewsWithIds.put(R.id.cancel, 6);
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

  public DialogEpgSettingsTelevisionBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogEpgSettingsTelevisionBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot picked for each cast must match the table, for example save is slot 5 and cancel is
    // slot 6. A mismatch puts the wrong view in a field or throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatButton) bindings[6]
        , (LinearLayout) bindings[3]
        , (AppCompatButton) bindings[5]
        , (AppCompatSpinner) bindings[4]
        , (View) bindings[2]
        );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x2 only keeps h() true until the first f() pass clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, an update only clears the flags.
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
    // Reports id 1 as set even though the value goes nowhere.
    if (1 == variableId) {
      SettingsViewModel viewModel = (SettingsViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
