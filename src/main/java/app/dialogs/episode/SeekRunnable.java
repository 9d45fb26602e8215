/*
 * Applies a level chosen on the volume or brightness row on the UI thread: action 0 sets volume
 * and any other action sets brightness. Each path stores the level in the view model's repository,
 * applies it through the activity and moves the matching seek bar.
 */
package app.dialogs.episode;

import android.widget.SeekBar;

import com.on.player.ui.series.details.player.SeriesPlayerActivity;

public final class SeekRunnable implements Runnable {
    public final int action;
    public final SeriesPlayerActivity activity;
    public final double position;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                SeriesPlayerActivity seriesPlayerActivity = this.activity;
                double position = this.position;
                int defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // Example: position 57.8 truncates to 57; currentLevel becomes 50, while the
                // repository, the activity and the bar all get 57.
                int ceil = (int) position;
                // current level rounded down to tens
                int i = ceil/10;
                int subset = i * 10;
                seriesPlayerActivity.currentLevel = subset;
                PlayerControlModel vm = (PlayerControlModel)seriesPlayerActivity.viewModel;
                // Without a view model the level is not stored, but it is still applied and shown.
                if (null != vm) {
                    vm.repository.setVolumeLevel(ceil);
                }
                ceil = (int)position;
                seriesPlayerActivity.setVolumePercent(ceil);
                SeekBar seekBar = seriesPlayerActivity.volumeSeekBar;
                if (null != seekBar) {
                    int value = ceil;
                    seekBar.setProgress(value);
                }
                break;
            default:
                // Brightness keeps no rounded level; the truncated position goes to the
                // repository, the activity and the brightness bar.
                seriesPlayerActivity = this.activity;
                position = this.position;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                vm = (PlayerControlModel)seriesPlayerActivity.viewModel;
                if (null != vm) {
                    vm.repository.setBrightnessLevel((int) position);
                }
                ceil = (int)position;
                seriesPlayerActivity.setBrightnessPercent(ceil);
                seekBar = seriesPlayerActivity.brightnessSeekBar;
                if (null != seekBar) {
                    int value = ceil;

                    seekBar.setProgress(value);
                }
                break;
        }
    }

    public SeekRunnable(SeriesPlayerActivity activity, double position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }
}
