/*
 * Runs one of two player updates, chosen by which constructor built it: the (int, activity) form
 * picks the volume icon for a level, and the (activity, int) form seeks the player to a time. Both
 * share the value field, which holds a volume level in the first case and a position in
 * milliseconds in the second.
 */
package app.movie.ui;

import androidx.appcompat.widget.AppCompatImageView;

import com.on.player.ui.rra.details.MoviePlayerActivity;
import com.onepl.onplayer.R;

import org.videolan.libvlc.MediaPlayer;

import androidx.core.content.ContextCompat;

public final /* synthetic */ class VolumeUpdater implements Runnable {
    public final /* synthetic */ int mode;
    public final /* synthetic */ MoviePlayerActivity activity;
    public final /* synthetic */ int value;

    /**
     * Argument order alone selects mode 0, so swapping the arguments turns an icon update into a
     * seek.
     */
    public VolumeUpdater(int i, MoviePlayerActivity moviePlayerActivity) {
        this.mode = 0;
        this.value = i;
        this.activity = moviePlayerActivity;
    }

    public VolumeUpdater(MoviePlayerActivity moviePlayerActivity, int i) {
        this.mode = 1;
        this.activity = moviePlayerActivity;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // picks the volume icon for the given level
                int i2 = this.value;
                MoviePlayerActivity moviePlayerActivity = this.activity;
                // Icon bands: below 1 is the minimum icon, 1 to 25 level 1, 26 to 75 level 2 and
                // above 75 the maximum; for example 30 shows level 2.
                if (i2 < 1) {
                    AppCompatImageView appCompatImageView = moviePlayerActivity.volumeImage;
                    // With no volume image view the update is skipped.
                    if (appCompatImageView == null) {
                        return;
                    }
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(moviePlayerActivity, R.drawable.ic_volume_min));
                    return;
                } else if (1 <= i2 && i2 < 26) {
                    AppCompatImageView appCompatImageView2 = moviePlayerActivity.volumeImage;
                    if (appCompatImageView2 == null) {
                        return;
                    }
                    appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(moviePlayerActivity, R.drawable.ic_volume_level_1));
                    return;
                } else if (26 <= i2 && i2 < 76) {
                    AppCompatImageView appCompatImageView3 = moviePlayerActivity.volumeImage;
                    if (appCompatImageView3 == null) {
                        return;
                    }
                    appCompatImageView3.setImageDrawable(ContextCompat.getDrawable(moviePlayerActivity, R.drawable.ic_volume_level_2));
                    return;
                } else if (i2 > 75) {
                    AppCompatImageView appCompatImageView4 = moviePlayerActivity.volumeImage;
                    if (appCompatImageView4 != null) {
                        appCompatImageView4.setImageDrawable(ContextCompat.getDrawable(moviePlayerActivity, R.drawable.ic_volume_max));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                MoviePlayerActivity moviePlayerActivity2 = this.activity;
                int i5 = this.value;
                MediaPlayer mediaPlayer = moviePlayerActivity2.mediaPlayer;
                if (mediaPlayer == null) {
                    return;
                }
                // libVLC's setTime takes milliseconds, so a value of 90000 seeks to one minute
                // thirty; nothing happens while the player is null.
                mediaPlayer.setTime((long) i5);
                return;
        }
    }
}
