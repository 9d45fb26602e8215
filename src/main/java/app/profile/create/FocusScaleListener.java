/*
 * Shared focus listeners that pass a fixed scale factor to `AnimationUtils.scaleOnFocus` whenever
 * a view gains or loses focus. One instance per factor is kept in the static constants, and `kind`
 * picks the factor inside `onFocusChange`.
 */
package app.profile.create;

import android.view.View;

import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.main.HomeActivity;

import app.dialogs.episode.NextEpisodeDialog;

import animation.AnimationUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Factors by kind: 0 gives 1.02, 1 gives 1.4, 2 gives 1.05, and 3 or any other value falls to
     * the default branch with 1.08.
     */
    public static final FocusScaleListener FOCUS_SMALL = new FocusScaleListener(0);
    public static final FocusScaleListener FOCUS_LARGE = new FocusScaleListener(1);
    public static final FocusScaleListener FOCUS_MEDIUM = new FocusScaleListener(2);
    public static final FocusScaleListener FOCUS_XLARGE = new FocusScaleListener(3);

    public FocusScaleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // `hasFocus` is passed through unchanged, so the same call covers both gaining and losing
        // focus.
        switch (kind) {
            case 0 -> {
                int i = CreateCAActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                AnimationUtils.scaleOnFocus(view, hasFocus, (float) 1.02);
            }
            case 1 -> {
                HomeActivity.Navigator navigator = HomeActivity.navigator;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                AnimationUtils.scaleOnFocus(view, hasFocus, (float) 1.4);
            }
            case 2 -> {
                HomeActivity.Navigator navigator = HomeActivity.navigator;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                AnimationUtils.scaleOnFocus(view, hasFocus, (float) 1.05);
            }
            default -> {
                int i = NextEpisodeDialog.defaultIndex;
                Intrinsics.checkNotNullExpressionValue(view, "view1");
                AnimationUtils.scaleOnFocus(view, hasFocus, (float) 1.08);
            }
        }

    }
}
