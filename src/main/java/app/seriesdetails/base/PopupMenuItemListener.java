/*
 * Handles popup menu clicks for six kinds of screen, choosing the handler from a type code that
 * each constructor pairs with its target object. Refresh items on the category and modern list
 * screens first show a loading state. They then build a username, password and action parameter
 * map and zip the remote category request with the locally stored categories for the current
 * profile. The result is subscribed on the dispatcher's io scheduler and delivered on its ui
 * scheduler. Each subscription joins the view model's CompositeDisposable, so disposing that
 * container also stops pending requests. Every branch reports the click as handled.
 */
package app.seriesdetails.base;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.rra.categories.MovieCategoriesActivity;
import com.on.player.ui.rra.modern.ModernMoviesActivity;
import com.on.player.ui.series.categories.SeriesCategoriesActivity;
import com.on.player.ui.series.modern.ModernSeriesActivity;
import com.onepl.onplayer.R;

import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.live.sync.LiveCategoriesPresenter;

import app.movies.rx.MoviesView;
import app.movies.rx.MoviesViewModel;

import app.series.ui.ModernSeriesView;
import app.series.ui.SearchViewModel;
import app.series.ui.SeriesResultHandler;

import app.movies.categories.MovieCategoriesCallback;
import app.movies.categories.MovieCategoriesPresenter;
import app.movies.categories.MovieCategoriesView;

import app.repository.AppRepository;

import app.series.NavigationViewModel;
import app.series.SeriesCategoriesCallback;
import app.series.SeriesCategoriesView;

import ui.BaseView;

