/*
 * Binds a movie stream tile to a MovieViewModel. Its titleField and subtitleField fill titleView
 * and subtitleView, and its infoField is passed to LocalMovieViewModel.loadPoster as the poster
 * URL. setStreamItem and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * masks match. Bits 0x1, 0x2 and 0x4 are the three fields, 0x8 is a new item and 0x10 is the first
 * full pass; no click handling is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.movies.MovieViewModel;
import app.ui.movies.LocalMovieViewModel;
import com.onepl.onplayer.R;

public class MovieStreamItemBinding2 extends ModernMovieStreamItemBinding {

    /**
     * Views found by id rather than by tag, each mapped to its slot in the six-slot mapBindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.movie_stream_item, 4);
        sViewsWithIds.put( R.id.is_favourite, 5);
    }
    // views
    public final AppCompatTextView titleView;
    // bit 0x10 forces a full rebind
    public long mDirtyFlags = -1L;

    public MovieStreamItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MovieStreamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots match the local ids 0 title, 1 image URL and 2 subtitle. Slot 0
        // of the array, the root, is cast as the item layout.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[0], (CardView) bindings[4]
                , (AppCompatTextView) bindings[2]);
        this.posterView.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass has only the full-rebind bit, which every field mask includes, so all
            // three fields are read and registered once.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // fieldId 0 means that the whole observable changed
    private boolean onChangeTitleField(ObservableField titleField, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the title bit. The image URL and subtitle
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } return false;
    }

    private boolean onChangeImageUrl(ObservableField imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } return false;
    }

    private boolean onChangeSubtitleField(ObservableField subtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField) object, fieldId);
            case 1:
                return onChangeImageUrl((ObservableField) object, fieldId);
            case 2:
                return onChangeSubtitleField((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the stream item; any other id is rejected with false.
        if (1 == variableId) {
            setStreamItem((MovieViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStreamItem(MovieViewModel streamItem) {
        this.streamItem = streamItem;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new item has every field re-read and its
            // registrations moved to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a field change that arrives during a pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String movieViewModelImageUrl = null;
        String movieViewModelTitle = null;
        String movieViewModelSubtitle = null;
        MovieViewModel streamItem = this.streamItem;

        // Example: an image URL change sets 0x2, which matches only the 0x1a mask. Only infoField
        // is re-read, and only the poster reloads.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField titleField = streamItem != null ? streamItem.titleField : null;
                updateRegistration(0, titleField);
                movieViewModelTitle = titleField != null ? (String) titleField.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // infoField is registered under id 1, so its changes reach onChangeImageUrl.
                ObservableField imageUrlField = streamItem != null ? streamItem.infoField : null;
                updateRegistration(1, imageUrlField);
                movieViewModelImageUrl = imageUrlField != null ? (String) imageUrlField.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField subtitleField = streamItem != null ? streamItem.subtitleField : null;
                updateRegistration(2, subtitleField);
                movieViewModelSubtitle = subtitleField != null ? (String) subtitleField.get() : null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs under the same 0x1a mask as the read, so when there is no item or no field the
            // URL passed on is null.
            LocalMovieViewModel.loadPoster(this.posterView, movieViewModelImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(this.titleView, movieViewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(this.subtitleView, movieViewModelSubtitle);
        }
    }

}
