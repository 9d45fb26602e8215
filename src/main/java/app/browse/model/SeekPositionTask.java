/*
 * Runnable posted by the panel touch listeners to apply a 0 to 100 percentage: mode 0 handles
 * brightness and any other mode handles volume. Each branch stores the value through the view
 * model's repository when a view model exists, applies it through the activity, and moves the
 * matching seek bar.
 */
package app.browse.model;

import android.widget.SeekBar;

import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.BaseViewModel;

public final class SeekPositionTask implements Runnable {

    public final int mode;
    public final VlcLiveStreamsActivity activity;
    public final double position;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VlcLiveStreamsActivity vlcLiveStreamsActivity = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");

                //  Convert 'position' to an integer
                int brightnessValue = (int) position;

                // Persist the value through the repository
                BaseViewModel liveStreamsPresenter = (LiveStreamsPresenter) vlcLiveStreamsActivity.viewModel;
                if (liveStreamsPresenter != null) {
                    liveStreamsPresenter.repository.setBrightnessLevel(brightnessValue);
                }

                //  Apply the brightness
                vlcLiveStreamsActivity.setScreenBrightness(brightnessValue);

                // Update the seek bar
                SeekBar seekBar2 = vlcLiveStreamsActivity.brightnessSeekBar;
                if (seekBar2 != null) {
                    // The brightness bar is disabled during setup, so its position follows this
                    // task rather than the user's drags.
                    seekBar2.setProgress(brightnessValue);
                }
                break;

            default:
                VlcLiveStreamsActivity vlcLiveStreamsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity2, "this$0");
                int origVolumeValue = (int) this.position;
                //  Calculate a rounded-down to nearest multiple of 10
                int roundedVolume = (origVolumeValue / 10) * 10;

                // Only the stored level is rounded; the system volume and the seek bar get the
                // unrounded value. Example: 57.8 truncates to 57, so volumeLevel and the
                // repository get 50, while setSystemVolume and the bar get 57.
                vlcLiveStreamsActivity2.volumeLevel = roundedVolume;
                BaseViewModel liveStreamsPresenter2 = (LiveStreamsPresenter) vlcLiveStreamsActivity2.viewModel;
                if (liveStreamsPresenter2 != null) {
                    liveStreamsPresenter2.repository.setVolumeLevel(roundedVolume);
                }
                // Apply the new volume
                vlcLiveStreamsActivity2.setSystemVolume(origVolumeValue);

                SeekBar seekBar3 = vlcLiveStreamsActivity2.volumeSeekBar;
                if (seekBar3 != null) {
                    seekBar3.setProgress(origVolumeValue);
                }
                break;
        }
    }

    public SeekPositionTask(VlcLiveStreamsActivity vlcLiveStreamsActivity, double d, int i) {
        this.mode = i;
        this.activity = vlcLiveStreamsActivity;
        this.position = d;
    }
}
