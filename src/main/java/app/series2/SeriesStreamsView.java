package app.series2;

import ui.BaseView;

public interface SeriesStreamsView extends BaseView {
    long getSeriesId();

    void setTitle(String title);

    void showAddDialog();

    void showEditDialog();

    void showDeleteDialog();

    String getString(int resId);
}
