/*
 * One static helper drives both scale axes through the view's property animator, so width and
 * height change together.
 */
package animation;

import android.view.View;

/**
 * Focus feedback for remote-control navigation: a focused view grows to the given scale and a view
 * that loses focus returns to its normal size.
 */
public final class AnimationUtils {
    /** Scale used by callers that don't give one. */
    public static final float DEFAULT_SCALE = 1.1f;

    private static final long DURATION_MS = 150L;

    private AnimationUtils() {
    }

    public static void scaleOnFocus(View view, boolean hasFocus, float scale) {
        // Losing focus always returns to 1.0 whatever scale is passed; e.g. scale 1.1 on focus,
        // then 1.0 on blur.
        float target = hasFocus ? scale : 1.0f;
        view.animate().scaleX(target).scaleY(target).setDuration(DURATION_MS).start();
    }
}
