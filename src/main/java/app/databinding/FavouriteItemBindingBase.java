/*
 * Holds the views that every layout copy of a movie stream item shares, plus the
 * LocalMovieViewModel field, so code can work with any copy through this one type. A subclass
 * finds the views and passes them to the constructor together with its own observed-field count.
 * It also implements setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.movies.LocalMovieViewModel;

/**
 * Abstract binding of movie_stream_item: poster, favourite mark, the item layout, its card and the
 * movie name. Every directory copy of the layout extends it.
 */
public abstract class FavouriteItemBindingBase extends ViewDataBinding {

    /** The item set through variable id 1. */
    public LocalMovieViewModel presenter;

    public final AppCompatImageView posterView;
    public final AppCompatImageView favouriteIcon;
    public final RelativeLayout itemLayout;
    public final CardView cardView;
    public final AppCompatTextView nameView;

    public FavouriteItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView posterView, AppCompatImageView favouriteIcon, RelativeLayout itemLayout,
            CardView cardView, AppCompatTextView nameView) {
        // localFieldCount sizes the parent's observer slots, so it must cover every local id that
        // the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.posterView = posterView;
        this.favouriteIcon = favouriteIcon;
        this.itemLayout = itemLayout;
        this.cardView = cardView;
        this.nameView = nameView;
    }

    public abstract void setPresenter(LocalMovieViewModel presenter);
}
