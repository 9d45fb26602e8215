/*
 * Makes a seek bar that is drawn and touched vertically. Measuring and resizing pass width and
 * height to the parent swapped, and drawing rotates the canvas so the track runs from bottom to
 * top. Touch maps the Y coordinate to progress, with the top at max and the bottom at 0. The
 * change listener is kept in a field of this class, and setProgressInternal calls it only when the
 * value changes, along with a flag for whether a touch caused it.
 */
package com.on.player.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {
    public SeekBar.OnSeekBarChangeListener progressListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final synchronized void onMeasure(int heightMeasureSpec, int widthMeasureSpec) {
        // The parameters arrive in swapped order, so the parent measures a horizontal bar, and the
        // next line swaps the result so the view is tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The parent sees the view's height as its width, so its track length follows the vertical
        // size.
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Rotating by -90 degrees and shifting by the height puts the horizontal drawing inside
        // the vertical bounds, with its start at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // With max 100, height 200 and a touch at y 50, progress is 100 - (int)(100 * 50 /
                // 200) = 75.
                setProgressInternal(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                if (progressListener != null) progressListener.onStartTrackingTouch(this);
                break;

            case MotionEvent.ACTION_MOVE:
                setProgressInternal(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel ends tracking without changing the progress.
                if (progressListener != null) progressListener.onStopTrackingTouch(this);
                break;
            case MotionEvent.ACTION_UP:
                setProgressInternal(getMax() - (int) (getMax() * event.getY() / getHeight()), true);
                if (progressListener == null) break;

                progressListener.onStopTrackingTouch(this);
                break;
        }
        // Each event is consumed while the bar is enabled, so the move and up events of the same
        // gesture keep arriving.
        return true;
    }

    @Override
    public final void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener progressListeners) {
        // The listener is only stored here and not passed to the parent, so only this class's own
        // callbacks reach it.
        this.progressListener = progressListeners;
    }

    @Override
    public final void setProgress(int value) {
        // Calls from code report fromUser as false.
        setProgressInternal(value, false);
    }

    public final void setProgressInternal(int value, boolean user) {
        if (value != getProgress()) {
            super.setProgress(value);
            if (progressListener != null) progressListener.onProgressChanged(this, value, user);
        }
        // Runs on every call, even when the value has not changed, and passes the current size to
        // the parent swapped again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