import java.util.HashMap;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    // Selects the handler, set by the constructor that was used
    public final int type;

    /**
     * The object the handler acts on; its runtime class must match the type code, since
     * onMenuItemClick casts it by that code alone and a mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Type codes 0 to 4 have their own cases; code 5 and any other value reach the default
        // branch, which treats the target as a ModernSeriesActivity.
        switch (this.type) {
            case 0: {
                ProfileItemViewModel profileItemViewModel = (ProfileItemViewModel) this.target;
                if (menuItem.getItemId() == R.id.edit) {
                    profileItemViewModel.onDelete();
                } else if (menuItem.getItemId() == R.id.delete) {
                    profileItemViewModel.onEdit();
                }
                // Returns true for any item, including ids this case does not check, so the popup
                // counts every click as handled.
                return true;
            }
            case 1: {
                LiveCategoriesActivity liveCategoriesActivity = (LiveCategoriesActivity) this.target;
                int i10 = LiveCategoriesActivity.NONE;
                if (menuItem.getItemId() == R.id.refresh_live_streams) {
                    // The activity's viewModel is cast to the presenter type; when it is still
                    // null the refresh item does nothing.
                    LiveCategoriesPresenter liveCategoriesPresenter = (LiveCategoriesPresenter) liveCategoriesActivity.viewModel;
                    if (liveCategoriesPresenter != null) {
                        liveCategoriesPresenter.fetchCategories();
                    }
                }
                return true;
            }
            case 2: {
                MovieCategoriesActivity movieCategoriesActivity = (MovieCategoriesActivity) this.target;
                int i11 = MovieCategoriesActivity.NONE;
                // Only refresh_live_streams triggers work here; any other item id skips straight
                // to returning true.
                if (menuItem.getItemId() == R.id.refresh_live_streams) {
                    MovieCategoriesPresenter movieCategoriesPresenter = (MovieCategoriesPresenter) movieCategoriesActivity.viewModel;
                    if (movieCategoriesPresenter != null) {
                        // The loading state is shown before the request starts; a missing
                        // navigator only skips this step and the request still runs.
                        BaseView movieCategoriesView = (MovieCategoriesView) movieCategoriesPresenter.getNavigator();
                        if (movieCategoriesView != null) {
                            movieCategoriesView.showLoading();
                        }
                        CompositeDisposable compositeDisposable = movieCategoriesPresenter.disposables;
                        AppRepository appRepository = movieCategoriesPresenter.repository;
                        // A fresh map is built per click, with the username and password read from
                        // the repository at click time, so the values stored at that moment are
                        // sent.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("username", movieCategoriesPresenter.repository.getXtreamUserName());
                        params.put("password", movieCategoriesPresenter.repository.getXtreamPassword());
                        params.put("action", "get_vod_categories");
                        Single categories = appRepository.getVodCategories(params);
                        AppRepository appRepository2 = movieCategoriesPresenter.repository;
                        // Single.zip waits for both the remote VOD categories and the local movie
                        // categories of the current profile id, then passes the pair to the
                        // combiner CaseDispatcher.VARIANT_19; if either source fails, the combiner
                        // is skipped and the error goes to the error consumer.
                        Single zipped = Single.zip(categories, appRepository2.getMovieCategories(appRepository2.getProfileId()), CaseDispatcher.VARIANT_19);
                        Scheduler ioScheduler = movieCategoriesPresenter.dispatcher.io();
                        Scheduler uiScheduler = movieCategoriesPresenter.dispatcher.ui();
                        // The same callback class serves both roles, with code 3 passed as the
                        // success consumer and code 4 as the error consumer;
                        // ConsumerSingleObserver calls the first with the combined value and the
                        // second with the Throwable.
                        MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(movieCategoriesPresenter, 3);
                        MovieCategoriesCallback onError = new MovieCategoriesCallback(movieCategoriesPresenter, 4);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // Request on the io scheduler, deliver the result on the ui scheduler
                        zipped.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(observer);
                        // The observer is itself a Disposable, so adding it lets the presenter
                        // cancel the request; if the container was already disposed, add disposes
                        // the observer at once.
                        compositeDisposable.add(observer);
                    }
                }
                return true;
            }
            case 3: {
                ModernMoviesActivity modernMoviesActivity = (ModernMoviesActivity) this.target;
                int i12 = ModernMoviesActivity.DEFAULT_INDEX;
                // This screen checks R.id.refresh and R.id.sort, unlike the refresh_live_streams
                // id used by the category screens.
                if (menuItem.getItemId() == R.id.refresh) {
                    MoviesViewModel moviesViewModel = (MoviesViewModel) modernMoviesActivity.viewModel;
                    if (moviesViewModel != null) {
                        BaseView moviesView = (MoviesView) moviesViewModel.getNavigator();
                        if (moviesView != null) {
                            moviesView.showLoading();
                        }
                        CompositeDisposable compositeDisposable = moviesViewModel.disposables;
                        AppRepository appRepository = moviesViewModel.repository;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("username", moviesViewModel.repository.getXtreamUserName());
                        params.put("password", moviesViewModel.repository.getXtreamPassword());
                        params.put("action", "get_vod_categories");
                        Single categories = appRepository.getVodCategories(params);
                        AppRepository appRepository2 = moviesViewModel.repository;
                        // Same zip of remote VOD categories and local movie categories as the
                        // category screen, but merged by MixedCaseDispatcher.VARIANT_24 and
                        // handled by the app.movies.rx callback class, whose codes 1 and 2 are
                        // passed as success and error consumers.
                        Single zipped = Single.zip(categories, appRepository2.getMovieCategories(appRepository2.getProfileId()), MixedCaseDispatcher.VARIANT_24);
                        Scheduler ioScheduler = moviesViewModel.dispatcher.io();
                        Scheduler uiScheduler = moviesViewModel.dispatcher.ui();
                        app.movies.rx.MovieCategoriesCallback onSuccess = new app.movies.rx.MovieCategoriesCallback(moviesViewModel, 1);
                        app.movies.rx.MovieCategoriesCallback onError = new app.movies.rx.MovieCategoriesCallback(moviesViewModel, 2);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // Request on the io scheduler, deliver the result on the ui scheduler
                        zipped.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(observer);
                        // Added after subscribe, as on the category screen, so clearing the view
                        // model's disposables stops the refresh.
                        compositeDisposable.add(observer);
                    }
                } else if (menuItem.getItemId() == R.id.sort) {
                    // Sort only asks the view to show its sort dialog; no data is loaded here, and
                    // a null view model or navigator makes it a no-op.
                    MoviesViewModel moviesViewModel2 = (MoviesViewModel) modernMoviesActivity.viewModel;
                    if (moviesViewModel2 != null) {
                        MoviesView moviesView2 = (MoviesView) moviesViewModel2.getNavigator();
                        if (moviesView2 != null) {
                            moviesView2.showSortDialog();
                        }
                    }
                }
                return true;
            }
            case 4: {
                SeriesCategoriesActivity seriesCategoriesActivity = (SeriesCategoriesActivity) this.target;
                int i13 = SeriesCategoriesActivity.DEFAULT_SORT;
                if (menuItem.getItemId() == R.id.refresh_live_streams) {
                    // The series category screen's viewModel is a NavigationViewModel; if it is
                    // null the click does nothing.
                    NavigationViewModel navigationViewModel = (NavigationViewModel) seriesCategoriesActivity.viewModel;
                    if (navigationViewModel != null) {
                        BaseView seriesCategoriesView = (SeriesCategoriesView) navigationViewModel.getNavigator();
                        if (seriesCategoriesView != null) {
                            seriesCategoriesView.showLoading();
                        }
                        CompositeDisposable compositeDisposable = navigationViewModel.disposables;
                        AppRepository appRepository = navigationViewModel.repository;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("username", navigationViewModel.repository.getXtreamUserName());
                        params.put("password", navigationViewModel.repository.getXtreamPassword());
                        // The series screens send get_series_categories and zip with
                        // getLocalSeriesCategories instead of the movie calls, keeping the same
                        // username and password keys.
                        params.put("action", "get_series_categories");
                        Single categories = appRepository.getSeriesCategories(params);
                        AppRepository appRepository2 = navigationViewModel.repository;
                        // CaseDispatcher.VARIANT_26 merges the remote and local series categories;
                        // a failure in either Single skips it and reaches the error consumer.
                        Single zipped = Single.zip(categories, appRepository2.getLocalSeriesCategories(appRepository2.getProfileId()), CaseDispatcher.VARIANT_26);
                        Scheduler ioScheduler = navigationViewModel.dispatcher.io();
                        Scheduler uiScheduler = navigationViewModel.dispatcher.ui();
                        // SeriesCategoriesCallback codes 1 and 2 are passed as the success and
                        // error consumers for the NavigationViewModel.
                        SeriesCategoriesCallback onSuccess = new SeriesCategoriesCallback(navigationViewModel, 1);
                        SeriesCategoriesCallback onError = new SeriesCategoriesCallback(navigationViewModel, 2);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // Request on the io scheduler, deliver the result on the ui scheduler
                        zipped.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(observer);
                        compositeDisposable.add(observer);
                    }
                }
                return true;
            }
            default: {
                // Reached for type 5 from the ModernSeriesActivity constructor, and for any other
                // code.
                ModernSeriesActivity modernSeriesActivity = (ModernSeriesActivity) this.target;
                int i14 = ModernSeriesActivity.INITIAL_INDEX;
                if (menuItem.getItemId() == R.id.refresh) {
                    SearchViewModel searchViewModel = (SearchViewModel) modernSeriesActivity.viewModel;
                    if (searchViewModel != null) {
                        BaseView modernSeriesView = (ModernSeriesView) searchViewModel.getNavigator();
                        if (modernSeriesView != null) {
                            modernSeriesView.showLoading();
                        }
                        CompositeDisposable compositeDisposable = searchViewModel.disposables;
                        AppRepository appRepository = searchViewModel.repository;
                        HashMap<String, String> params = new HashMap<>();
                        params.put("username", searchViewModel.repository.getXtreamUserName());
                        params.put("password", searchViewModel.repository.getXtreamPassword());
                        params.put("action", "get_series_categories");
                        Single categories = appRepository.getSeriesCategories(params);
                        AppRepository appRepository2 = searchViewModel.repository;
                        // Same series request as the category screen, merged by
                        // CaseDispatcher.VARIANT_27 and handled by SeriesResultHandler codes 1 and
                        // 2 for the SearchViewModel.
                        Single zipped = Single.zip(categories, appRepository2.getLocalSeriesCategories(appRepository2.getProfileId()), CaseDispatcher.VARIANT_27);
                        Scheduler ioScheduler = searchViewModel.dispatcher.io();
                        Scheduler uiScheduler = searchViewModel.dispatcher.ui();
                        SeriesResultHandler onSuccess = new SeriesResultHandler(searchViewModel, 1);
                        SeriesResultHandler onError = new SeriesResultHandler(searchViewModel, 2);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // Request on the io scheduler, deliver the result on the ui scheduler
                        zipped.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(observer);
                        // Tracked in the SearchViewModel's disposables so the request ends when
                        // they are cleared.
                        compositeDisposable.add(observer);
                    }
                } else if (menuItem.getItemId() == R.id.sort) {
                    SearchViewModel searchViewModel2 = (SearchViewModel) modernSeriesActivity.viewModel;
                    if (searchViewModel2 != null) {
                        ModernSeriesView modernSeriesView2 = (ModernSeriesView) searchViewModel2.getNavigator();
                        if (modernSeriesView2 != null) {
                            modernSeriesView2.showEmpty();
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Each constructor fixes one type code for one target class: 0 profile item, 1 live
     * categories, 2 movie categories, 3 modern movies, 4 series categories, 5 modern series.
     */
    public PopupMenuItemListener(ProfileItemViewModel profileItemViewModel) {
        this.type = 0;
        this.target = profileItemViewModel;
    }

    public PopupMenuItemListener(LiveCategoriesActivity liveCategoriesActivity) {
        this.type = 1;
        this.target = liveCategoriesActivity;
    }

    public PopupMenuItemListener(MovieCategoriesActivity movieCategoriesActivity) {
        this.type = 2;
        this.target = movieCategoriesActivity;
    }

    public PopupMenuItemListener(ModernMoviesActivity modernMoviesActivity) {
        this.type = 3;
        this.target = modernMoviesActivity;
    }

    public PopupMenuItemListener(SeriesCategoriesActivity seriesCategoriesActivity) {
        this.type = 4;
        this.target = seriesCategoriesActivity;
    }

    public PopupMenuItemListener(ModernSeriesActivity modernSeriesActivity) {
        this.type = 5;
        this.target = modernSeriesActivity;
    }
}
