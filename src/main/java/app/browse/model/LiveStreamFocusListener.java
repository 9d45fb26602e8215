/*
 * One focus-listener class serves four card types: each public constructor fixes a kind and stores
 * an adapter or listener plus the card's view holder as plain Object, and onFocusChange casts them
 * back by that kind. The kind must match the stored types, since a mismatch only surfaces as a
 * ClassCastException when focus changes. Kind 0 acts only on gaining focus; the others forward
 * both gain and loss.
 */
package app.browse.model;

import android.view.View;

import app.movies.MovieListener;
import app.movies.MovieStreamAdapter;
import app.series.SeriesCategoriesAdapter;
import app.series.ui2.SeriesActionListener;
import app.series.ui2.SeriesStreamAdapter;
import app.ui.streams.StreamAdapter;
import app.ui.streams.StreamItemListener;

/**
 * Focus listener of a list card, one kind per list: 0 a series category card (the focused card
 * becomes the adapter's selected one), 1 a modern series card, 2 a modern live channel card and 3
 * a modern movie card (each tells its listener the position and the card's binding).
 */
public final class LiveStreamFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange; each constructor sets the value matching the types it
     * stores.
     */
    public final int kind;
    public final Object listener;
    /**
     * Not read for kind 0, where only the adapter and position matter.
     */
    public final Object holder;
    /**
     * Fixed at construction, so the card reports this position until it is given a new listener.
     */
    public final int position;

    public LiveStreamFocusListener(SeriesCategoriesAdapter.CategoryViewHolder holder, SeriesCategoriesAdapter adapter, int position) {
        this(0, adapter, holder, position);
    }

    public LiveStreamFocusListener(SeriesActionListener listener, int position, SeriesStreamAdapter.SeriesStreamViewHolder holder) {
        this(1, listener, holder, position);
    }

    public LiveStreamFocusListener(StreamItemListener listener, int position, StreamAdapter.StreamViewHolder holder) {
        this(2, listener, holder, position);
    }

    public LiveStreamFocusListener(MovieListener listener, int position, MovieStreamAdapter.MovieViewHolder holder) {
        this(3, listener, holder, position);
    }

    private LiveStreamFocusListener(int kind, Object listener, Object holder, int position) {
        this.kind = kind;
        this.listener = listener;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                // Losing focus leaves selectedPosition unchanged, so the last focused category
                // stays selected.
                if (hasFocus) {
                    ((SeriesCategoriesAdapter) listener).selectedPosition = position;
                }
                return;
            case 1:
                ((SeriesActionListener) listener).onItemFocusChange(hasFocus, position,
                        ((SeriesStreamAdapter.SeriesStreamViewHolder) holder).binding);
                return;
            // The live-channel listener takes hasFocus last, unlike the series and movie
            // listeners.
            case 2:
                ((StreamItemListener) listener).onItemFocusChange(position,
                        ((StreamAdapter.StreamViewHolder) holder).binding, hasFocus);
                return;
            // Any kind other than 0, 1 or 2 lands here and is handled as a movie card.
            default:
                ((MovieListener) listener).onItemStateChanged(hasFocus, position,
                        ((MovieStreamAdapter.MovieViewHolder) holder).binding);
        }
    }
}
