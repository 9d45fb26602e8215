/*
 * Writes an AudioTrackViewModel's title ObservableField onto the radio button of a one-button
 * item. setViewModel stores the model and sets bit 0x2. A set on the title field comes back
 * through onFieldChange as bit 0x1. executeBindings re-reads and re-registers the title whenever
 * any bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import audio.AudioTrackViewModel;
import adapters.TextBindingAdapter;

public class RadioItemBinding2 extends RadioSheetBinding  {

    /**
     * No id map is passed, so both slots come from the layout itself: slot 0 is the root
     * ConstraintLayout and slot 1 is the radio button.
     */
    public RadioItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RadioItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, matching onFieldChange's single case; null is passed as the
        // superclass's second view.
        super(bindingComponent, root, 1
                , (AppCompatRadioButton) bindings[1]
                , null
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Only bit 0x4 is pending, so the first pass fills the button text.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setViewModel((AudioTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AudioTrackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableField reports when its value is set, marks the title
     * dirty; any other id returns false.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        androidx.databinding.ObservableField viewModelTitle = null;
        AudioTrackViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a model swap, a title set and the first pass all take the
        // same path.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Passing null when there is no model removes the listener on the old model's
                // title.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                }
        }
        // The radio button takes its label through the same text adapter used for plain text
        // views. With no model or no title set, it receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.radioButton, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
