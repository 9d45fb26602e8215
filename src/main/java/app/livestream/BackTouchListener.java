/*
 * Supplies three shared touch listeners, one per player screen, that swallow every touch. Each
 * kind reads a static field of its screen's activity and returns true, which tells Android the
 * event is consumed, so the view does nothing further with it.
 */
package app.livestream;

import android.view.MotionEvent;
import android.view.View;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import com.on.player.ui.rra.details.MoviePlayerActivity;

public final class BackTouchListener implements View.OnTouchListener {
    public final int kind;

    public BackTouchListener(final int kind) {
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
                final int DEFAULT_VALUE = MoviePlayerActivity.defaultFlag;
                return true;
            }
        }
    }

    /**
     * Kinds 0, 1 and 2 select the live, VLC and movie player branches; any other kind takes the
     * movie player branch.
     */
    public static final BackTouchListener LIVE_STREAMS = new BackTouchListener(0);
    public static final BackTouchListener VLC_STREAMS = new BackTouchListener(1);
    public static final BackTouchListener MOVIE_PLAYER = new BackTouchListener(2);
}
