/*
 * Handles the results of the details screen's background requests and copies them into the
 * presenter's observable fields and its view. The mode chosen at construction selects the handler:
 * 0 after a favourite update, 1 for fetched vod info, 2 for a failed vod info request, 3 for the
 * locally stored movie, and any other value for a resume-label refresh. Each handler checks that a
 * view is still attached before touching it, while the presenter fields are written either way.
 */
package app.movie.ui;

import android.util.Log;

import com.on.player.ki.api.xApi.model.vod.VodVideoInfo;
import com.onepl.onplayer.R;

import app.local.LocalMovie;

import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final /* synthetic */ class MovieDetailsCallback implements Consumer {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MovieDetailsPresenter presenter;

    public MovieDetailsCallback(MovieDetailsPresenter movieDetailsPresenter, int i) {
        this.mode = i;
        this.presenter = movieDetailsPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Placeholder for missing text; only the plot fallback uses this variable, while the other
        // fields pass the literal directly.
        String str = "---";
        switch (this.mode) {
            case 0:
                MovieDetailsPresenter movieDetailsPresenter = this.presenter;
                // The Integer from the update is not used; the favourite state is re-read from the
                // presenter's movie, which toggleFavorite has already flipped.
                Integer num = (Integer) obj;
                MovieDetailsView navigator = movieDetailsPresenter.getNavigator();
                if (navigator != null) {
                    LocalMovie localMovie = movieDetailsPresenter.movie;
                    Boolean bool = localMovie == null ? null : localMovie.isFavourite;
                    // Throws NullPointerException when the presenter holds no movie.
                    Objects.requireNonNull(bool);
                    navigator.setFavorite(bool);
                    return;
                }
                return;
            case 1:
                MovieDetailsPresenter movieDetailsPresenter2 = this.presenter;
                VodVideoInfo vodVideoInfo = (VodVideoInfo) obj;
                String director = vodVideoInfo.getDirector();
                // Each of director, release date, duration, genre and cast shows "---" when the
                // value is null or empty; for example an empty genre string becomes "---" rather
                // than a blank label.
                if (director == null || director.length() == 0) {
                    movieDetailsPresenter2.director.set("---");
                } else {
                    movieDetailsPresenter2.director.set(vodVideoInfo.getDirector());
                }
                String releaseDate = vodVideoInfo.getReleaseDate();
                if (releaseDate == null || releaseDate.length() == 0) {
                    movieDetailsPresenter2.releaseDate.set("---");
                } else {
                    movieDetailsPresenter2.releaseDate.set(vodVideoInfo.getReleaseDate());
                }
                String duration = vodVideoInfo.getDuration();
                if (duration == null || duration.length() == 0) {
                    movieDetailsPresenter2.duration.set("---");
                } else {
                    movieDetailsPresenter2.duration.set(vodVideoInfo.getDuration());
                }
                String genre = vodVideoInfo.getGenre();
                if (genre == null || genre.length() == 0) {
                    movieDetailsPresenter2.genre.set("---");
                } else {
                    movieDetailsPresenter2.genre.set(vodVideoInfo.getGenre());
                }
                String cast = vodVideoInfo.getCast();
                if (cast == null || cast.length() == 0) {
                    movieDetailsPresenter2.cast.set("---");
                } else {
                    movieDetailsPresenter2.cast.set(vodVideoInfo.getCast());
                }
                androidx.databinding.ObservableField<String> plotField = movieDetailsPresenter2.plot;
                String plot = vodVideoInfo.getPlot();
                // Plot differs: only null falls back to "---", so an empty plot string stays empty
                // on screen.
                if (plot != null) {
                    str = plot;
                }
                plotField.set(str);
                // Loading is hidden only after all six fields have been set.
                MovieDetailsView navigator2 = movieDetailsPresenter2.getNavigator();
                if (navigator2 != null) {
                    navigator2.hideLoading();
                    return;
                }
                return;
            case 2:
                MovieDetailsPresenter movieDetailsPresenter3 = this.presenter;
                // On failure every field shows "---", loading is hidden and the error message is
                // logged; the error is not rethrown.
                Throwable th = (Throwable) obj;
                movieDetailsPresenter3.director.set("---");
                movieDetailsPresenter3.releaseDate.set("---");
                movieDetailsPresenter3.duration.set("---");
                movieDetailsPresenter3.genre.set("---");
                movieDetailsPresenter3.cast.set("---");
                movieDetailsPresenter3.plot.set("---");
                MovieDetailsView navigator3 = movieDetailsPresenter3.getNavigator();
                if (navigator3 != null) {
                    navigator3.hideLoading();
                }
                Log.e("MovieDetailsActivity", "onInitialize: Error getting the vod info, " + th.getMessage());
                return;
            case 3:
                MovieDetailsPresenter movieDetailsPresenter4 = this.presenter;
                LocalMovie localMovie2 = (LocalMovie) obj;
                // Keeps the stored movie so toggleFavorite and the favourite handler can work on
                // it later.
                movieDetailsPresenter4.movie = localMovie2;
                movieDetailsPresenter4.movieName.set(localMovie2.name);
                // rating5Based is a string; an empty one reads as 0. A non-numeric value throws
                // NumberFormatException and null throws NullPointerException here.
                movieDetailsPresenter4.rating.set(localMovie2.rating5Based.length() == 0 ? 0.0f : Float.parseFloat(localMovie2.rating5Based));
                MovieDetailsView navigator4 = movieDetailsPresenter4.getNavigator();
                if (navigator4 != null) {
                    navigator4.setPoster(localMovie2.streamIcon);
                }
                MovieDetailsView navigator5 = movieDetailsPresenter4.getNavigator();
                if (navigator5 != null) {
                    navigator5.setFavorite(localMovie2.isFavourite);
                }
                // A nonzero saved progress switches the play button label to the resume text; with
                // zero the label is left as it is.
                if (localMovie2.currentProgress != 0L) {
                    MovieDetailsView navigator6 = movieDetailsPresenter4.getNavigator();
                    if (navigator6 != null) {
                        navigator6.setButtonText(R.string.set_button_resume_word);
                        return;
                    }
                    return;
                }
                return;
            default:
                MovieDetailsPresenter movieDetailsPresenter5 = this.presenter;
                LocalMovie localMovie3 = (LocalMovie) obj;
                // Refreshes only the resume label from the delivered movie; name, rating, poster
                // and favourite state are untouched.
                if (localMovie3.currentProgress != 0L) {
                    MovieDetailsView view = (MovieDetailsView) movieDetailsPresenter5.getNavigator();
                    if (view != null) {
                        view.setButtonText(R.string.set_button_resume_word);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
