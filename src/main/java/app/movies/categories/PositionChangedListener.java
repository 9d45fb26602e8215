/*
 * Receives the adapter position of the category card that just gained focus.
 */
package app.movies.categories;

/**
 * Told which category card gained focus, so the screen can return to it.
 */
public interface PositionChangedListener {
    void onPositionChanged(int position);
}
