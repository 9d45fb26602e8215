/*
 * Turns vertical touches on the volume or brightness strip into a 0 to 100 level and posts it to
 * the activity's handler as a SeekProgressUpdater; mode 0 posts a volume update and any other mode
 * a brightness update.
 */
package app.movie.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.on.player.ui.rra.details.MoviePlayerActivity;

public final /* synthetic */ class PlayerTouchListener implements View.OnTouchListener {
    public final /* synthetic */ LinearLayout layout;
    public final /* synthetic */ MoviePlayerActivity activity;
    public final /* synthetic */ int mode;

    public PlayerTouchListener(LinearLayout linearLayout, MoviePlayerActivity moviePlayerActivity, int i) {
        this.mode = i;
        this.layout = linearLayout;
        this.activity = moviePlayerActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                // maps the touch height to a volume level between 0 and 100
                LinearLayout linearLayout = this.layout;
                MoviePlayerActivity moviePlayerActivity = this.activity;
                int pointerCount = motionEvent.getPointerCount();
                int i5 = 0;
                // Each pass reads getY(), the first pointer's position, so with several pointers
                // the same level is posted once per pointer.
                while (i5 < pointerCount) {
                    i5++;
                    float top = linearLayout.getTop();
                    // The touch y is made relative to the strip's parent by adding the strip's
                    // top.
                    double y = motionEvent.getY() + top;
                    double height = moviePlayerActivity.playerHeight;
                    // Higher touches give higher levels: with playerHeight 1000, y 400 gives 100,
                    // y 900 gives 50 and y 1400 gives 0.
                    double d2 = (1 - (y - height * 0.4) / height) * 100;
                    int level = (int) d2;
                    // Levels outside 0 to 100 are dropped; because the int cast truncates toward
                    // zero, a value such as -0.5 still passes as 0.
                    if (level >= 0 && level < 101) {
                        moviePlayerActivity.handler.post(new SeekProgressUpdater(moviePlayerActivity, d2, 0));
                    }
                }
                // Returning true consumes the touch so the strip keeps receiving the rest of the
                // gesture.
                return true;
            }
            default: {
                // maps the touch height to a brightness level between 0 and 100
                LinearLayout linearLayout2 = this.layout;
                MoviePlayerActivity moviePlayerActivity2 = this.activity;
                int pointerCount2 = motionEvent.getPointerCount();
                int i8 = 0;
                while (i8 < pointerCount2) {
                    i8++;
                    float top = linearLayout2.getTop();
                    double y = motionEvent.getY() + top;
                    double height = moviePlayerActivity2.playerHeight;
                    double d3 = (1 - (y - height * 0.4) / height) * 100;
                    int level = (int) d3;
                    if (level >= 0 && level < 101) {
                        moviePlayerActivity2.handler.post(new SeekProgressUpdater(moviePlayerActivity2, d3, 1));
                    }
                }
                return true;
            }
        }
    }
}
