/*
 * Binds a track list row to an AudioTrackViewModel and puts the model's observable title on a
 * radio button's text. A new model or a title change sets a dirty bit and queues a rebind.
 * executeBindings then re-registers on the current model's title field and writes its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.onepl.onplayer.R;

import audio.AudioTrackViewModel;

public class TrackItemBinding extends RadioSheetBinding {

    /**
     * Only the track container is found by id (slot 2); slot 0 is the root and slot 1 is the radio
     * button.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.track_container, 2);
    }

    // bit 0: viewModel's title, bit 1: viewModel, bit 2: initial binding
    public long dirtyFlags = -1L;


    public TrackItemBinding(final DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 3, null, viewIndexById));
    }

    private TrackItemBinding(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // A local field count of 1 reserves registration id 0 for the title field.
        super(_bindingComponent, root, 1

                , (AppCompatRadioButton) bindings[1]

                , (LinearLayout) bindings[2]

        );
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.radioButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 marks the first pass. Every mask is 0x7, so any pending bit refreshes the
            // text.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock lets a title change made during this
            // pass set a fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        AudioTrackViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // getTitle() is called on each pass that has a pending bit, and the field it
                    // returns replaces the earlier registration under id 0.
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // A null model, field or value leaves the radio button's text set to null.
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            adapters.TextBindingAdapter.setText(this.radioButton, viewModelTitleGet);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 goes through setViewModel; any other id returns false.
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
            // Bit 1 falls in the 0x7 mask, so the next pass reads the new model's title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports its change with fieldId 0; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
