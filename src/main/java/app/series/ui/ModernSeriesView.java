package app.series.ui;

import android.view.View;

import app.local.SeriesStream2;

import java.util.List;

import ui.BaseView;

/**
 * Screen operations for the series list: loading, error and empty states, categories, and the
 * stream list.
 */
public interface ModernSeriesView extends BaseView {

    void showLoading();

    void hideLoading();

    void showError(String errorMessage);

    void showEmpty();

    String getCategoryName(int categoryId);

    void clearStreams();

    void showCategories();

    void onMoreClick(View view);

    void showStreams(List<SeriesStream2> seriesStreams);

    // Back arrow of the header: closes the search first, then the screen
    void onBackClick();

    // Search icon of the header: shows the search field
    void onSearchClick();
}
