/*
 * Turns a finger's height over the volume or brightness row into a 0..100 level and posts a
 * SeekRunnable with the same action code (0 volume, 1 brightness) to the activity's handler. Every
 * touch event is consumed.
 */
package app.dialogs.episode;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.on.player.ui.series.details.player.SeriesPlayerActivity;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final int action;
    public final LinearLayout layout;
    public final SeriesPlayerActivity activity;

    // Maps the touch height over the layout to a 0..100 level
    @Override
    public final boolean onTouch(View unused, MotionEvent event) {
        switch (action) {
            case 0:
                LinearLayout layout = this.layout;
                SeriesPlayerActivity activity = this.activity;
                int defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // One SeekRunnable is posted per pointer in the event, each computed from
                // event.getY().
                int pointerCount = event.getPointerCount();
                int index = 0;
                while (index < pointerCount) {
                    index++;
                    // Y is made relative to the parent by adding the row's top, shifted by 40% of
                    // the player height, then inverted so that higher touches give larger levels.
                    // Example: height 1000, top 200 and touch Y 300 give 500; minus 400 is 100; (1
                    // - 0.1) * 100 = 90.
                    float parentY = (float)layout.getTop();
                    float rawY = event.getY();
                    double y = rawY + parentY;
                    double playerHeight = (double)activity.playerHeight;
                    double localY = y - playerHeight * 0.4;
                    double position = ((double)1 - localY / playerHeight) * (double)100;
                    // Out-of-range results are dropped, but the cast truncates toward zero, so
                    // values between -1 and 0 pass as 0 and 100.7 passes as 100.
                    if ((int)position >= 0 && (int)position < 101) {
                        activity.handler.post(new SeekRunnable(activity, position, 0));
                    }
                }
                break;
            default:
                layout = this.layout;
                activity = this.activity;
                defaultZero = SeriesPlayerActivity.DEFAULT_ZERO;
                // Same mapping as case 0, posted with action 1 for brightness.
                pointerCount = event.getPointerCount();
                index = 0;
                while (index < pointerCount) {
                    index++;
                    float parentY = (float)layout.getTop();
                    float rawY = event.getY();
                    double y = rawY + parentY;
                    double playerHeight = (double)activity.playerHeight;
                    double localY = y - playerHeight * 0.4;
                    double position = ((double)1 - localY / playerHeight) * (double)100;
                    if ((int)position >= 0 && (int)position < 101) {
                        activity.handler.post(new SeekRunnable(activity, position, 1));
                    }
                }
                break;
        }

        return true;
    }

    public PlayerTouchListener(LinearLayout layout, SeriesPlayerActivity activity, int action) {
        this.action = action;
        this.layout = layout;
        this.activity = activity;
    }
}
