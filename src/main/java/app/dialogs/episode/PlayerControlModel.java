/*
 * Holds the state of the playing series episode and turns it into a stream URL for the screen.
 * onNavigatorSet reads the episode identifiers from the screen, then fetches the series info and
 * the stored series row in parallel. startPlayback sends the URL only after both answer or either
 * fails. playNextEpisode and changePreviousVideo search seriesInfo for a neighbouring episode
 * number in currentSeason, update the episode fields and play again, so they do nothing until the
 * series info has loaded.
 */
package app.dialogs.episode;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;

import app.local.SeriesStream2;
import app.repository.AppRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import ui.BaseViewModel;

import util.date.DateTimeUtils;

import java.util.HashMap;

/**
 * View model of the series episode player (SeriesPlayerActivity, the SeriesDataSource). It takes
 * the episode from the screen's extras, reads the series info from the panel and the series row
 * with its watch history, and hands the episode URL
 * ({panel}/series/{user}/{password}/{episode id}.{extension}) to the screen. Next and previous
 * move within the current season; the screen stores the history on pause through episodeHistory.
 */
public final class PlayerControlModel extends BaseViewModel<SeriesDataSource> {
    public SeriesInfo seriesInfo;
    // the stored series row whose season, episode, position and length are the watch history
    public SeriesStream2 episodeHistory;
    public int currentSeason = 1;
    public int episodeNum = 1;
    // the episode number next/previous look for
    public int targetEpisodeNum = 1;
    public int episodeId = -1;
    public String containerExtension = "mp4";
    // where playback of the current episode starts, in ms
    public long resumePosition;
    public int retryCount;
    public boolean errorReported;

    public PlayerControlModel(AppRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Reads the episode from the screen, then the series info and the stored series row together;
     * the stored position is used when the history is this very episode.
     */
    @Override
    public void onNavigatorSet() {
        SeriesDataSource view = getNavigator();
        if (view == null) {
            return;
        }
        // The screen's extras arrive through these getters: getVolume supplies the season and
        // getEpisodeCount the episode id, and these values feed the URL until next or previous
        // replaces them.
        currentSeason = view.getVolume();
        episodeNum = view.getEpisodeNum();
        targetEpisodeNum = episodeNum;
        episodeId = view.getEpisodeCount();
        containerExtension = view.getContainerExtension();
        view.setTitle(view.getEpisodeTitle());
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", repository.getXtreamUserName());
        params.put("password", repository.getXtreamPassword());
        params.put("action", "get_series_info");
        params.put("series_id", Integer.valueOf(view.getPosition()));
        // zip waits for both requests. If either fails the whole pair is lost, playback starts
        // anyway with resumePosition unchanged, and seriesInfo stays null.
        disposables.add(Single.zip(repository.getSeriesInfo(params),
                        repository.getSeriesEpisode(repository.getProfileId(), view.getDuration()), Pair::new)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(pair -> {
                    seriesInfo = (SeriesInfo) pair.getFirst();
                    episodeHistory = (SeriesStream2) pair.getSecond();
                    // The stored position only applies when its season and episode match the
                    // opened one; for any other episode playback starts at the current
                    // resumePosition, which is 0 on a fresh model.
                    if (episodeHistory.season == currentSeason && episodeHistory.episode == episodeNum) {
                        resumePosition = episodeHistory.position;
                    }
                    startPlayback();
                }, error -> {
                    Log.e("SeriesPlayer", Intrinsics.stringPlus("onInitialize: => error getting the series info ", error.getMessage()));
                    startPlayback();
                }));
    }

    // Hands the current episode's URL to the screen, which plays it from resumePosition.
    public final void startPlayback() {
        SeriesDataSource view = getNavigator();
        if (view == null) {
            return;
        }
        view.setSubtitle(repository.getApiBaseUrl() + "/series/" + repository.getXtreamUserName() + "/"
                + repository.getXtreamPassword() + "/" + episodeId + "." + containerExtension);
    }

    // Plays the current episode again from where it stopped (after a stream error).
    public final void reload() {
        // resumePosition is left untouched here, so a reload starts from whatever value it holds.
        startPlayback();
    }

    public final void playNextEpisode() {
        // From episode 3 this asks for episode 4; when the season has no episode 4 the current
        // episode keeps playing.
        playEpisode(episodeNum + 1);
    }

    public final void changePreviousVideo() {
        playEpisode(episodeNum - 1);
    }

    // The saved volume level (0-100) the screen starts with.
    public final Integer getCurrentPercent() {
        return Integer.valueOf(repository.getVolumeLevel());
    }

    /**
     * Looks the episode number up in the current season; when it exists it becomes the current
     * episode and plays from the start, otherwise nothing changes.
     */
    private void playEpisode(int number) {
        JsonObject episodes = seriesInfo == null ? null : seriesInfo.getEpisodes();
        // Seasons are keyed by their number as text, so season 2 is looked up under "2"; a missing
        // season ends the call.
        JsonElement seasonEpisodes = episodes == null ? null : episodes.get(String.valueOf(currentSeason));
        if (seasonEpisodes == null) {
            return;
        }
        for (SeriesEpisode episode : DateTimeUtils.toEpisodes(seasonEpisodes.getAsJsonArray())) {
            // The first episode with a matching number wins, and the loop exits on it.
            if (episode.getEpisodeNum() == number) {
                episodeNum = number;
                targetEpisodeNum = number;
                episodeId = episode.getId();
                containerExtension = episode.getContainerExtension();
                // A switched episode starts at 0 rather than at any stored history.
                resumePosition = 0L;
                SeriesDataSource view = getNavigator();
                if (view != null) {
                    view.setTitle(episode.getTitle());
                }
                startPlayback();
                return;
            }
        }
    }
}
