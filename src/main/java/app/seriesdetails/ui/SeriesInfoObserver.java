/*
 * Consumer for the series details presenter's Rx streams; the mode fixed at construction chooses
 * how an emitted value is handled. Mode 0 takes a Pair of a SeriesInfo and its stored
 * SeriesStream2, copies season, episode and position into the presenter, and fills the observable
 * display fields. It also tells the navigator the cover, favourite state, empty plot, play button
 * label and season title. Mode 1 takes a Throwable, ends the loading display and logs the message.
 * Any other mode, used after a favourite update, pushes the presenter's current favourite flag to
 * the view.
 */
package app.seriesdetails.ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ObservableField;

import app.local.SeriesStream2;
import app.tasks.TaskRunnable;

import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

import ui.BaseView;
import ui.BaseViewModel;

public final class SeriesInfoObserver implements Consumer {
    public final int mode;
    public final SeriesDetailsPresenter presenter;

    public SeriesInfoObserver(SeriesDetailsPresenter seriesDetailsPresenter, int i) {
        this.mode = i;
        this.presenter = seriesDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                SeriesDetailsPresenter seriesDetailsPresenter = this.presenter;
                Pair seriesInfoHolder = (Pair) obj;
                Intrinsics.checkNotNullParameter(seriesDetailsPresenter, "this$0");
                SeriesDetailsView loadingView = (SeriesDetailsView) seriesDetailsPresenter.getNavigator();
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                // The stream's season, episode, position and length become the presenter's
                // starting selection, so onPlayClick and the episode adapter start from the values
                // stored on the stream.
                seriesDetailsPresenter.seasonNumber = ((SeriesStream2) seriesInfoHolder.getSecond()).season;
                seriesDetailsPresenter.selectedEpisode = ((SeriesStream2) seriesInfoHolder.getSecond()).episode;
                seriesDetailsPresenter.resumePosition = ((SeriesStream2) seriesInfoHolder.getSecond()).position;
                seriesDetailsPresenter.lastWatchedPosition = ((SeriesStream2) seriesInfoHolder.getSecond()).length;
                // selectedSeason mirrors seasonNumber, so a play click made before any season
                // change searches the stored season.
                seriesDetailsPresenter.selectedSeason = seriesDetailsPresenter.seasonNumber;
                seriesDetailsPresenter.seriesInfo = (SeriesInfo) seriesInfoHolder.getFirst();
                seriesDetailsPresenter.playbackInfo = (SeriesStream2) seriesInfoHolder.getSecond();
                seriesDetailsPresenter.title.set(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getName());
                SeriesDetailsView coverView = seriesDetailsPresenter.getNavigator();
                if (coverView != null) {
                    coverView.setCover(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getCover());
                }
                ObservableField<Float> ratingField = seriesDetailsPresenter.rating;
                String rating5Based = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getRating5Based();
                // A null or empty rating shows as 0; otherwise the text is parsed, so "4.5"
                // becomes 4.5f, and non-numeric text makes parseFloat throw.
                ratingField.set(Float.valueOf(rating5Based == null || rating5Based.length() == 0 ? 0.0f : Float.parseFloat(rating5Based)));
                // Each detail field below is set only when the source value is non-empty, so blank
                // data leaves the "---" placeholder in place.
                if (((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getDirector().length() > 0) {
                    seriesDetailsPresenter.director.set(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getDirector());
                }
                String releaseData = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getReleaseData();
                if (!(releaseData == null || releaseData.length() == 0)) {
                    seriesDetailsPresenter.releaseDate.set(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getReleaseData());
                }
                String genre = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getGenre();
                if (!(genre == null || genre.length() == 0)) {
                    seriesDetailsPresenter.genre.set(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getGenre());
                }
                String plot = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getPlot();
                if (plot != null && plot.length() > 0) {
                    seriesDetailsPresenter.plot.set(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getPlot());
                }
                String cast = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getCast();
                if (!(cast == null || cast.length() == 0)) {
                    seriesDetailsPresenter.cast.setValue(((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getCast());
                }
                // Looper.myLooper is null on a thread without a looper, which checkNotNull
                // rejects; the TaskRunnable is posted to the current thread's queue and so runs
                // after this accept returns.
                Looper myLooper = Looper.myLooper();
                Intrinsics.checkNotNull(myLooper);
                new Handler(myLooper).post(new TaskRunnable(seriesInfoHolder, seriesDetailsPresenter));
                if (((SeriesStream2) seriesInfoHolder.getSecond()).name.length() > 0) {
                    Objects.requireNonNull((SeriesStream2) seriesInfoHolder.getSecond());
                }
                SeriesStream2 playbackInfo = seriesDetailsPresenter.playbackInfo;
                // Only a favourited stream updates the icon here; an unfavourited one leaves the
                // view's default untouched.
                if (playbackInfo != null && playbackInfo.favourite) {
                    SeriesDetailsView favoriteView = seriesDetailsPresenter.getNavigator();
                    if (favoriteView != null) {
                        favoriteView.setFavorite(true);
                    }
                }
                String emptyPlot = ((SeriesInfo) seriesInfoHolder.getFirst()).getInfo().getPlot();
                // The plot placeholder was kept in this case, and the view is also told to show
                // its empty-plot state.
                if (emptyPlot == null || emptyPlot.length() == 0) {
                    SeriesDetailsView plotView = seriesDetailsPresenter.getNavigator();
                    if (plotView != null) {
                        plotView.showEmptyPlot();
                    }
                }
                Locale locale = Locale.ENGLISH;
                // Season and episode are zero-padded to two digits with an English locale, so
                // season 3 episode 7 gives the code S03E07.
                String seasonText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((SeriesStream2) seriesInfoHolder.getSecond()).season)}, 1));
                Intrinsics.checkNotNullExpressionValue(seasonText, "format(locale, format, *args)");
                String episodeText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(((SeriesStream2) seriesInfoHolder.getSecond()).episode)}, 1));
                Intrinsics.checkNotNullExpressionValue(episodeText, "format(locale, format, *args)");
                String episodeCode = "S" + seasonText + "E" + episodeText;
                long resumePosition = seriesDetailsPresenter.resumePosition;
                SeriesDetailsView labelView = seriesDetailsPresenter.getNavigator();
                // A non-zero resume position picks the resume word and zero picks the play word,
                // giving for example the resume string followed by S03E07.
                if (resumePosition != 0) {
                    if (labelView != null) {
                        SeriesDetailsView resumeSource = seriesDetailsPresenter.getNavigator();
                        labelView.setPlayButtonLabel(Intrinsics.stringPlus(resumeSource == null ? null : resumeSource.getStringById(R.string.word_resume), episodeCode));
                    }
                } else if (labelView != null) {
                    SeriesDetailsView playSource = seriesDetailsPresenter.getNavigator();
                    labelView.setPlayButtonLabel(Intrinsics.stringPlus(playSource == null ? null : playSource.getStringById(R.string.word_play), episodeCode));
                }
                SeriesDetailsView seasonView = seriesDetailsPresenter.getNavigator();
                if (seasonView != null) {
                    SeriesDetailsView seasonSource = seriesDetailsPresenter.getNavigator();
                    // The season title is the season word followed by the unpadded number, so
                    // season 3 appends 3.
                    seasonView.setSeasonTitle(Intrinsics.stringPlus(seasonSource != null ? seasonSource.getStringById(R.string.word_season) : null, Integer.valueOf(((SeriesStream2) seriesInfoHolder.getSecond()).season)));
                    return;
                }
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.presenter;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                // The loading display is hidden on failure as well, so a failed load does not
                // leave it showing.
                BaseView baseView = (SeriesDetailsView) baseViewModel.getNavigator();
                if (baseView != null) {
                    baseView.hideLoading();
                }
                // Only the error message is logged; the presenter's fields are left unchanged.
                Log.e("SeriesStreamDetailsAc", Intrinsics.stringPlus("onInitialize: => error getting series info => ", error.getMessage()));
                return;
            }
            default: {
                SeriesDetailsPresenter seriesDetailsPresenter = this.presenter;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(seriesDetailsPresenter, "this$0");
                SeriesDetailsView favoriteView = seriesDetailsPresenter.getNavigator();
                // Without an attached view the saved flag is not shown; the flag itself was
                // already changed by onFavoriteClick.
                if (favoriteView == null) {
                    return;
                }
                Boolean bool;
                SeriesStream2 playbackInfo = seriesDetailsPresenter.playbackInfo;
                if (playbackInfo == null) {
                    bool = null;
                } else {
                    bool = Boolean.valueOf(playbackInfo.favourite);
                }
                // checkNotNull throws if playbackInfo is null, since the flag is read from it.
                Intrinsics.checkNotNull(bool);
                favoriteView.setFavorite(bool.booleanValue());
                return;
            }
        }
    }
}
