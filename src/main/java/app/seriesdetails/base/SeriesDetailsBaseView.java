/*
 * Contract for a screen that switches between progress, retry, content and empty-state displays.
 */
package app.seriesdetails.base;

import ui.BaseView;

public interface SeriesDetailsBaseView extends BaseView {
    void showProgress();

    void hideProgress();

    void showRetry();

    void hideRetry();

    void showContent();

    void showEmptyState();
}
