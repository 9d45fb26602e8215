/*
 * Callback contract for focus moves in the movie streams list.
 */
package app.ui.movies;

/**
 * Told which row of the movie streams list gained focus, so the screen can return to it.
 */
public interface SortListener {
    void onItemFocused(int position);
}
