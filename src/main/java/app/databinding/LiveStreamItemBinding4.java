/*
 * Binds one live stream list item: the stream id is shown as text in one view and the name in
 * another, and the image URL is loaded into the poster image. Each of the three observable fields
 * has its own dirty bit and registration slot, so a change to one field refreshes only its view.
 * Replacing the item model, or the initial pass, refreshes all three. Bits are set under the
 * object lock and consumed by executeBindings, which takes and clears them before reading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

public class LiveStreamItemBinding4 extends ItemBaseBinding3 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by layout id, in slots 4 and 5; slots 1 to 3 are tagged views.
        sViewsWithIds.put(R.id.live_stream_item, 4);
        sViewsWithIds.put(R.id.ic_is_playing, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LiveStreamItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LiveStreamItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base is the number of observable fields this binding tracks,
        // matching local ids 0 to 2 below.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.posterImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x10 is the constant initial flag. Every mask below includes it, so the first
            // pass fills all three views.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is known; it goes through setItemModel so that the dirty bit is
            // set.
            setItemModel((app.browse.model.LiveStreamItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.browse.model.LiveStreamItemViewModel ViewModel) {
        this.itemModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new item model refreshes all three
            // views and re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for imageUrl, name and streamId
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelStreamId(((androidx.databinding.ObservableField<java.lang.Long>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Field id 0 is reported when an observable field's whole value changes; each handler sets
        // only its own field's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamId(androidx.databinding.ObservableField<java.lang.Long> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> item = null;
        androidx.databinding.ObservableField<java.lang.String> item1 = null;
        androidx.databinding.ObservableField<java.lang.Long> item3 = null;
        java.lang.String javaLangStringOfPrimitiveLongViewModelStreamId = null;
        // Bits are taken and cleared under the lock, so a change arriving during the pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.Long viewModelStreamId = null;
        app.browse.model.LiveStreamItemViewModel item2 = itemModel;
        long javaLangStringOfPrimitiveLongViewModelStreamIdViewModelStreamId = 0;

        // Mask 0x1f covers all five bits, and each inner mask combines one field bit with the item
        // and initial bits. For example, a new name alone sets 0x2, which matches only 0x1a, so
        // only the name is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (item2 != null) {
                    // read item.imageUrl
                    item = item2.imageUrl;
                }
                // Re-registering slot 0 on the current imageUrl field moves the listener off any
                // previous item; a null item clears it.
                updateRegistration(0, item);

                if (item != null) {
                    // read the value of item.imageUrl
                    viewModelImageUrl = item.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (item2 != null) {
                    // read item.name
                    item1 = item2.name;
                }
                updateRegistration(1, item1);

                if (item1 != null) {
                    // read the value of item.name
                    itemName = item1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (item2 != null) {
                    // read item.streamId
                    item3 = item2.streamId;
                }
                updateRegistration(2, item3);

                if (item3 != null) {
                    viewModelStreamId = item3.get();
                }

                // unbox item.streamId, a missing value becomes 0
                javaLangStringOfPrimitiveLongViewModelStreamIdViewModelStreamId = ViewDataBinding.safeUnbox(viewModelStreamId);


                // read String.valueOf(item.streamId)
                javaLangStringOfPrimitiveLongViewModelStreamId = java.lang.Long.toString(javaLangStringOfPrimitiveLongViewModelStreamIdViewModelStreamId);
            }
        }
        // For example, a stream id of 42 is shown as the text 42, and a missing one as 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapter.setText(this.mboundView1, javaLangStringOfPrimitiveLongViewModelStreamId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null item model or null name passes null to the text adapter.
            TextBindingAdapter.setText(this.mboundView3, itemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The poster load is handed to a static helper with a possibly null URL, and runs only
            // on bits 0x1, 0x8 or 0x10.
            app.ui.movies.LocalMovieViewModel.loadPoster(this.posterImage, viewModelImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrl
        flag 1 (0x2L): item.name
        flag 2 (0x4L): item.streamId
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
