package app.ui.movies;

import ui.BaseView;

/**
 * View contract for the movie streams screen.
 */
public interface MovieStreamsView extends BaseView {
    void refresh();

    void showMessage(String message);

    void clearStreams();

    /**
     * Opens the sort dialog.
     */
    void openSort();

    /**
     * Filters the shown movies by the search text.
     */
    void showMessage4(String text);


    /**
     * Returns the selected category id; -3 denotes the recently viewed list.
     */
    long getSelectedId();

    String getStringResource(int stringRes);
}
