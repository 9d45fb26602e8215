/*
 * Screen contract for the series categories list, covering loading, content and error states,
 * more-clicks and titles.
 */
package app.series;

import android.view.View;

import ui.BaseView;

public interface SeriesCategoriesView extends BaseView {
    void showError();
    void onMoreClick(View v);
    String getCategoryTitle(int position);

    void showContent();

    void showLoading2();
}
