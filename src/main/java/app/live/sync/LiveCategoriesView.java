/*
 * View contract for the live categories screen, adding category lookups and navigation to
 * BaseView.
 */
package app.live.sync;

import android.view.View;

import ui.BaseView;

public interface LiveCategoriesView extends BaseView {
    String getCategoryName(int i);

    boolean isEmpty();

    void onMoreClick(View view);

    void showCategories();
}
