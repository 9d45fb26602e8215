/*
 * Routes every click on the series player's controls to one behaviour, chosen by the action code
 * that PlayerSetupTask assigns per button. Codes 0 and 4 resume and pause libVLC playback and swap
 * the play and pause buttons, rewiring D-pad focus so the visible one sits between previous, next,
 * back and the progress bar. Codes 5 and 6 move between episodes through the PlayerControlModel, 7
 * skips ahead, any other code skips back, and 1 to 3 handle back, the controls overlay and the
 * track drawer. All state read and written lives on the SeriesPlayerActivity.
 */
package app.dialogs.episode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.view.View;
import android.widget.ImageButton;

import app.databinding.VideoDrawerBinding;

import com.on.player.ki.api.xApi.model.serie.SeriesEpisode;
import com.on.player.ui.series.details.player.SeriesPlayerActivity;
import com.onepl.onplayer.R;

import org.videolan.libvlc.MediaPlayer;

import util.date.DateTimeUtils;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 play, 1 back, 2 toggle controls, 3 settings drawer, 4 pause, 5
     * next, 6 previous, 7 forward, anything else rewind.
     */
    public final int action;
    public final SeriesPlayerActivity activity;

    @Override
    public final void onClick(View unused) {
        int action = this.action;
        // Flag for case 4; it stays 1 only while the player exists and is playing.
        int i = 1;
        switch (action) {
            // Play resumes playback, starts the auto-hide timer, shows pause (0 is VISIBLE) and
            // hides play (8 is GONE).
            case 0:
                SeriesPlayerActivity activity = this.activity;
                int defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.play();
                }
                activity.scheduleControlsHide();
                ImageButton imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setVisibility(0);
                }
                imageButton = activity.playButton;
                if (imageButton != null) {
                    imageButton.setVisibility(8);
                }
                // Focus moves to the newly shown pause button, because the play button that held
                // it is now gone.
                imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.requestFocus();
                }
                imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setNextFocusDownId(R.id.exo_progress);
                }
                imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setNextFocusUpId(R.id.player_back);
                }
                imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setNextFocusRightId(R.id.player_next);
                }
                imageButton = activity.pauseButton;
                if (imageButton != null) {
                    imageButton.setNextFocusLeftId(R.id.player_previous);
                }
                // Next and previous point back at the pause button, so left and right from them
                // land on the visible control.
                imageButton = activity.nextButton;
                if (imageButton != null) {
                    imageButton.setNextFocusLeftId(R.id.player_pause);
                }
                imageButton = activity.previousButton;
                if (imageButton != null) {
                    imageButton.setNextFocusRightId(R.id.player_pause);
                }
                break;
            case 1:
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // The back button behaves like the system back key.
                activity.onBackPressed();
                break;
            case 2:
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // Toggle: a visible overlay is hidden as GONE and flagged as hidden, and a hidden
                // one is shown through showControls.
                if (activity.controlsVisible) {
                    ((VideoDrawerBinding) activity.getBinding()).playerControls.setVisibility(8);
                    activity.controlsVisible = false;
                } else {
                    activity.showControls();
                }
                break;
            case 3:
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // 8388613 is Gravity.END
                ((VideoDrawerBinding) activity.getBinding()).drawerLayout.openDrawer(8388613);
                // After the drawer opens, PlayerSetupTask action 4 runs 100 ms later on the
                // activity handler, hides the controls as INVISIBLE and focuses the first track
                // entry.
                activity.handler.postDelayed(new PlayerSetupTask(activity, 4), 100L);
                break;
            case 4:
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                MediaPlayer mediaPlayer2 = activity.mediaPlayer;
                // Pause acts only when the player exists and is playing; a click while paused or
                // before the player is created does nothing.
                if (mediaPlayer2 == null || !mediaPlayer2.isPlaying()) {
                    i = 0;
                }
                if (i != 0) {
                    MediaPlayer mediaPlayer3 = activity.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.pause();
                    }
                    // While paused, the controls stay up instead of auto-hiding, and the play
                    // button takes over the visibility, focus and focus links that the pause
                    // button has in case 0.
                    activity.showControlsPersistent();
                    ImageButton imageButton2 = activity.pauseButton;
                    if (imageButton2 != null) {
                        imageButton2.setVisibility(8);
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setVisibility(0);
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.requestFocus();
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusDownId(R.id.exo_progress);
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusUpId(R.id.player_back);
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusRightId(R.id.player_next);
                    }
                    imageButton2 = activity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusLeftId(R.id.player_previous);
                    }
                    imageButton2 = activity.nextButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusLeftId(R.id.player_play);
                    }
                    imageButton2 = activity.previousButton;
                    if (imageButton2 != null) {
                        imageButton2.setNextFocusRightId(R.id.player_play);
                    }
                    break;
                }
                break;
            case 5:
                PlayerControlModel controlModel;
                // Next episode is left entirely to the view model; without one the click does
                // nothing.
                PlayerControlModel controlModel2 = (PlayerControlModel) this.activity.viewModel;
                if (null != controlModel2) {
                    controlModel2.playNextEpisode();
                }
                break;
            case 6:
                controlModel = (PlayerControlModel) this.activity.viewModel;
                // Previous episode needs both a model and loaded series info; otherwise the click
                // is ignored.
                if (null != controlModel &&
                        null != controlModel.seriesInfo) {
                    // step back one episode; restored below when no such episode exists
                    --controlModel.targetEpisodeNum;
                    JsonObject episodes = controlModel.seriesInfo.getEpisodes();
                    SeriesEpisode episode = null;
                    if (null != episodes) {
                        // Episodes are grouped in a JSON object keyed by the season number as a
                        // string. The current season's array is converted and scanned for the
                        // first episode whose number equals the decremented target.
                        JsonElement seasonEpisodes = episodes.get(String.valueOf(controlModel.currentSeason));
                        if (null != seasonEpisodes) {
                            for (Object item : DateTimeUtils.toEpisodes(seasonEpisodes.getAsJsonArray())) {
                                SeriesEpisode candidate = (SeriesEpisode) item;
                                if (candidate.getEpisodeNum() != controlModel.targetEpisodeNum) continue;
                                episode = candidate;
                                break;
                            }
                        }
                    }
                    // Example: at episode 5 the target becomes 4. If episode 4 exists, its number,
                    // id and container extension become current, its title goes to the navigator
                    // and playback restarts. On episode 1 the target 0 matches nothing, so the
                    // increment below restores 1 and nothing plays.
                    if (null != episode) {
                        controlModel.episodeNum = episode.getEpisodeNum();
                        controlModel.episodeId = episode.getId();
                        controlModel.containerExtension = episode.getContainerExtension();
                        SeriesDataSource src = (SeriesDataSource) controlModel.getNavigator();
                        if (null != src) {
                            src.setTitle(episode.getTitle());
                        }
                        controlModel.startPlayback();
                    } else {
                        ++controlModel.targetEpisodeNum;
                    }
                }
                break;
            case 7:
                SeriesPlayerActivity activity3 = this.activity;
                MediaPlayer forwardPlayer = activity3.mediaPlayer;
                if (null != forwardPlayer) {
                    // libVLC time is in milliseconds, so this skips ten seconds ahead; the sum is
                    // passed on without clamping to the media length.
                    long time = forwardPlayer.getTime() + 10000;
                    forwardPlayer.setTime(time);
                }
                break;
            default:
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                MediaPlayer mediaPlayer4 = activity.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // Any other code (8, from the rewind button) skips ten seconds back, also
                    // unclamped, so near the start the requested time can be negative.
                    long js4 = mediaPlayer4.getTime() - 10000;
                    mediaPlayer4.setTime(js4);
                }
                break;
        }
    }

    public PlayerClickListener(SeriesPlayerActivity activity, int action) {
        this.action = action;
        // The switch has only a default branch, so every action code stores the activity the same
        // way.
        switch (action) {
            default:
            this.activity = activity;
        }
    }
}
