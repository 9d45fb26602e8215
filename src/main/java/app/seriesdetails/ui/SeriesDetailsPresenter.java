/*
 * Holds the state of a series details screen and turns its button clicks into calls on the
 * SeriesDetailsView navigator. The display fields start as placeholders and are filled by
 * SeriesInfoObserver mode 0 once a SeriesInfo and its stored SeriesStream2 arrive. That same load
 * sets the season, episode and position fields that the play and episode-list code read later.
 * Every click handler looks up the navigator again and does nothing when none is attached.
 * Favourite toggles are written back through the repository, and SeriesInfoObserver mode 2 then
 * pushes the saved flag to the view.
 */
package app.seriesdetails.ui;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.local.SeriesStream2;
import app.repository.AppRepository;
import app.series.ErrorLogger;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import java.util.List;
import java.util.Map;

import ui.BaseViewModel;

import util.date.DateTimeUtils;

public final class SeriesDetailsPresenter extends BaseViewModel<SeriesDetailsView> {
    public Map<String, ? extends List<SeriesEpisode>> episodesBySeason;
    public MutableLiveData<List<SeriesEpisode>> episodesLiveData = new MutableLiveData<>();
    /**
     * Text fields begin as "---" and keep that value unless the loaded info supplies a non-empty
     * one.
     */
    public final ObservableField<String> title = new ObservableField<>("---");
    public ObservableField<Float> rating = new ObservableField<>(Float.valueOf(0.0f));
    public final ObservableField<String> director = new ObservableField<>("---");
    public final ObservableField<String> releaseDate = new ObservableField<>("---");
    public final ObservableField<String> genre = new ObservableField<>("---");
    public final ObservableField<String> plot = new ObservableField<>("---");
    public MutableLiveData<String> cast = new MutableLiveData<>("---");
    public int seasonNumber = 1;
    /**
     * selectedSeason and selectedEpisode identify the episode that onPlayClick searches for; the
     * load sets selectedSeason equal to seasonNumber.
     */
    public int selectedSeason = 1;
    public int selectedEpisode = 1;
    public long resumePosition = 2;
    public long lastWatchedPosition = 2;
    public SeriesInfo seriesInfo;
    /**
     * Stored stream record that carries the favourite flag and is the object persisted by
     * onFavoriteClick.
     */
    public SeriesStream2 playbackInfo;

    public SeriesDetailsPresenter(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        Intrinsics.checkNotNullParameter(maa, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    public void onBackClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.showEpisodes();
        }
    }

    public void onFavoriteClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (playbackInfo != null) {
            // Flips the flag in place on the shared record, so later reads see the change before
            // the write completes.
            playbackInfo.favourite = !(playbackInfo != null && playbackInfo.favourite);
        }
        if (playbackInfo != null) {
            // Favouriting stamps the current epoch milliseconds and unfavouriting stores -1. The
            // update runs on the io scheduler, and its result is delivered on the ui scheduler to
            // SeriesInfoObserver mode 2.
            playbackInfo.favouriteTime = playbackInfo.favourite ? System.currentTimeMillis() : -1L;
            this.disposables.add(this.repository.updateSeriesStream(playbackInfo)
                    .subscribeOn(this.dispatcher.io())
                    .observeOn(this.dispatcher.ui())
                    .subscribe(new SeriesInfoObserver(this, 2), ErrorLogger.FAVOURITE_ERROR));
        }
    }

    public void onPlayClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesEpisode episode = null;
        if (seriesInfo != null) {
            JsonObject episodes = seriesInfo.getEpisodes();
            if (episodes != null) {
                // Episodes are keyed by the season number as a string, so season 2 is looked up
                // under "2"; a missing key leaves episode null.
                JsonElement seasonEpisodes = episodes.get(String.valueOf(selectedSeason));
                if (seasonEpisodes != null) {
                    for (Object item : DateTimeUtils.toEpisodes(seasonEpisodes.getAsJsonArray())) {
                        SeriesEpisode candidate = (SeriesEpisode) item;
                        // The first item matching both the episode number and the season wins.
                        if (candidate.getEpisodeNum() == selectedEpisode && candidate.getSeason() == selectedSeason) {
                            episode = candidate;
                            break;
                        }
                    }
                }
            }
        }

        SeriesDetailsView navigator = getNavigator();
        if (navigator != null) {
            // With no match, playback falls back to id 1, episode 1, season 1 and an empty
            // extension and title, but it still receives the stored resume position.
            navigator.startPlayback(episode == null ? 1 : episode.getId(), episode == null ? 1 : episode.getEpisodeNum(), episode == null || episode.getContainerExtension() == null ? "" : episode.getContainerExtension(), episode == null || episode.getTitle() == null ? "" : episode.getTitle(), episode == null ? 1 : episode.getSeason(), resumePosition);
        }
    }

    public void onWatchTrailerClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.playTrailer();
        }
    }

    public void onSeasonClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesDetailsView navigator = getNavigator();
        if (navigator != null) {
            navigator.showSeasonPicker();
        }
    }

    @Override
    public void onNavigatorSet() {

    }

}
