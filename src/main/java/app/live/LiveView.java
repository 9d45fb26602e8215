/*
 * Operations LivesPresenter calls on its screen: filtering, entering search and sort, leaving,
 * playback and favourite row updates.
 */
package app.live;

import android.content.Context;

import ui.BaseView;

/**
 * Navigator of {@link LivesPresenter}: the modern live screen with categories and channels side by
 * side.
 */
public interface LiveView extends BaseView {

    /** Shows only the channels whose name contains the text. */
    void filterStreams(String text);

    /** Leaves the screen (back button). */
    void closeScreen();

    /** Opens the search field (search button). */
    void enterSearchMode();

    /** Opens the sort dialog (sort button). */
    void showSortDialog();

    /** Plays the channel URL the presenter built. */
    void playStream(String url);

    /**
     * Returns the text of an Android string resource id for the presenter.
     */
    String resolveString(int resId);

    /** Marks the row at position as favourite or not, after the stored row changed. */
    void updateItem(int position, boolean favourite);

    Context getContext();
}
