/*
 * Screen callbacks for SeriesStreamsViewModel: selected series id, title, navigation, search, sort
 * dialog and string lookup.
 */
package app.series2;

import ui.BaseView;

public interface SeriesStreamsView extends BaseView {
    long getSeriesId();

    void setTitle(String title);

    void goBack();

    void showSearch();

    void showSortDialog();

    String getString(int resId);
}
