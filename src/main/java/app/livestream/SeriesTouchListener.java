/*
 * Provides three shared touch listeners, for the live, VLC and series player screens, that consume
 * every touch. Each branch reads one static field of its activity and returns true, so Android
 * treats the event as handled and the view does nothing further with it.
 */
package app.livestream;

import android.view.MotionEvent;
import android.view.View;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.on.player.ui.series.details.player.SeriesPlayerActivity;

public final class SeriesTouchListener implements View.OnTouchListener {
    public final int kind;

    public SeriesTouchListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                return true;
            }
            case 1: {
                final int DEFAULT_VALUE = VlcLiveStreamsActivity.DEFAULT_VALUE;
                return true;
            }
            default: {
                final int DEFAULT_VALUE = SeriesPlayerActivity.DEFAULT_ZERO;
                return true;
            }
        }
    }

    /**
     * Kinds 0 and 1 select the live and VLC branches; 2 and any other value take the series
     * branch.
     */
    public static final SeriesTouchListener LIVE_STREAMS = new SeriesTouchListener(0);
    public static final SeriesTouchListener VLC_STREAMS = new SeriesTouchListener(1);
    public static final SeriesTouchListener SERIES_PLAYER = new SeriesTouchListener(2);
}
