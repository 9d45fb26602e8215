package app.ui.movies;

import app.databinding.FavouriteItemBindingBase;
import app.local.LocalMovie;

/**
 * Item callbacks of the movie streams list, implemented by the movie streams screen.
 */
public interface MovieStreamsCallbacks {
    /**
     * A click on a movie opens its details.
     */
    void openMovieDetails(LocalMovie localMovie);

    /**
     * A long press toggles the favourite, or removes the movie from the recently viewed list.
     */
    void refreshMovie(LocalMovie localMovie, FavouriteItemBindingBase binding);
}
