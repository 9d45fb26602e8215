/*
 * A null level leaves the seek bar as it was; any other value is set directly.
 */
package app.core;

import android.widget.SeekBar;

/** Shows a stored level (volume, brightness, playback time) on a seek bar when there is one. */
public final class SeekBarSync {
    private SeekBarSync() {
    }

    public static void update(Integer value, SeekBar seekBar) {
        if (value != null) {
            seekBar.setProgress(value);
        }
    }
}
