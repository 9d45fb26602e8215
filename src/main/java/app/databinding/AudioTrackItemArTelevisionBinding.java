/*
 * Shows an audio track's title on a radio button and keeps it current by observing the view
 * model's title field. Setting the view model sets bit 0x2 and schedules a pass; a change of the
 * watched field sets 0x1 through onFieldChange; executeBindings takes and clears the bits,
 * re-registers local field 0 on the current title field and writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import audio.AudioTrackViewModel;

import com.onepl.onplayer.R;

/**
 * Binding of layout-ar-television/audio_track_item: the track's title on the radio button, inside
 * the focusable track_container. Dirty bits: 0x1 title, 0x2 view model replaced, 0x4 first pass.
 */
public class AudioTrackItemArTelevisionBinding extends RadioSheetBinding {

    /**
     * Slot 0 (root) and slot 1 (radio button) are tagged; track_container takes slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.track_container, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor narrows it to the first-pass bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public AudioTrackItemArTelevisionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AudioTrackItemArTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: registration slot 0 holds the observed title field.
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((AudioTrackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AudioTrackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 1 to listeners of this binding before scheduling the pass that
        // rebinds the title.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField reports a set with property id 0, so only a change of the one registered
        // field marks the title dirty; returning true makes the base class schedule a pass.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        AudioTrackViewModel viewModel = this.viewModel;
        String title = null;
        // The 0x7 mask covers all three bits, so any change re-reads the title; for example, a
        // null view model registers null, which drops the old listener, and passes a null title to
        // the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            // getTitle() builds a new field on each call, so the registration follows the latest.
            ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = titleField.get();
            }
            TextBindingAdapter.setText(this.radioButton, title);
        }
    }
}
