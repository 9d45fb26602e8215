/*
 * Handles the click actions of the movie player's controls, all acting on one player activity. The
 * mode selects the action: 0 play, 1 open the settings drawer, 2 pause, 3 skip forward, 4 skip
 * back, 5 back, and any other value toggles the controls overlay; PlayerSetupTask attaches each
 * mode to its button. Play and pause swap which of the two buttons is visible and focused, so only
 * one of them shows at a time.
 */
package app.movie.ui;

import android.view.View;
import android.widget.ImageButton;

import com.on.player.ui.rra.details.MoviePlayerActivity;
import com.onepl.onplayer.R;

import app.databinding.MoviePlayerBinding;

import org.videolan.libvlc.MediaPlayer;

public final /* synthetic */ class MoviePlayerClickListener implements View.OnClickListener {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MoviePlayerActivity activity;

    public MoviePlayerClickListener(MoviePlayerActivity moviePlayerActivity, int i) {
        this.mode = i;
        this.activity = moviePlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // resume playback and swap the play button for the pause button
                MoviePlayerActivity moviePlayerActivity = this.activity;
                // Resume and pause differ in how the controls are kept: resume calls
                // scheduleHideControls, while pause calls showControlsPersistent.
                moviePlayerActivity.scheduleHideControls();
                MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.play();
                }
                ImageButton imageButton = moviePlayerActivity.pauseButton;
                if (imageButton != null) {
                    // Visibility 0 is VISIBLE and 8 is GONE, so the hidden button also gives up
                    // its layout space.
                    imageButton.setVisibility(0);
                }
                ImageButton imageButton2 = moviePlayerActivity.playButton;
                if (imageButton2 != null) {
                    imageButton2.setVisibility(8);
                }
                ImageButton imageButton3 = moviePlayerActivity.pauseButton;
                if (imageButton3 != null) {
                    // Focus moves to the newly shown button, whose down and up targets are set to
                    // the progress bar and the back button so remote navigation keeps working
                    // after the swap.
                    imageButton3.requestFocus();
                }
                ImageButton imageButton4 = moviePlayerActivity.pauseButton;
                if (imageButton4 != null) {
                    imageButton4.setNextFocusDownId(R.id.exo_progress);
                }
                ImageButton imageButton5 = moviePlayerActivity.pauseButton;
                if (imageButton5 != null) {
                    imageButton5.setNextFocusUpId(R.id.player_back);
                }
                return;
            }
            case 1: {
                // open the settings drawer at the end side, then focus the first track
                MoviePlayerActivity moviePlayerActivity = this.activity;
                ((MoviePlayerBinding) moviePlayerActivity.getBinding()).drawer.openDrawer(8388613);
                // Runs PlayerSetupTask's default branch after 100 ms, which hides the controls and
                // focuses the first track in the drawer.
                moviePlayerActivity.handler.postDelayed(new PlayerSetupTask(moviePlayerActivity, 4), 100L);
                return;
            }
            case 2: {
                // pause playback and swap the pause button for the play button
                MoviePlayerActivity moviePlayerActivity = this.activity;
                MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                // Only acts while the player is playing; a click while already paused does
                // nothing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    moviePlayerActivity.showControlsPersistent();
                    MediaPlayer mediaPlayer2 = moviePlayerActivity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.pause();
                    }
                    ImageButton imageButton = moviePlayerActivity.pauseButton;
                    if (imageButton != null) {
                        imageButton.setVisibility(8);
                    }
                    ImageButton imageButton2 = moviePlayerActivity.playButton;
                    if (imageButton2 != null) {
                        imageButton2.setVisibility(0);
                    }
                    ImageButton imageButton3 = moviePlayerActivity.playButton;
                    if (imageButton3 != null) {
                        imageButton3.requestFocus();
                    }
                    ImageButton imageButton4 = moviePlayerActivity.playButton;
                    if (imageButton4 != null) {
                        imageButton4.setNextFocusDownId(R.id.exo_progress);
                    }
                    ImageButton imageButton5 = moviePlayerActivity.playButton;
                    if (imageButton5 != null) {
                        imageButton5.setNextFocusUpId(R.id.player_back);
                    }
                }
                return;
            }
            case 3: {
                MoviePlayerActivity moviePlayerActivity = this.activity;
                MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    // getTime is in milliseconds, so 10000 moves ten seconds; for example 95000
                    // becomes 105000. No clamp is applied at either end.
                    Long time = mediaPlayer.getTime() + 10000;
                    mediaPlayer.setTime(time.longValue());
                }
                return;
            }
            case 4: {
                MoviePlayerActivity moviePlayerActivity = this.activity;
                MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    // Rewinds ten seconds the same way; at 4000 the requested time is -6000,
                    // passed on as is.
                    Long time = mediaPlayer.getTime() - 10000;
                    mediaPlayer.setTime(time.longValue());
                }
                return;
            }
            case 5: {
                MoviePlayerActivity moviePlayerActivity = this.activity;
                moviePlayerActivity.onBackPressed();
                return;
            }
            default: {
                // toggle the controls overlay
                MoviePlayerActivity moviePlayerActivity = this.activity;
                // controlsHiddenByUser records that the user closed the overlay and is cleared
                // when the user reopens it.
                if (!moviePlayerActivity.controlsVisible) {
                    moviePlayerActivity.showControls();
                    moviePlayerActivity.controlsHiddenByUser = false;
                } else {
                    moviePlayerActivity.controlsHiddenByUser = true;
                    ((MoviePlayerBinding) moviePlayerActivity.getBinding()).controlsRoot.setVisibility(8);
                    moviePlayerActivity.controlsVisible = false;
                }
                return;
            }
        }
    }
}
