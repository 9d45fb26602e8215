/*
 * Provides two shared touch listeners, one for the live-stream player and one for the series
 * player, that consume every touch. Each branch reads a static field and returns true, so the view
 * beneath never handles the event.
 */
package app.livestream;

import android.view.MotionEvent;
import android.view.View;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.on.player.ui.series.details.player.SeriesPlayerActivity;

public final class PlayerTouchListener2 implements View.OnTouchListener {
    public final int kind;

    public PlayerTouchListener2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                final int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                return true;
            }
            default: {
                final int DEFAULT_VALUE = SeriesPlayerActivity.DEFAULT_ZERO;
                return true;
            }
        }
    }

    /**
     * Kind 0 takes the live-stream branch; any other kind, including 1, takes the series branch.
     */
    public static final PlayerTouchListener2 LIVE_STREAMS = new PlayerTouchListener2(0);
    public static final PlayerTouchListener2 SERIES_PLAYER = new PlayerTouchListener2(1);
}
