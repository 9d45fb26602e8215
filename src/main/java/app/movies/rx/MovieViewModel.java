package app.movies.rx;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.on.player.utils.SortOrder;

import f2.q_2;

import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.repository.AppRepository;

import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;

import ui.BaseViewModel;

import java.util.List;

/**
 * Loads movie categories and streams for the current profile. Every subscription is added to
 * disposables so it is released with the model.
 */
public final class MovieViewModel extends BaseViewModel<MoviesView> {
    /**
     * Shows "--" until something sets it.
     */
    public ObservableField<String> subtitle = new ObservableField<>("--");
    /**
     * Read once in the constructor and not refreshed afterwards.
     */
    public SortOrder preferences;

    public MutableLiveData<List<LocalMovieCategory>> categoriesLive;
    public final MutableLiveData<List<LocalMovie>> streamsLive;

    @Override
    public void onNavigatorSet() {
        List<LocalMovieCategory> d = this.categoriesLive.getValue();
        // Loading is shown only for a value that has been set but is empty. A never-set (null)
        // value shows nothing.
        if (d != null && d.isEmpty()) {
            MoviesView moviesView = getNavigator();
            if (moviesView != null) {
                moviesView.showLoading();
            }
        }
        o9.a_2 disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Profile id is read at call time. Callback id 0 selects category handling in
        // MovieCategoriesCallback.
        disposables.b(appRepository.getMovieCategories(appRepository.getProfileId()).e(schedulerProvider.m()).b(schedulerProvider.r()).c(new MovieCategoriesCallback(this, 0), CallbackDispatcher.ON_CATEGORIES_ERROR));
    }

    public final void loadStreams() {
        o9.a_2 disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Callback id 5 selects stream handling.
        disposables.b(appRepository.getMovieStreams(appRepository.getProfileId()).e(schedulerProvider.m()).b(schedulerProvider.r()).c(new MovieCategoriesCallback(this, 5), CaseDispatcher.ON_STREAMS_ERROR));
    }

    public final void loadAll() {
        o9.a_2 disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Combines categories, favorites, recent movies and streams for one profile through
        // COMBINE_LISTS. Callback id 6 receives the result.
        n9.i_2 f = n9.i_2.f(appRepository.getMovieCategories(appRepository.getProfileId()), appRepository.getFavoriteMovies(appRepository.getProfileId()), appRepository.getRecentMovies(appRepository.getProfileId()), appRepository.getMovieStreams(appRepository.getProfileId()), ResultDispatcher.COMBINE_LISTS);
        disposables.b(f.e(schedulerProvider.m()).b(schedulerProvider.r()).c(new MovieCategoriesCallback(this, 6), CallbackDispatcher.ON_LOAD_ALL_ERROR));
    }

    public MovieViewModel(AppRepository maa, q_2 schedulerProvider) {
        super(maa, schedulerProvider);
        preferences = maa.getMoviesSortParameter();
        categoriesLive = new MutableLiveData<>();
        streamsLive = new MutableLiveData<>();
    }

    public final void onBackClick(View view) {
        MoviesView moviesView = getNavigator();
        if (moviesView != null) {
            moviesView.onBackClick();
        }
    }

    public final void onMoreButtonClick(View view) {
        MoviesView moviesView = getNavigator();
        if (moviesView != null) {
            moviesView.onMoreClick(view);
        }
    }

    public final void onCategoryClick(View view) {
        MoviesView moviesView = getNavigator();
        if (moviesView != null) {
            moviesView.onFavoriteClick();
        }
    }
}
