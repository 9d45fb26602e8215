package app.movies;

import app.databinding.ModernMovieStreamItemBinding;
import app.local.LocalMovie;

/**
 * Interface to receive callbacks on movie item actions.
 */
public interface MovieListener {
    /**
     * @param movie item that was clicked
     * @param modernMovieStreamItemBinding binding of the clicked [R.layout.modern_movie_stream_item]
     */
    void onMovieClick(LocalMovie movie, ModernMovieStreamItemBinding modernMovieStreamItemBinding);
    /**
     * @param movie item that was long pressed
     * @param modernMovieStreamItemBinding binding of the pressed [R.layout.modern_movie_stream_item]
     */
    void onMovieLongClick(LocalMovie movie, ModernMovieStreamItemBinding modernMovieStreamItemBinding);
    /**
     * Called when the state of an item changes.
     *
     * @param hasFocus    whether the item has been focused or not.
     * @param focusedIndex position of the item
     * @param modernLiveStreamItemBinding binding of the item which changed.
     */
    void onItemStateChanged(boolean hasFocus, int focusedIndex, ModernMovieStreamItemBinding modernLiveStreamItemBinding);
}
