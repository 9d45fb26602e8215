package app.movies.rx;

import android.view.View;

import app.local.LocalMovie;
import ui.BaseView;

import java.util.List;

/**
 * View side of MovieViewModel; the model forwards clicks here only while a navigator is set.
 */
public interface MoviesView extends BaseView {

    void onBackClick();
    void onFavoriteClick();
    void onMoreClick(View view);
    String getCategoryName(int position);

    void showTitle(String title);
    void showListLoading();
    void hideListLoading();
    void showMovies(List<LocalMovie> movies);
    void showStreams(List<LocalMovie> streams);
    void showError();

}
