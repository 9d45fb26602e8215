/*
 * Binds one movie row: three ObservableField strings of the LocalMovieViewModel feed the subtitle
 * text, the poster loader and the name text, and a card click goes back to that model. Setting the
 * presenter, or a change in one of its fields, only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose mask matches. The constructor leaves just the initial-pass bit set, so the first
 * pass binds every field and attaches the click listener.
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
import callback.ClickHandler;
import app.ui.movies.LocalMovieViewModel;

import com.onepl.onplayer.R;

/**
 * Binds a LocalMovieViewModel into the layout copy of movie_stream_item: poster, name and the
 * rating line, with card clicks sent to the item. Bits: 0x1 subtitle, 0x2 info, 0x4 title, 0x8
 * presenter, 0x10 initial pass.
 */
public class MovieStreamItemBinding extends FavouriteItemBindingBase implements ClickHandler.Listener {

    /**
     * Maps the id of the untagged is_favourite view to slot 5 of the array that mapBindings fills,
     * so the superclass can receive it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_favourite, 5);
    }
    public final AppCompatTextView subtitleView;
    public final View.OnClickListener cardClickListener;
    /**
     * Starts with every bit set until the constructor narrows it to 0x10. Reads and writes hold
     * the instance lock, so a change flagged while executeBindings clears the flags is not lost.
     */
    public long mDirtyFlags = -1L;

    public MovieStreamItemBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 4 are tagged (root, card, poster, name, subtitle); 5 is is_favourite.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MovieStreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: subtitle 0, info 1, title 2.
        super(bindingComponent, root, 3,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (CardView) bindings[1],
                (AppCompatTextView) bindings[3]);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.posterView.setTag(null);
        this.itemLayout.setTag(null);
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[4];
        this.subtitleView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(R.id.dataBinding, this);
        // A single ClickHandler with source id 1 forwards card clicks to onClick, which ignores
        // the id because this layout has only one click source.
        cardClickListener = new ClickHandler(this, 1);
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the presenter, is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setPresenter((LocalMovieViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(LocalMovieViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bit 0x1 (subtitle), 1 is 0x2 (info) and 2 is 0x4 (title).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, a title change arrives as localFieldId 2, so 1L << 2 = 0x4 is added to
            // the flags.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalMovieViewModel presenter = this.presenter;
        // Each mask is its own field bit plus 0x8 (new presenter) and 0x10 (first pass).
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> subtitle = presenter != null ? presenter.subtitle : null;
            // updateRegistration moves the observer in slot 0 to the new field, or drops it when
            // the field is null, so later set calls on that field reach onFieldChange.
            updateRegistration(0, subtitle);
            TextBindingAdapter.setText(this.subtitleView, subtitle != null ? subtitle.get() : null);
        }
        // For example, flags 0x2 (only info changed) match this mask but neither 0x19 nor 0x1c, so
        // only the poster reloads and both texts stay as they are.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> info = presenter != null ? presenter.info : null;
            updateRegistration(1, info);
            // A null info, caused by a missing presenter or a missing field, is still passed on to
            // loadPoster.
            LocalMovieViewModel.loadPoster(this.posterView, info != null ? info.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> title = presenter != null ? presenter.title : null;
            updateRegistration(2, title);
            TextBindingAdapter.setText(this.nameView, title != null ? title.get() : null);
        }
        // The listener is attached once; it reads the presenter when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        LocalMovieViewModel presenter = this.presenter;
        // A click before any presenter is set is dropped.
        if (presenter != null) {
            presenter.onItemClick(view);
        }
    }
}
