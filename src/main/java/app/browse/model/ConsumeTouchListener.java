/*
 * Touch listener for views that must ignore touch; both shared instances, modes 0 and 1, go
 * through onTouch, which returns true for every mode, so no event reaches the view's own handling.
 */
package app.browse.model;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int mode;
    public static final ConsumeTouchListener vlcInstance = new ConsumeTouchListener(0);
    public static final ConsumeTouchListener movieInstance = new ConsumeTouchListener(1);

    public ConsumeTouchListener(int i) {
        this.mode = i;
    }

    // Consumes every touch so the view it is attached to ignores it
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        if (i == 0) {
            return true;
        } else if (i != 1) {
            return true;
        } else {
            return true;
        }
    }
}
