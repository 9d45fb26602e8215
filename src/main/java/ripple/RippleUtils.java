/*
 * Helpers for ripple colour state lists: choosing a ripple colour for a given state set, replacing
 * a null ColorStateList with a transparent one, and testing whether a state set is both enabled
 * and active.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public class RippleUtils {
    // state_pressed
    public static final int[] PRESSED_STATE_SET = {16842919};
    // state_selected, state_pressed
    public static final int[] SELECTED_PRESSED_STATE_SET = {16842913, 16842919};
    // state_selected
    public static final int[] SELECTED_STATE_SET = {16842913};
    // state_enabled, state_pressed
    public static final int[] ENABLED_PRESSED_STATE_SET = {16842910, 16842919};
    public static final String TAG = RippleUtils.class.getSimpleName();

    public static int getRippleColor(ColorStateList colorStateList, int[] stateSet) {
        // A null list gives colour 0, which is fully transparent, and its doubled alpha stays 0.
        // For example, a state colour with alpha 64 becomes alpha 128, while alpha 200 doubles to
        // 400 and is capped at 255.
        int color;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        // Doubles the alpha of the state color, capped at fully opaque.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList sanitizeColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // The warning is logged only on API 22 to 27, and only when the default colour is
            // fully transparent while the enabled-pressed colour is not. The list is returned
            // unchanged either way.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null input becomes a single transparent colour, so callers never receive null.
        return ColorStateList.valueOf(0);
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean active = false;
        // The order of the states does not matter. The result is true only when state_enabled and
        // at least one of focused, pressed or hovered are present: {enabled, pressed} gives true,
        // but {pressed} alone gives false.
        for (int state : stateSet) {
            // state_enabled
            if (state == 16842910) {
                enabled = true;
            // state_focused, state_pressed, state_hovered
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                active = true;
            }
        }
        return enabled && active;
    }
}
