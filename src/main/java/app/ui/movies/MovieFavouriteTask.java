/*
 * Either removes a movie from the recently viewed list or toggles its favourite flag, depending on
 * which list the activity shows. Kind 0 only reposts itself as kind 1 on the UI thread, because
 * kind 1 changes views and shows a message. Changes are written to the LocalMovie and then passed
 * to OneApp.Companion.subscribeTo when the activity has a view model.
 */
package app.ui.movies;

import android.view.View;

import app.databinding.FavouriteItemBindingBase;
import app.local.LocalMovie;

import com.on.player.OneApp;
import com.on.player.ui.rra.streams.MovieStreamsActivity;
import com.onepl.onplayer.R;

/**
 * Task that removes a movie from the recently viewed list or toggles its favourite status.
 * Kind 0 posts kind 1 to the UI thread.
 */
public final class MovieFavouriteTask implements Runnable {
    public final int kind;
    public final MovieStreamsActivity activity;
    public final LocalMovie localMovie;
    public final FavouriteItemBindingBase binding;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    activity.runOnUiThread(new MovieFavouriteTask(activity, localMovie, binding, 1));
                    return;
                }
            default:
                {
                    // -3 marks the recently viewed list
                    if (activity.getSelectedId() == -3L) {
                        // updatedAt is reset to 0 before the movie is handed on, and afterwards
                        // the view model reloads the movies.
                        localMovie.updatedAt = 0L;
                        if (activity.viewModel != null) {
                            OneApp.Companion.subscribeTo(localMovie);
                        }
                        activity.showMessageResource(R.string.movie_deleted_from_history);
                        SearchViewModel viewModel = activity.viewModel;
                        if (viewModel != null) {
                            viewModel.refreshMovies();
                        }
                    } else {
                        boolean wasFavourite = localMovie.isFavourite;
                        // Visibility follows the old value: a favourite loses its icon, and a
                        // non-favourite gains it.
                        binding.favouriteIcon.setVisibility(wasFavourite ? View.GONE : View.VISIBLE);
                        // Flips the flag and stamps the time. False becomes true with
                        // isFavouriteAt set to the current milliseconds; true becomes false with
                        // isFavouriteAt set to -1.
                        localMovie.isFavouriteAt = (localMovie.isFavourite = !localMovie.isFavourite) ? System.currentTimeMillis() : -1L;
                        if (activity.viewModel != null) {
                            OneApp.Companion.subscribeTo(localMovie);
                        }
                    }
                    return;
                }
        }
    }

    public MovieFavouriteTask(MovieStreamsActivity activity, LocalMovie movie, FavouriteItemBindingBase binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.localMovie = movie;
        this.binding = binding;
    }
}
