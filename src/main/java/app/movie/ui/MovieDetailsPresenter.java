/*
 * Loads and shows a movie's details and handles the details screen's buttons. Once a view is
 * attached, onNavigatorSet starts two background requests, the remote vod info and the locally
 * stored movie, and MovieDetailsCallback writes their results into the observable fields below for
 * data binding. The stored movie then backs the favourite toggle, whose saved result is reflected
 * back to the view.
 */
package app.movie.ui;

import android.view.View;

import scheduler.SchedulerProvider;

import app.seriesdetails.base.ApiParamsHelper;
import app.repository.AppRepository;
import app.api3.XtreamApiService;
import app.local.LocalMovie;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;

import ui.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Objects;

public final class MovieDetailsPresenter extends BaseViewModel<MovieDetailsView> {
    /**
     * Stays null until the local movie request delivers it; until then toggleFavorite does
     * nothing.
     */
    public LocalMovie movie;
    /**
     * Text fields start empty and are filled from the vod info response, or set to "---" when that
     * request fails.
     */
    public androidx.databinding.ObservableField<String> director = new androidx.databinding.ObservableField<>("");
    public androidx.databinding.ObservableField<String> releaseDate = new androidx.databinding.ObservableField<>("");
    public androidx.databinding.ObservableField<String> duration = new androidx.databinding.ObservableField<>("");
    public androidx.databinding.ObservableField<String> genre = new androidx.databinding.ObservableField<>("");
    public androidx.databinding.ObservableField<String> cast = new androidx.databinding.ObservableField<>("");
    public androidx.databinding.ObservableField<String> plot = new androidx.databinding.ObservableField<>("");
    /**
     * Rating parsed from the stored movie; starts at 0.
     */
    public androidx.databinding.ObservableField<Float> rating = new androidx.databinding.ObservableField<>(Float.valueOf(0.0f));
    public androidx.databinding.ObservableField<String> movieName = new androidx.databinding.ObservableField<>("");

    public MovieDetailsPresenter(AppRepository appRepository, SchedulerProvider schedulerProvider) {
        super(appRepository, schedulerProvider);
    }

    @Override // ui.BaseViewModel
    public void onNavigatorSet() {
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            // Loading is cleared by the vod info callback on success or failure, not by the local
            // movie request.
            navigator.showLoading();
        }
        CompositeDisposable disposableBag = this.disposables;
        AppRepository appRepository = this.repository;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("username", this.repository.getXtreamUserName());
        ApiParamsHelper.putAccountParams(this.repository, hashMap, "password", "action", "get_vod_info");
        MovieDetailsView navigator2 = getNavigator();
        Long watchedPosition = null;
        Long vodId;
        if (navigator2 == null) {
            vodId = null;
        } else {
            vodId = navigator2.getVodId();
        }
        // Both the vod id and the movie id come from the view, so this must run only after a view
        // is attached; with no view requireNonNull throws.
        Objects.requireNonNull(vodId);
        hashMap.put("vod_id", vodId);
        Objects.requireNonNull(appRepository);
        XtreamApiService xtreamApiService = appRepository.xtreamApi;
        Objects.requireNonNull(xtreamApiService);
        // The request runs on the io scheduler and delivers on the ui scheduler; the subscription
        // joins the disposables bag alongside the presenter's other work.
        disposableBag.add(xtreamApiService.vodApi.getVodInfo(hashMap).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieDetailsCallback(this, 1), new MovieDetailsCallback(this, 2)));
        CompositeDisposable disposableBag2 = this.disposables;
        AppRepository appRepository2 = this.repository;
        long profileId = appRepository2.getProfileId();
        MovieDetailsView navigator3 = getNavigator();
        if (navigator3 != null) {
            // Despite its name, watchedPosition holds the movie id used to look up the local
            // stream for the current profile.
            watchedPosition = navigator3.getMovieId();
        }
        Objects.requireNonNull(watchedPosition);
        disposableBag2.add(appRepository2.getStreamByIdAndCategory(profileId, watchedPosition).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieDetailsCallback(this, 3), ResultDispatcher.variant23));
    }

    public final void onPlayClick(View view) {
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.playMovie();
        }
    }

    public final void onTrailerClick(View view) {
        MovieDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.showTrailer();
        }
    }

    public final void toggleFavorite(View view) {
        LocalMovie localMovie = this.movie;
        if (localMovie != null) {
            localMovie.isFavourite = !(localMovie != null && localMovie.isFavourite);
        }
        if (localMovie != null) {
            // Favouriting records the current time in milliseconds; unfavouriting stores -1.
            localMovie.isFavouriteAt = localMovie.isFavourite ? System.currentTimeMillis() : -1L;
            // After the update is saved, callback mode 0 re-reads the flipped flag to refresh the
            // icon.
            this.disposables.add(this.repository.updateMovie(localMovie).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new MovieDetailsCallback(this, 0), CaseDispatcher.VARIANT_21));
        }
    }
}
