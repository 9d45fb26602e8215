/*
 * Runs one of two UI updates for the series player, fixed by which constructor built it: the
 * int-first constructor picks the volume icon, and the activity-first one seeks the player.
 */
package app.dialogs.episode;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.AppCompatImageView;

import com.on.player.ui.series.details.player.SeriesPlayerActivity;
import com.onepl.onplayer.R;

import org.videolan.libvlc.MediaPlayer;

public final class VolumeUpdater implements Runnable {
    public final int action;
    public final SeriesPlayerActivity activity;
    public final int value;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // picks the volume icon for a 0..100 level
                int value = this.value;
                SeriesPlayerActivity activity = this.activity;
                int defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // Icon ranges: below 1 is minimum, 1..25 is level 1, 26..75 is level 2 and above
                // 75 is maximum. Together they cover every int, so an icon is always set when the
                // image view exists. Example: 30 gives level 2.
                int drawable = R.drawable.ic_volume_min;
                boolean z = false;
                boolean value2 = value < 1;
                if (!value2) {
                    if (1 <= value && value < 26) {
                        z = true;
                    }
                    if (z) {
                        value2 = true;
                        drawable = R.drawable.ic_volume_level_1;
                    } else if (26 <= value && value < 76) {
                        value2 = true;
                        drawable = R.drawable.ic_volume_level_2;
                    } else if (value > 75) {
                        drawable = R.drawable.ic_volume_max;
                        value2 = true;
                    }
                }
                if (value2) {
                    AppCompatImageView image = activity.volumeImage;
                    if (null != image) {
                        image.setImageDrawable(ContextCompat.getDrawable(activity, drawable));
                    }
                }
                break;
            default:
                // seeks the player to the given time
                activity = this.activity;
                value = this.value;
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    // The value is used as a libVLC time in milliseconds, with no bounds check
                    // here.
                    mediaPlayer.setTime((long)value);
                }
                break;
        }
    }

    /**
     * Argument order selects the mode: (value, activity) sets action 0 for the icon.
     * ProgressSeekListener uses the other order, so swapping the arguments changes what the task
     * does.
     */
    public VolumeUpdater(int value, SeriesPlayerActivity activity) {
        this.action = 0;
        this.value = value;
        this.activity = activity;
    }

    public VolumeUpdater(SeriesPlayerActivity activity, int value) {
        this.action = 1;
        this.activity = activity;
        this.value = value;
    }
}
