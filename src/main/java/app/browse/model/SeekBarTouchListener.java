/*
 * Touch listener for the volume and brightness panels: it turns a touch's vertical position into a
 * 0 to 100 percentage and posts a SeekPositionTask to the activity's handler, which applies the
 * value on a later handler run. Mode 0 posts volume tasks (task mode 1), and any other mode posts
 * brightness tasks (task mode 0).
 */
package app.browse.model;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.on.player.ui.ra.gh.streams.vlc.VlcLiveStreamsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarTouchListener implements View.OnTouchListener {

    public final int mode;
    public final LinearLayout container;
    public final VlcLiveStreamsActivity activity;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return SeekBarTouchListener.handleVolumeTouch(this.container, this.activity, view, motionEvent);
            default:
                return SeekBarTouchListener.handleBrightnessTouch(this.container, this.activity, view, motionEvent);
        }
    }

    public SeekBarTouchListener(LinearLayout linearLayout, VlcLiveStreamsActivity vlcLiveStreamsActivity, int i) {
        this.mode = i;
        this.container = linearLayout;
        this.activity = vlcLiveStreamsActivity;
    }

    private static final boolean handleVolumeTouch(LinearLayout linearLayout, VlcLiveStreamsActivity vlcLiveStreamsActivity, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // getY() without an index reads the first pointer, so each pass of the loop posts the
            // same value; adding the container's top gives the position in the parent's
            // coordinates.
            float top = linearLayout.getTop() + event.getY();
            double d = vlcLiveStreamsActivity.panelHeight;
            // Map the touch height inside the panel to a 0..100 percentage
            double d2 = (1 - ((top - (d * 0.4d)) / d)) * 100;
            // Example with panelHeight 500: top 200 gives 100, top 450 gives 50, top 700 gives 0,
            // and top 750 gives -10, which is dropped. The cast truncates toward zero, so values
            // just below 0, such as -0.5, still pass and are posted as they are.
            int i2 = (int) d2;
            if (i2 >= 0 && i2 < 101) {
                vlcLiveStreamsActivity.handler.post(new SeekPositionTask(vlcLiveStreamsActivity, d2, 1));
            }
        }
        // Returning true consumes the event, so the panel keeps receiving the move events that
        // follow.
        return true;
    }

    private static final boolean handleBrightnessTouch(LinearLayout linearLayout, VlcLiveStreamsActivity vlcLiveStreamsActivity, View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(vlcLiveStreamsActivity, "this$0");
        int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            float top = linearLayout.getTop() + event.getY();
            double d = vlcLiveStreamsActivity.panelHeight;
            // Map the touch height inside the panel to a 0..100 percentage
            double d2 = (1 - ((top - (d * 0.4d)) / d)) * 100;
            int i2 = (int) d2;
            if (i2 >= 0 && i2 < 101) {
                // Same mapping as the volume handler; only the posted task mode differs.
                vlcLiveStreamsActivity.handler.post(new SeekPositionTask(vlcLiveStreamsActivity, d2, 0));
            }
        }
        return true;
    }
}
