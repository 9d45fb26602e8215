package app.movies.rx;

import android.view.View;

import app.databinding.CardItemBinding;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import ui.BaseView;

import java.util.List;

/**
 * View side of MovieViewModel; the model forwards clicks here only while a navigator is set.
 */
public interface MoviesView extends BaseView {

    void onBackClick();
    void onSearchClick();
    void onMoreClick(View view);
    String getCategoryName(int position);

    void showStreams(List<LocalMovie> streams);

    /**
     * Shows the streams of the selected category (all, favourites, or one category) in the
     * current sort order.
     */
    void filterByCategory(List<LocalMovie> streams);

    void searchMovies(String query);

    void showSortDialog();

    /**
     * Blocking dialog shown while the catalogue is downloaded the first time.
     */
    void showLoadingDialog();

    void hideLoadingDialog();

    void onCategoryClick(LocalMovieCategory category, CardItemBinding binding, int position);

    /**
     * Colours a category card when it gains or loses focus.
     */
    void highlightCategory(boolean selected, int position, CardItemBinding binding);

}
