/*
 * Drives the movies screen's data. onNavigatorSet loads the categories, loadStreams loads the
 * profile's movies, and loadAll zips categories, custom counts, favourites and recent movies into
 * one result. Each query runs on the io scheduler and is delivered on the ui scheduler to a
 * MovieCategoriesCallback, whose id picks the handling step; the error consumers come from the
 * dispatcher classes. categoriesLive and streamsLive start with no value. The click handlers
 * forward to the navigator only while one is attached.
 */
package app.movies.rx;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.on.player.utils.SortOrder;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import scheduler.SchedulerProvider;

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
public final class MoviesViewModel extends BaseViewModel<MoviesView> {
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
        CompositeDisposable disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Profile id is read at call time. Callback id 0 selects category handling in
        // MovieCategoriesCallback.
        disposables.add(appRepository.getMovieCategories(appRepository.getProfileId()).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieCategoriesCallback(this, 0), CallbackDispatcher.variant25));
    }

    /**
     * Each call starts another query and adds another disposable. It does not replace an earlier
     * subscription, so repeated calls deliver repeated results to callback 5.
     */
    public final void loadStreams() {
        CompositeDisposable disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Callback id 5 selects stream handling.
        disposables.add(appRepository.getMovies(appRepository.getProfileId()).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieCategoriesCallback(this, 5), ResultDispatcher.variant26));
    }

    /**
     * Zip waits for all four queries. If any one fails, CallbackDispatcher.variant24 receives that
     * error and no combined result reaches callback 6.
     */
    public final void loadAll() {
        CompositeDisposable disposables = this.disposables;
        AppRepository appRepository = this.repository;
        // Combines categories, custom counts, favorites and recent movies for one profile, in the
        // order callback id 6 reads them.
        Single f = Single.zip(appRepository.getMovieCategories(appRepository.getProfileId()), appRepository.getCustomMoviesCategories(appRepository.getProfileId()), appRepository.getFavoriteMovies(appRepository.getProfileId()), appRepository.getRecentMovies(appRepository.getProfileId()), ResultDispatcher.variant21);
        // The four queries are subscribed when f is subscribed, so this one subscribeOn moves all
        // of them to the io scheduler.
        disposables.add(f.subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieCategoriesCallback(this, 6), CallbackDispatcher.variant24));
    }

    public MoviesViewModel(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        // The sort preference is taken here, before any navigator is attached or any load starts.
        preferences = maa.getMoviesSortParameter();
        categoriesLive = new MutableLiveData<>();
        streamsLive = new MutableLiveData<>();
    }

    /**
     * Click handlers bound from the layout; each does nothing while no navigator is attached.
     */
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
            moviesView.onSearchClick();
        }
    }
}
