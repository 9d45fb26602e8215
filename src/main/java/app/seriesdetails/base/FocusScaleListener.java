/*
 * Scales a view on focus change, with the factor chosen by a type set at construction; four shared
 * instances cover types 0 to 3.
 */
package app.seriesdetails.base;

import android.view.View;

import animation.AnimationUtils;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int type;

    public static final FocusScaleListener FOCUS_SMALL = new FocusScaleListener(3);
    public static final FocusScaleListener FOCUS_MEDIUM = new FocusScaleListener(2);
    public static final FocusScaleListener FOCUS_LARGE = new FocusScaleListener(1);
    public static final FocusScaleListener FOCUS_DEFAULT = new FocusScaleListener(0);

    @Override
    public final void onFocusChange(View view1, boolean hasFocus) {
        // Only type 0 uses DEFAULT_SCALE. Types 1 and 2, and FOCUS_SMALL's type 3 through the
        // default case, all scale by 1.05f, so FOCUS_SMALL, FOCUS_MEDIUM and FOCUS_LARGE behave
        // alike.
        switch (type) {
            case 0: {
                AnimationUtils.scaleOnFocus(view1, hasFocus, AnimationUtils.DEFAULT_SCALE);
                break;

            }
            case 1: {
                AnimationUtils.scaleOnFocus(view1, hasFocus, 1.05f);
                break;

            }
            case 2: {
                AnimationUtils.scaleOnFocus(view1, hasFocus, 1.05f);
                break;
            }
            default: {
                AnimationUtils.scaleOnFocus(view1, hasFocus, 1.05f);
                break;
            }
        }
    }

    public FocusScaleListener(int type) {
        this.type = type;
    }
}
