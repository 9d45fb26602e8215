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

import adapters.TextBindingAdapter;
import app.browse.model.LiveStreamItemViewModel;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

/**
 * Binds a live stream item: three observable fields of the item model drive the title, subtitle
 * and poster. Dirty bits: 0x01 image URL, 0x02 name, 0x04 stream id, 0x08 model replaced, 0x10
 * first bind.
 */
public class StreamItemBinding3 extends ItemBaseBinding3  {

    /**
     * Views with no binding expression, found by id. The values are their slots in the 6-entry
     * lookup array; slots 0 to 3 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.live_stream_item, 4);
        viewIdMap.put(R.id.ic_is_playing, 5);
    }

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Replaced by 0x10 in the constructor, so the first pass binds every view.
     */
    public long dirtyFlags = -1;

    public StreamItemBinding3(DataBindingComponent component, View root) {
        // The bound views are looked up once and handed to the private constructor
        this(component, root, mapBindings(component, root, 6, null, viewIdMap));
    }

    private StreamItemBinding3(DataBindingComponent component, View root, Object[] objects) {
        // Three observable slots, matching indices 0 to 2 in updateRegistration and onFieldChange.
        super(component, root, 3, (AppCompatImageView) objects[5], (CardView) objects[4], (AppCompatImageView) objects[2]);
        ((RelativeLayout) objects[0]).setTag(null);
        titleText = (AppCompatTextView) objects[1];
        titleText.setTag(null);
        subtitleText = (AppCompatTextView) objects[3];
        subtitleText.setTag(null);
        posterImage.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x010L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and clear under the lock, so a change that arrives during binding sets bits for
        // the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        LiveStreamItemViewModel model = itemModel;
        String streamImage = null;
        String itemName = null;
        String streamId = null;

        // 0x1F is any of the five bits. Each inner mask is its own field bit plus 0x08 and 0x10.
        // For example, a name change alone gives flags 0x02, which passes only 0x1A, so only the
        // subtitle is set again.
        if ((flags & 0x01FL) != 0L) {

            ObservableField imageUrl = null;
            ObservableField name = null;
            ObservableField id = null;

            if ((flags & 0x019L) != 0L) {
                // If the ViewModel is set, obtain the observable field
                if (model != null) {
                    imageUrl = model.imageUrl;
                }
                // Called even when the field is null, so slot 0 always follows the current model's
                // field.
                updateRegistration(0, imageUrl);

                if (imageUrl != null) {
                    streamImage = (String) imageUrl.get();
                }
            }

            if ((flags & 0x01AL) != 0L) {
                // If the ViewModel is set, obtain the observable field
                if (model != null) {
                    name = model.name;
                }
                updateRegistration(1, name);

                if (name != null) {
                    itemName = (String) name.get(); // Get the value after observing it
                }
            }

            if ((flags & 0x01CL) != 0L) {
                // If the ViewModel is set, obtain the observable field
                if (model != null) {
                    id = model.streamId;
                }
                updateRegistration(2, id);

                Long streamIdLong = null;
                if (id != null) {
                    streamIdLong = (Long) id.get();
                }

                // A missing value is unboxed as 0
                streamId = Long.toString(safeUnbox(streamIdLong));
            }
        }

        if ((flags & 0x01CL) != 0) {
            TextBindingAdapter.setText(titleText, streamId);  // Bind to the text field
        }

        if ((flags & 0x01AL) != 0) {
            TextBindingAdapter.setText(subtitleText, itemName);  // Bind to the subtitle field
        }

        if ((flags & 0x019L) != 0) {
            // Load poster image using LocalMovieViewModel's method
            LocalMovieViewModel.loadPoster(posterImage, streamImage);  // Load poster into imageView
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                final ObservableField imageUrlObserver = (ObservableField) object;
                // Only fieldId 0 marks the slot dirty; other ids return false and leave the flags
                // untouched.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x01L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            case 1:
                final ObservableField nameObserver = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x02L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            case 2:
                final ObservableField streamIdObserver = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x04L;
                    }
                    return true;  // Indicate that the field change has been handled
                }
                return false;
            default:
                // If localFieldId doesn't match any of the cases, return false
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the first-bind bit before the first pass.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;

        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItemModel((LiveStreamItemViewModel) variable);
        } else {
            isVariableSet = false;
        }

        return isVariableSet;
    }

    @Override
    public void setItemModel(@Nullable LiveStreamItemViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // 0x08 passes all three field masks, so every view rebinds and every observer moves to
            // the new model's fields.
            dirtyFlags |= 0x08L;
        }

        notifyPropertyChanged(1);  // Notify observers of the changed variable
        requestRebind();  // Schedule the bindings to run again
    }

}
