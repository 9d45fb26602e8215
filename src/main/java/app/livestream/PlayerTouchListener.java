/*
 * Turns vertical touches on a panel into a percentage and posts it to the activity's handler
 * inside a SeekTask. The touch's y plus the layout's top gives a position relative to the layout's
 * parent, which is mapped against activity.panelHeight. Kind 0 and every other kind differ only in
 * the last SeekTask argument, 1 versus 0. Returning true consumes every touch.
 */
package app.livestream;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final LinearLayout layout;
    public final LiveStreamsActivity activity;

    public PlayerTouchListener(
            LinearLayout layout,
            LiveStreamsActivity activity, final int kind) {
        this.kind = kind;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0: {
                LiveStreamsActivity activity = this.activity;
                int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                int pointerCount = motionEvent.getPointerCount();
                int i2;
                for(i2 = 0; i2 < pointerCount; ++i2) {
                    final float top = this.layout.getTop();
                    final double progress_d = motionEvent.getY() + top;
                    // Percentage of the panel height above the touch point, offset by 40 %
                    final double percentage_d = (1 - (progress_d - (double)activity.panelHeight * 0.4D) / (double)activity.panelHeight) * 100;
                    // For example, with panelHeight 1000 and layout top 100: y 300 gives 400 and
                    // 100 %, y 800 gives 50 %, y 1300 gives 0 %, and y 200 gives 110 and is
                    // dropped.
                    int percentage_i = (int)percentage_d;
                    // The int cast truncates toward zero, so values between -1 and 101, exclusive,
                    // pass. SeekTask receives the unrounded double, not percentage_i.
                    if(percentage_i >= 0 && percentage_i < 101) {
                        // Queued on the activity's handler rather than run inside the touch
                        // callback.
                        activity.handler.post(new SeekTask(activity, percentage_d, 1));
                    }
                }
                return true;
            }
            default: {
                LiveStreamsActivity activity = this.activity;
                int DEFAULT_INDEX = LiveStreamsActivity.DEFAULT_INDEX;
                int pointerCount = motionEvent.getPointerCount();
                int i2;
                for(i2 = 0; i2 < pointerCount; ++i2) {
                    final float top = this.layout.getTop();
                    final double progress_d = motionEvent.getY() + top;
                    final double percentage_d = (1 - (progress_d - (double)activity.panelHeight * 0.4D) / (double)activity.panelHeight) * 100;
                    int percentage_i = (int)percentage_d;
                    if(percentage_i >= 0 && percentage_i < 101) {
                        activity.handler.post(new SeekTask(activity, percentage_d, 0));
                    }
                }
                return true;
            }
        }
    }
}
