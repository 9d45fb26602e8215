/*
 * Scales a view when it gains or loses focus, with the scale factor chosen from an integer type
 * fixed at construction. The static block builds five shared instances once, one for each type
 * from 0 to 4. Every type differs only in the factor it passes to AnimationUtils.scaleOnFocus, and
 * the focus flag is passed through unchanged.
 */
package app.seriesdetails.base;

import android.view.View;

import animation.AnimationUtils;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public static final FocusHighlightListener FOCUS_NONE;
    public static final FocusHighlightListener FOCUS_OUTLINE;
    public static final FocusHighlightListener FOCUS_SCALE_1_05_A;
    public static final FocusHighlightListener FOCUS_SCALE_1_05_B;
    public static final FocusHighlightListener FOCUS_SCALE_1_4;
    public final int type;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Types 2 and 3 both give 1.05f. Type 4, and any other value not listed, falls to the
        // default case and uses DEFAULT_SCALE, the same as type 0.
        switch (this.type) {
            case 0:
                AnimationUtils.scaleOnFocus(view, z, AnimationUtils.DEFAULT_SCALE);
                return;
            case 1:
                AnimationUtils.scaleOnFocus(view, z, 1.4f);
                return;
            case 2:
                AnimationUtils.scaleOnFocus(view, z, 1.05f);
                return;
            case 3:
                AnimationUtils.scaleOnFocus(view, z, 1.05f);
                return;
            default:
                AnimationUtils.scaleOnFocus(view, z, AnimationUtils.DEFAULT_SCALE);
                return;
        }
    }

    static {
        // The names do not decide the behaviour; the type does. FOCUS_NONE is type 0 and
        // FOCUS_OUTLINE is type 4, so both scale by DEFAULT_SCALE through the switch.
        FocusHighlightListener focusHighlightListener = new FocusHighlightListener(0);
        FOCUS_NONE = focusHighlightListener;
        FocusHighlightListener focusHighlightListener2 = new FocusHighlightListener(1);
        FOCUS_SCALE_1_4 = focusHighlightListener2;
        FocusHighlightListener focusHighlightListener3 = new FocusHighlightListener(2);
        FOCUS_SCALE_1_05_A = focusHighlightListener3;
        FocusHighlightListener focusHighlightListener4 = new FocusHighlightListener(3);
        FOCUS_SCALE_1_05_B = focusHighlightListener4;
        FocusHighlightListener focusHighlightListener5 = new FocusHighlightListener(4);
        FOCUS_OUTLINE = focusHighlightListener5;
    }

    public FocusHighlightListener(int i) {
        this.type = i;
    }
}
