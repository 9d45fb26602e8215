/*
 * Contract between MovieCategoriesPresenter and the movie categories screen. The presenter asks it
 * for strings, to reload or show the list, to show or hide a loading dialog, and to go back.
 */
package app.movies.categories;

import android.view.View;

import ui.BaseView;

/**
 * Navigator of MovieCategoriesPresenter, implemented by the movie categories screen.
 */
public interface MovieCategoriesView extends BaseView {
    /**
     * Text of a string resource (the names of the All, Favourites and Recently viewed entries).
     */
    String getString(int resId);

    String getResourceString(int id);

    /**
     * Reloads the category list.
     */
    void refresh();

    /**
     * Called once the movie catalogue has been stored, before the list is loaded.
     */
    void showCategories();

    void onMoreClick(View view);

    void showLoadingDialog();

    void hideLoadingDialog();

    void navigateBack();
}
