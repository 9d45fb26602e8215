/*
 * Forwards a long press on a movie item to the screen callbacks as refreshMovie, passing the movie
 * and the holder's binding.
 */
package app.ui.movies;

import android.view.View;

import app.databinding.FavouriteItemBindingBase;
import app.local.LocalMovie;

/**
 * Listener for long click events on movie stream items.
 */
public final class MovieLongClickListener implements View.OnLongClickListener {
    /**
     * 1 when attached to itemLayout, 0 when attached to the item root; both branches do the same
     * work.
     */
    public final int kind;
    public final LocalMovieViewModel viewModel;
    public final LocalMovie localMovie;
    public final MovieStreamAdapter.MovieStreamViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                {
                    FavouriteItemBindingBase binding = holder.binding;
                    viewModel.listener.refreshMovie(localMovie, binding);
                    // Returning true consumes the long press, so no click is dispatched after it.
                    return true;
                }
            default:
                {
                    FavouriteItemBindingBase binding = holder.binding;
                    viewModel.listener.refreshMovie(localMovie, binding);
                    return true;
                }
        }
    }

    public MovieLongClickListener(LocalMovieViewModel viewModel, LocalMovie localMovie, MovieStreamAdapter.MovieStreamViewHolder holder, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.localMovie = localMovie;
        this.holder = holder;
    }
}
