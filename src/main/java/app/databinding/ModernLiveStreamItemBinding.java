/*
 * Shows the title of a StreamItemViewModel in the card's title view, following it through a
 * LiveData instead of an ObservableField. setViewModel, or a new value in that LiveData, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings clears the bits under the lock,
 * re-registers the current model's LiveData in slot 0 and writes the title. All three bits share
 * one mask, so any change rewrites the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.streams.StreamItemViewModel;

import com.onepl.onplayer.R;

/**
 * Binding of layout/modern_live_stream_item: the stream name from viewModel.titleLiveData in
 * the card's title. Dirty bits: 0x1 title, 0x2 view model replaced, 0x4 first pass.
 */
public class ModernLiveStreamItemBinding extends ImageCardBinding {

    /**
     * Slot 0 (root) and slot 1 (title) are tagged; these ids fill slots 2 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_item, 2);
        sViewsWithIds.put(R.id.ic_is_playing, 3);
        sViewsWithIds.put(R.id.stream_icon, 4);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Every read and write holds the lock on this; the constructor replaces the initial -1 with
     * the first-pass bit 0x4.
     */
    public long mDirtyFlags = -1L;

    public ModernLiveStreamItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots, from the layout tags and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ModernLiveStreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the title LiveData, local id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (CardView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            );
        this.titleView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root finds it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the first pass writes the title even before a view
            // model is set; it writes null in that case.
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
        // Only variable id 1 is accepted; anything else returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((StreamItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StreamItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a value change (fieldId 0) in slot 0, the title LiveData, marks bit 0x1; other
        // calls return false, so no rebind follows.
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
            mDirtyFlags = 0;
        }
        StreamItemViewModel viewModel = this.viewModel;
        String title = null;
        // 0x7 joins the title, model and first-pass bits; after setViewModel, for example, only
        // 0x2 is set, 0x2 & 0x7 = 0x2, and the title is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, null is registered, which drops the old LiveData's observer, and
            // the title is set to null.
            LiveData<String> titleLiveData = viewModel != null ? viewModel.titleLiveData : null;
            // The LiveData reports changes only while a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
                // getValue returns null until the LiveData has a value, and the view then gets
                // null.
                title = titleLiveData.getValue();
            }
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
}
