/*
 * Binds an audio track model's title observable to a radio button's text. setViewModel stores the
 * model and sets bit 0x2, the constructor sets 0x4 for the first bind, and a title change reported
 * through onFieldChange sets 0x1. Any of the three makes executeBindings reread the title and push
 * it to the button.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import audio.AudioTrackViewModel;

public class RadioItemBinding extends RadioSheetBinding {

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // All views are found by binding tag, so no id table is passed. The 2 slots hold the root and
    // the radio button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field, the title observable. The second view argument is null because no slot fills
    // it.
    super(bindingComponent, root, 1
        , (AppCompatRadioButton) bindings[1]
        , null
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.radioButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleN = null;
    AudioTrackViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelTitle = null;

    // For example, a new view model sets 0x2, and 0x2 & 0x7 is nonzero, so the title is read from
    // the new model and registered in place of the old one.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
      }
      updateRegistration(0, viewModelTitle);

      // A null model or title leaves the text null, and that null is still passed to the adapter.
      if (viewModelTitle != null) {
        // read viewModel.title.get()
        viewModelTitleN = (java.lang.String) viewModelTitle.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      adapters.TextBindingAdapter.setText(this.radioButton, viewModelTitleN);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField) obj, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void setViewModel(AudioTrackViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((AudioTrackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
