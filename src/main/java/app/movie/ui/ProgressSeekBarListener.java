/*
 * Forwards the user's drags on the movie progress bar to the activity's VLC player, and steers the
 * activity's control-hiding timer around the touch.
 */
package app.movie.ui;

import android.widget.SeekBar;

import com.on.player.ui.rra.details.MoviePlayerActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * Progress bar of the movie player. The bar counts milliseconds (its max is the media length),
 * so a position the user drags to is handed to the player as its time; the controls stay up
 * while the bar is used.
 */
public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MoviePlayerActivity activity;

    public ProgressSeekBarListener(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic setProgress calls arrive with fromUser false and are ignored, so only the
        // user's moves seek.
        if (!fromUser) {
            return;
        }
        MediaPlayer player = activity.mediaPlayer;
        if (player != null) {
            // progress is widened from int to the long milliseconds that setTime takes.
            player.setTime(progress);
        }
        activity.scheduleHideControls();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps the controls up during the drag; releasing the bar restarts the hide timer.
        activity.showControlsPersistent();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.scheduleHideControls();
    }
}
