/*
 * Binds a live-stream list item's title, time text and poster to three ObservableFields of a
 * LiveStreamItemViewModel. setItemModel stores the model and sets bit 8. executeBindings then
 * reads each field, registers it in local slots 0 to 2 and writes the views. onFieldChange only
 * sets the bit for the slot that changed, so the next pass refreshes just the view tied to that
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.browse.model.LiveStreamItemViewModel;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

public class LiveStreamItemBinding5 extends ItemBaseBinding3 {
    /**
     * These are the slots for the card and the playing icon in the six-entry mapBindings array.
     * The other four slots are located through layout tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.live_stream_item, 4);
        viewIndexById.put(R.id.ic_is_playing, 5);
    }

    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    // Bits 1, 2, 4: observed fields; 8: item model; 16: initial binding
    public long dirtyFlags = -1;

    public LiveStreamItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }

    private LiveStreamItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches registration slots 0, 1 and 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[5], (CardView) bindings[4]
                , (AppCompatImageView) bindings[2]);

        ((RelativeLayout) bindings[0]).setTag(null);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.posterImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 appears in every field mask, so the first pass reads all three fields.
            dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LiveStreamItemViewModel model = itemModel;
        String streamIdText = null;
        String imageUrlGet;
        String nameGet;
        // Each mask joins a field bit with bits 8 and 16: 25 is imageUrl (1|8|16), 26 is name
        // (2|8|16) and 28 is streamId (4|8|16). If only name changes, dirtyFlags is 2, so only the
        // 26 branch runs and only titleText is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                androidx.databinding.ObservableField imageUrl = model != null ? model.imageUrl : null;
                // Registering ties this field to slot 0, so its later changes reach onFieldChange
                // with localFieldId 0. A null model passes null here.
                updateRegistration(0, imageUrl);
                imageUrlGet = imageUrl != null ? (String) imageUrl.get() : null;
            } else {
                imageUrlGet = null;
            }

            if ((dirtyFlags & 26) != 0) {
                androidx.databinding.ObservableField name = model != null ? model.name : null;
                updateRegistration(1, name);
                nameGet = name != null ? (String) name.get() : null;
            } else {
                nameGet = null;
            }

            if ((dirtyFlags & 28) != 0) {
                androidx.databinding.ObservableField streamId = model != null ? model.streamId : null;
                updateRegistration(2, streamId);
                // safeUnbox turns a missing Long into 0, so timeText shows "0" when the model or
                // the field is null.
                streamIdText = Long.toString(ViewDataBinding.safeUnbox(streamId != null ? (Long) streamId.get() : null));
            }
        } else {
            imageUrlGet = null;
            nameGet = null;
        }

        // Each view is written only when its own mask matches, so views whose data did not change
        // are left alone.
        if ((28 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(timeText, streamIdText);
        }

        if ((26 & dirtyFlags) != 0) {
            TextBindingAdapter.setText(titleText, nameGet);
        }

        if ((dirtyFlags & 25) != 0) {
            LocalMovieViewModel.loadPoster(posterImage, imageUrlGet);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int id) {
        boolean changed = false;
        androidx.databinding.ObservableField field;
        // Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4. Only property id 0 marks the
        // binding dirty; any other id returns false.
        switch(localFieldId) {
            case 0:
                field = (androidx.databinding.ObservableField) observable;
                if(id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }

                    return changed;
                }

                return changed;
            case 1:
                field = (androidx.databinding.ObservableField) observable;
                if(id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        changed = true;
                    }

                    return changed;
                }

                return changed;
            case 2:
                field = (androidx.databinding.ObservableField) observable;
                if(id == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        changed = true;
                    }

                    return changed;
                }

                return changed;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean variableSet = true;
        if(1 == variableId) {
            setItemModel((LiveStreamItemViewModel) var);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItemModel(LiveStreamItemViewModel var) {
        itemModel = var;
        synchronized (this) {
            // Bit 8 is in all three field masks, so the next pass re-reads every field and
            // re-registers each slot with the new model's field.
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it immediately.
        this.requestRebind();
    }
}
