/*
 * Applies a brightness level (mode 0) or a volume level (any other mode) on the activity, cutting
 * the double to an int by casting, so 57.9 becomes 57. Brightness is saved in the repository,
 * applied to the screen and shown on its bar. Volume is saved rounded down to tens but is applied
 * and shown unrounded.
 */
package app.livestream;

import android.widget.SeekBar;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;

public final class SeekTask implements Runnable {
    public final int mode;
    public final LiveStreamsActivity activity;
    public final double level;

    public SeekTask(LiveStreamsActivity activity, double level, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.level = level;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                {
                    LiveStreamsActivity activity = this.activity;
                    double level = this.level;
                    LiveStreamsPresenter presenter = activity.viewModel;
                    if (presenter != null) {
                        // The level is saved only when a presenter exists; the screen and the bar
                        // change either way.
                        presenter.repository.setBrightnessLevel((int) level);
                    }
                    int brightness = (int) level;
                    activity.setScreenBrightness(brightness);
                    SeekBar bar = activity.brightnessSeekBar;
                    if (bar != null) {
                        bar.setProgress(brightness);
                    }
                    return;
                }
            default:
                {
                    LiveStreamsActivity activity = this.activity;
                    double level = this.level;
                    int volume = (int) level;
                    // The stored volume is rounded down to a multiple of ten
                    int rounded = activity.volumeLevel = volume / 10 * 10;
                    LiveStreamsPresenter presenter = activity.viewModel;
                    if (presenter != null) {
                        presenter.repository.setVolumeLevel(rounded);
                    }
                    activity.setVolumePercent(volume);
                    SeekBar bar = activity.volumeSeekBar;
                    if (bar != null) {
                        bar.setProgress(volume);
                    }
                    return;
                }
        }
    }
}
