/*
 * Binds the language dialog layout: a card with a title, a radio group of two language buttons and
 * a submit button, all found by id through sViewIds. It observes nothing and binds no values, so
 * its only state is the dirty flag, which each executeBindings clears.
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

public class LanguageDialogBinding extends SortOptionsBaseBinding {

  public static final SparseIntArray sViewIds =
      new SparseIntArray();


  /**
   * Only bit 0x2 is used; the constructor sets it for the first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewIds.put(R.id.appCompatTextView11, 1);
    sViewIds.put(R.id.radioGroup, 2);
    sViewIds.put(R.id.radio_arabic, 3);
    sViewIds.put(R.id.radio_english, 4);
    sViewIds.put(R.id.submit, 5);
  }


  public LanguageDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the card at 0 and the five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
  }

  private LanguageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, since nothing in the layout is watched.
    super(bindingComponent, root, 0,
    (AppCompatTextView) bindings[1]
    ,
    (AppCompatRadioButton) bindings[3]
    ,
    (AppCompatRadioButton) bindings[4]
    ,
    (RadioGroup) bindings[2]
    ,
    (AppCompatButton) bindings[5]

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
    boolean variableSet = true;
    // Id 1 returns true after the type check, so a wrong type throws ClassCastException; the value
    // is not stored.
    if (1 == variableId) {
      // the layout binds nothing from the view model; only its type is checked
      SettingsViewModel viewModel = (SettingsViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing to apply, a pass only clears the flags, which turns hasPendingBindings false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
