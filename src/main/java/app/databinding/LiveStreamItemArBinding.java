/*
 * Keeps the number, name and poster views in step with a LiveStreamItemViewModel. setItemModel, or
 * a change in one of the model's three observable fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Each pass also re-registers the fields of the current model, so after
 * a model swap the old model's fields stop marking this binding dirty. The constructor finishes
 * mapping and clearing tags before it schedules the first pass itself.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import app.browse.model.LiveStreamItemViewModel;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

/**
 * Binding of layout-ar/live_stream_item: the stream number (slot 1), the poster (slot 2) and the
 * name (slot 3) of a LiveStreamItemViewModel. Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 streamId,
 * 0x8 item model replaced, 0x10 first pass.
 */
public class LiveStreamItemArBinding extends ItemBaseBinding3 {

    /**
     * Slots 4 and 5 come from ids; slots 0 to 3 are the root and the three tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two id-only views to slots 4 and 5 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_stream_item, 4);
        sViewsWithIds.put(R.id.ic_is_playing, 5);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Every write and read of the flags goes through synchronized (this), so a field change on
     * another thread is not lost between a read and a clear.
     */
    public long mDirtyFlags = -1L;

    public LiveStreamItemArBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6: tagged views go to their
        // tag index, and the views in sViewsWithIds go to their slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LiveStreamItemArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 imageUrl, 1 name, 2 streamId.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[5]
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are only needed by mapBindings, so each one is cleared once its view is
        // held.
        this.mboundView0.setTag(null);
        this.numberText = (AppCompatTextView) bindings[1];
        this.numberText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.posterImage.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root returns it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit 0x10 is set, and every mask in executeBindings includes it,
            // so the first pass fills all three views.
            mDirtyFlags = 0x10L;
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
        // Variable id 1 is the only one handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItemModel((LiveStreamItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(@Nullable LiveStreamItemViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 1 changed; requestRebind then schedules
        // the pass that reads the new model.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 (the value itself) marks a slot dirty: slot n sets bit 1 << n.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, a change in the name field arrives as localFieldId 1 and sets 1 << 1 =
            // 0x2, the bit the name blocks in executeBindings test.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets a fresh bit and is handled in a later pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model is allowed: each block then registers null, which drops the old observer;
        // the texts and the poster get null, except the number, which shows 0.
        LiveStreamItemViewModel model = this.itemModel;
        String imageUrl = null;
        String name = null;
        String number = null;

        // Each mask is the field's own bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            // For example, after setItemModel only 0x8 is set; 0x8 & 0x19 is nonzero, so imageUrl
            // is re-read, and the same holds for the other two masks.
            ObservableField<String> imageUrlField = model != null ? model.imageUrl : null;
            updateRegistration(0, imageUrlField);
            if (imageUrlField != null) {
                imageUrl = imageUrlField.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> nameField = model != null ? model.name : null;
            updateRegistration(1, nameField);
            if (nameField != null) {
                name = nameField.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Long> streamIdField = model != null ? model.streamId : null;
            updateRegistration(2, streamIdField);
            // A missing id shows as 0.
            number = Long.toString(ViewDataBinding.safeUnbox(streamIdField != null ? streamIdField.get() : null));
        }

        // Views are written only after all values are read, each under the same mask as its read,
        // so a view whose field did not change is left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.numberText, number);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LocalMovieViewModel.loadPoster(this.posterImage, imageUrl);
        }
    }
}
