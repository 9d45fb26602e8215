/*
 * Sets a player's volume icon from an int level, for either a LiveStreamsActivity or a
 * VlcLiveStreamsActivity. The constructor overload that is called fixes kind, and run casts the
 * stored target back by that kind. Both branches map the level onto four bands, pick the matching
 * drawable and set it on the activity's volumeImage. Nothing is set when that image is null.
 */
package app.livestream;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.onepl.onplayer.R;

public final class VolumeIndicatorTask implements Runnable {
    /**
     * Compared against the bands below 1, 1 to 25, 26 to 75 and above 75.
     */
    public final int level;
    /**
     * Stored as Object so one field can hold either activity type; run casts it according to kind.
     */
    public final Object target;
    /**
     * Always 0 or 1, set only by the overload used: 0 for LiveStreamsActivity and 1 for
     * VlcLiveStreamsActivity.
     */
    public final int kind;

    public VolumeIndicatorTask(final int level, LiveStreamsActivity target) {
        this.kind = 0;
        this.level = level;
        this.target = target;
    }

    public VolumeIndicatorTask(final int level, VlcLiveStreamsActivity target) {
        this.kind = 1;
        this.level = level;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            final int level = this.level;
            final LiveStreamsActivity activity = (LiveStreamsActivity) this.target;
            final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
            AppCompatImageView volumeImage;
            Drawable drawable;
            // For example, level 0 or any negative level shows ic_volume_min, 10 shows level_1, 50
            // shows level_2 and 80 shows ic_volume_max.
            if (level < 1) {
                volumeImage = activity.volumeImage;
                // A null volumeImage ends the task at once, leaving the icon as it was.
                if (volumeImage != null) {
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_min);
                } else {
                    return;
                }
            } else {
                if (1 <= level && level < 26) {
                    volumeImage = activity.volumeImage;
                    if (volumeImage != null) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_1);
                    } else {
                        return;
                    }
                } else {
                    if (26 <= level && level < 76) {
                        volumeImage = activity.volumeImage;
                        if (volumeImage != null) {
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_2);
                        } else {
                            return;
                        }
                    } else {
                        if (level > 75) {
                            volumeImage = activity.volumeImage;
                            if (volumeImage != null) {
                                drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_max);
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
            // Reached only when a drawable was looked up for a non-null image;
            // ContextCompat.getDrawable resolves it through the activity's context.
            volumeImage.setImageDrawable(drawable);
        } else if (kind == 1) {
            final int level = this.level;
            final VlcLiveStreamsActivity activity = (VlcLiveStreamsActivity) this.target;
            final int DEFAULT_VALUE = VlcLiveStreamsActivity.DEFAULT_VALUE;
            AppCompatImageView volumeImage;
            Drawable drawable;
            // Same bands and null handling as the kind 0 branch, applied to the VLC activity's
            // volumeImage.
            if (level < 1) {
                volumeImage = activity.volumeImage;
                if (volumeImage != null) {
                    drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_min);
                } else {
                    return;
                }
            } else {
                if (1 <= level && level < 26) {
                    volumeImage = activity.volumeImage;
                    if (volumeImage != null) {
                        drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_1);
                    } else {
                        return;
                    }
                } else {
                    if (26 <= level && level < 76) {
                        volumeImage = activity.volumeImage;
                        if (volumeImage != null) {
                            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_level_2);
                        } else {
                            return;
                        }
                    } else {
                        if (level > 75) {
                            volumeImage = activity.volumeImage;
                            if (volumeImage != null) {
                                drawable = ContextCompat.getDrawable(activity, R.drawable.ic_volume_max);
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
            volumeImage.setImageDrawable(drawable);
        }
    }
}
