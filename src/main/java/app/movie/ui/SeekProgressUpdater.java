/*
 * Applies a level posted by PlayerTouchListener: mode 0 sets volume and any other mode sets
 * brightness, each saved through the view model's repository, applied to the device and shown on
 * its seek bar.
 */
package app.movie.ui;

import android.widget.SeekBar;

import com.on.player.ui.rra.details.MoviePlayerActivity;

public final /* synthetic */ class SeekProgressUpdater implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MoviePlayerActivity activity;
    public final /* synthetic */ double level;

    public SeekProgressUpdater(MoviePlayerActivity moviePlayerActivity, double d, int i) {
        this.mode = i;
        this.activity = moviePlayerActivity;
        this.level = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // volume, stored rounded down to steps of 10
                MoviePlayerActivity moviePlayerActivity = this.activity;
                double d = this.level;
                // Example: a level of 47.8 becomes 47, so volumeLevel and the saved setting get 40
                // while the phone volume and seek bar get 47.
                int i2 = (int) d;
                int volume = moviePlayerActivity.volumeLevel = (i2 / 10) * 10;
                PlayerViewModel playerViewModel = moviePlayerActivity.viewModel;
                if (playerViewModel != null) {
                    // The repository write is skipped when the activity has no view model, but the
                    // device and bar are still updated.
                    playerViewModel.repository.setVolumeLevel(volume);
                }
                moviePlayerActivity.setPhoneVolume(i2);
                SeekBar seekBar = moviePlayerActivity.volumeSeekBar;
                if (seekBar != null) {
                    seekBar.setProgress(i2);
                    return;
                }
                return;
            default:
                // brightness
                MoviePlayerActivity moviePlayerActivity2 = this.activity;
                double d2 = this.level;
                PlayerViewModel playerViewModel2 = moviePlayerActivity2.viewModel;
                if (playerViewModel2 != null) {
                    // Brightness is truncated once and used unrounded everywhere; 63.9 saves,
                    // applies and shows 63.
                    playerViewModel2.repository.setBrightnessLevel((int) d2);
                }
                int i5 = (int) d2;
                moviePlayerActivity2.setBrightness(i5);
                SeekBar seekBar2 = moviePlayerActivity2.brightnessSeekBar;
                if (seekBar2 != null) {
                    seekBar2.setProgress(i5);
                    return;
                }
                return;
        }
    }
}
