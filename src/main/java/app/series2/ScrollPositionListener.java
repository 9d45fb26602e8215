/*
 * Single-method callback with the adapter position of the focused stream row.
 */
package app.series2;

/**
 * Told which row of the series streams list gained focus, so the screen can return to it.
 */
public interface ScrollPositionListener {
    void onPositionFocused(int position);
}
