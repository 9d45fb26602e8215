/*
 * Connects the playback progress bar to the player. While the thumb is held, the activity's
 * userSeeking flag is set and the controls stay visible; releasing it clears the flag and restarts
 * the auto-hide timer.
 */
package app.dialogs.episode;

import android.widget.SeekBar;

import com.on.player.ui.series.details.player.SeriesPlayerActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SeriesPlayerActivity activity;

    @Override
    public void onStartTrackingTouch(SeekBar unused) {
        ProgressSeekListener progressSeekListener = this;
        SeriesPlayerActivity seriesPlayerActivity = this.activity;
        seriesPlayerActivity.userSeeking = true;
        progressSeekListener.activity.showControlsPersistent();
    }

    @Override
    public void onStopTrackingTouch(SeekBar unused) {
        ProgressSeekListener progressSeekListener = this;
        SeriesPlayerActivity seriesPlayerActivity = this.activity;
        seriesPlayerActivity.userSeeking = false;
        progressSeekListener.activity.scheduleControlsHide();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user seek. Each posts its own VolumeUpdater in seek mode (the
        // activity-first constructor), which sets the player time to the progress value after 50
        // ms.
        if (fromUser) {
            android.os.Handler handler = this.activity.handler;
            VolumeUpdater volumeUpdater = new VolumeUpdater(this.activity, progress);

            handler.postDelayed(volumeUpdater, 50L);
        }
    }

    public ProgressSeekListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }
}
