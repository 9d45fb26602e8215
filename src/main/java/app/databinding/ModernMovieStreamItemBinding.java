/*
 * Declares the views shared by the movie stream item bindings and the streamItem they show. The
 * constructor passes the component, the root and the count of observed fields to ViewDataBinding,
 * then stores the five views it is given; they are final and set once. Subclasses implement
 * setStreamItem.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.movies.MovieViewModel;

/**
 * Abstract binding of modern_movie_stream_item: poster, favourite mark, the item layout, its card
 * and the subtitle line. Every directory copy of the layout extends it.
 */
public abstract class ModernMovieStreamItemBinding extends ViewDataBinding {

    /** The item set through variable id 1. */
    public MovieViewModel streamItem;

    public final AppCompatImageView posterView;
    public final AppCompatImageView favouriteIndicator;
    public final RelativeLayout itemLayout;
    public final CardView cardView;
    public final AppCompatTextView subtitleView;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * in each view already cast.
     */
    public ModernMovieStreamItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView posterView, AppCompatImageView favouriteIndicator, RelativeLayout itemLayout,
            CardView cardView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.posterView = posterView;
        this.favouriteIndicator = favouriteIndicator;
        this.itemLayout = itemLayout;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
    }

    public abstract void setStreamItem(MovieViewModel streamItem);
}
