/*
 * Holds the state of the movie-category screen and starts the load of what it shows.
 * loadAllCategories zips four per-profile repository queries off the ui thread and hands the
 * result to MovieCategoriesCallback step 5, which publishes the list through categories. The click
 * handlers forward to the attached MovieCategoriesView and do nothing when none is attached.
 */
package app.movies.categories;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.local.LocalMovieCategory;

import app.repository.AppRepository;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import app.store.CallbackDispatcher;
import app.store.ResultDispatcher;

import ui.BaseViewModel;

public final class MovieCategoriesPresenter extends BaseViewModel<MovieCategoriesView> {

    /**
     * Observed category list. Step 5 sets it with the All, Favourites and Recently viewed rows
     * ahead of the stored categories.
     */
    public MutableLiveData<List<LocalMovieCategory>> categories = new MutableLiveData<>();

    /**
     * Each query reads the current profile id at call time, so calling this again after a profile
     * change loads that profile's data.
     */
    public final void loadAllCategories() {

        CompositeDisposable disposable = this.disposables;

        AppRepository appRepository = this.repository;

        Single singleSource = appRepository.getMovieCategories(appRepository.getProfileId());

        AppRepository appRepository2 = this.repository;

        Single singleSource2 = appRepository2.getCustomMoviesCategories(appRepository2.getProfileId());

        AppRepository appRepository3 = this.repository;

        Single singleSource3 = appRepository3.getFavoriteMovies(appRepository3.getProfileId());

        AppRepository appRepository4 = this.repository;

        // Single.zip emits once all four queries succeed, and ResultDispatcher.variant21 builds
        // the Quadruple that step 5 reads. A failure in any query fails the whole load.
        Single singleSource4 = Single.zip(singleSource, singleSource2, singleSource3, appRepository4.getRecentMovies(appRepository4.getProfileId()), ResultDispatcher.variant21);
        Scheduler ioScheduler = this.dispatcher.io();

        // The queries run on io and the result is delivered on ui, where step 5 updates the view
        // and the LiveData.
        Single scheduledSingle = singleSource4.subscribeOn(ioScheduler).observeOn(this.dispatcher.ui());
        Consumer onCategoriesLoaded = new MovieCategoriesCallback(this, 5);
        // Errors go to CallbackDispatcher.variant21 instead of step 5.
        Consumer onError = CallbackDispatcher.variant21;

        // Adding the subscription to disposables lets it be disposed together with the presenter's
        // other chains.
        disposable.add(scheduledSingle.subscribe(onCategoriesLoaded, onError));

    }

    /**
     * Both arguments go to BaseViewModel first, and the null checks run after super returns.
     */
    public MovieCategoriesPresenter(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        Intrinsics.checkNotNullParameter(maa, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");

    }

    @Override
    public void onNavigatorSet() {

    }

    /**
     * The refresh itself is left to the view; this method starts no request.
     */
    public final void onRefreshClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MovieCategoriesView localCategories = (MovieCategoriesView) this.getNavigator();
        if (localCategories != null) {
            localCategories.refresh();
        }
    }

    public final void onMoreClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MovieCategoriesView localCategories = (MovieCategoriesView) this.getNavigator();
        if (localCategories != null) {
            localCategories.onMoreClick(view);
        }
    }
}
