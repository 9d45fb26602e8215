/*
 * Tells a stream adapter's listener which position gained focus, for either the movie or the
 * series stream list. The constructor sets kind from the adapter type. onFocusChange reads the
 * adapter's listener field on each event, so a listener set after binding is still used.
 */
package app.ui.movies;

import android.view.View;

import app.series2.ScrollPositionListener;
import app.series2.SeriesStreamsAdapter;

/**
 * Listener that reports the position of a focused movie or series stream item.
 */
public final class MovieFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object adapter;
    /**
     * Adapter position captured at bind time; the listener receives this value, not the holder's
     * current position.
     */
    public final int position;

    @Override
    public final void onFocusChange(View info, boolean isFocused) {
        switch (kind) {
            case 0:
                {
                    MovieStreamAdapter movieAdapter = (MovieStreamAdapter) adapter;
                    // Losing focus reports nothing, and a null listener drops the event.
                    if (isFocused) {
                        SortListener sortListener = movieAdapter.selectionListener;
                        if (sortListener != null) {
                            sortListener.onItemFocused(position);
                        }
                    }
                    return;
                }
            default:
                {
                    SeriesStreamsAdapter seriesAdapter = (SeriesStreamsAdapter) adapter;
                    if (isFocused) {
                        ScrollPositionListener positionListener = seriesAdapter.focusListener;
                        if (positionListener != null) {
                            positionListener.onPositionFocused(position);
                        }
                    }
                    return;
                }
        }
    }

    public MovieFocusListener(SeriesStreamsAdapter adapter, int position) {
        this.kind = 1;
        this.adapter = adapter;
        this.position = position;
    }

    public MovieFocusListener(MovieStreamAdapter adapter, int position) {
        this.kind = 0;
        this.adapter = adapter;
        this.position = position;
    }
}
