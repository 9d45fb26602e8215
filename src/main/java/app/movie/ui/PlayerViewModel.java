/*
 * Loads the stored row of the opened movie, keeps it as currentMovie, and builds from it the panel
 * stream URL passed to the screen's player. reload can run again to restart the same stream.
 */
package app.movie.ui;

import app.core.ActionDispatcher;
import app.local.LocalMovie;
import app.repository.AppRepository;
import app.store.ResultDispatcher;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;

/**
 * View model of the movie player: loads the stored movie whose local id the screen was opened
 * with, builds its stream address on the panel and hands it to the player. The player's error
 * handling counts retries here.
 */
public final class PlayerViewModel extends BaseViewModel<MoviePlayerView> {
    /**
     * Null until the load answers; reload does nothing while it is null.
     */
    public LocalMovie currentMovie;
    /**
     * Saved progress of the movie in milliseconds; the player seeks to it on its first Playing
     * event.
     */
    public long resumePosition;
    public int retryCount;
    public boolean errorReported;

    public PlayerViewModel(AppRepository repository, SchedulerProvider dispatcher) {
        super(repository, dispatcher);
    }

    /**
     * Loads the movie row (profile id, local id); ActionDispatcher kind 14 stores it, shows its
     * name and calls reload().
     */
    @Override
    public void onNavigatorSet() {
        MoviePlayerView view = getNavigator();
        if (view == null) {
            return;
        }
        // The screen's getResumePosition supplies the local id here. Success goes to an
        // ActionDispatcher holding this model, and failure goes to ResultDispatcher.variant24.
        disposables.add(repository.getStreamByIdAndCategory(repository.getProfileId(), view.getResumePosition())
                .subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                .subscribe(new ActionDispatcher(this), ResultDispatcher.variant24));
    }

    /**
     * Volume level saved by the player's volume control.
     */
    public final Integer getVolumeLevel() {
        return repository.getVolumeLevel();
    }

    /**
     * Builds {panel}/movie/{user}/{password}/{stream_id}.{container_extension} and starts it.
     */
    public final void reload() {
        LocalMovie movie = currentMovie;
        MoviePlayerView view = getNavigator();
        // Both the movie and a live screen are required; if either is missing, no player starts.
        if (movie == null || view == null) {
            return;
        }
        String base = repository.getApiBaseUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String url = base + "/movie/" + repository.getXtreamUserName() + "/" + repository.getXtreamPassword()
                + "/" + movie.streamId + "." + movie.containerExtension;
        view.initializePlayer(url);
    }
}
