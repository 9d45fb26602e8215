/*
 * Binds the sort dialog layout: a card with a title, a radio group of five sort choices and a
 * submit button, all found by id through sViewIds. It observes nothing: setVariable and
 * setViewModel only store the SettingsViewModel, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;
import app.dialog.model.SettingsViewModel;

public class SortDialogBinding2 extends SortDialogBindingBase {

  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  /**
   * Only bit 0x2 is used; the constructor sets it for the first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.appCompatTextView11, 1);
    sViewIds.put(R.id.radioGroup, 2);
    sViewIds.put(R.id.radio_default, 3);
    sViewIds.put(R.id.radio_recently_added, 4);
    sViewIds.put(R.id.radio_a_to_z, 5);
    sViewIds.put(R.id.radio_z_to_a, 6);
    sViewIds.put(R.id.radio_top_rated, 7);
    sViewIds.put(R.id.submit, 8);
  }


  public SortDialogBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the card at 0 and the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private SortDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order, not slot order. After the title come
    // slots 5, 3, 2, 4, 7, 6 and 8, which are the radio ids a to z, default, the group, recently
    // added, top rated, z to a, and then submit.
    super(bindingComponent, root, 0,
    (AppCompatTextView) bindings[1]
    ,
    (AppCompatRadioButton) bindings[5]
    ,
    (AppCompatRadioButton) bindings[3]
    ,
    (RadioGroup) bindings[2]
    ,
    (AppCompatRadioButton) bindings[4]
    ,
    (AppCompatRadioButton) bindings[7]
    ,
    (AppCompatRadioButton) bindings[6]
    ,
    (AppCompatButton) bindings[8]

    );
    ((CardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Id 1 stores the view model, and a wrong type throws ClassCastException. Other
    // ids return false.
    boolean variableSet = true;
    if (1 == variableId) {
      // the layout binds nothing from the view model; it is kept for the dialog's code
      this.viewModel = (SettingsViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This routes through setVariable, so both paths share the cast and the store; no flag is set
   * because nothing is bound.
   */
  @Override
  public void setViewModel(SettingsViewModel viewModel) {
    setVariable(1, viewModel);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There is nothing to apply, so clearing the flags is all that ends hasPendingBindings.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
