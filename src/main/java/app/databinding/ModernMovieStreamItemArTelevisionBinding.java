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

/**
 * Binds a movie stream item (layout-ar-television copy of modern_movie_stream_item). Dirty bits: 0x1 title
 * field, 0x2 poster field, 0x4 subtitle field, 0x8 the streamItem variable, 0x10 initial pass.
 */
public class ModernMovieStreamItemArTelevisionBinding extends ModernMovieStreamItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.movie_stream_item, 4);
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    public final AppCompatTextView titleView;
    public long mDirtyFlags = -1L;

    public ModernMovieStreamItemArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 3 are tagged (root, poster, subtitle, title); 4 and 5 are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ModernMovieStreamItemArTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: title 0, poster 1, subtitle 2.
        super(bindingComponent, root, 3,
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[0], (CardView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.posterView.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bit 0x1 (title), 1 is 0x2 (poster) and 2 is 0x4 (subtitle).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setStreamItem((MovieViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStreamItem(MovieViewModel streamItem) {
        this.streamItem = streamItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MovieViewModel streamItem = this.streamItem;
        // Each mask is its own field bit plus 0x8 (new item) and 0x10 (first pass).
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> titleField = streamItem != null ? streamItem.titleField : null;
            updateRegistration(0, titleField);
            TextBindingAdapter.setText(this.titleView, titleField != null ? titleField.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> posterField = streamItem != null ? streamItem.infoField : null;
            updateRegistration(1, posterField);
            LocalMovieViewModel.loadPoster(this.posterView, posterField != null ? posterField.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> subtitleField = streamItem != null ? streamItem.subtitleField : null;
            updateRegistration(2, subtitleField);
            TextBindingAdapter.setText(this.subtitleView, subtitleField != null ? subtitleField.get() : null);
        }
    }
}
