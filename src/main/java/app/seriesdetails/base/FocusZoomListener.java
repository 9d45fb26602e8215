/*
 * Scales a view when it gains or loses focus, choosing the scale factor from a fixed type code
 * given at construction. Five shared instances cover type codes 0 to 4, and each focus change
 * passes the view, the focus flag and the chosen factor to AnimationUtils.scaleOnFocus.
 */
package app.seriesdetails.base;

import android.view.View;

import animation.AnimationUtils;
import com.on.player.ui.main.HomeActivity;
import app.dialogs.episode.NextEpisodeDialog;

public final class FocusZoomListener implements View.OnFocusChangeListener {

    // Selects the scale applied on focus
    public final int type;

    public static final FocusZoomListener ZERO_ZOOM_FOCUS = new FocusZoomListener(0);
    public static final FocusZoomListener LARGE_ZOOM_FOCUS = new FocusZoomListener(1);
    public static final FocusZoomListener MEDIUM_ZOOM_FOCUS = new FocusZoomListener(2);
    public static final FocusZoomListener SMALL_ZOOM_FOCUS = new FocusZoomListener(3);
    public static final FocusZoomListener SMALLEST_ZOOM_FOCUS = new FocusZoomListener(4);

    @Override
    public final void onFocusChange(View view, boolean z10) {
        // Type 0 uses AnimationUtils.DEFAULT_SCALE, 1 uses 1.4f, 2 uses 1.05f and 3 uses 1.04f; 4
        // and any other value fall to the default branch with 1.08f, so SMALLEST_ZOOM_FOCUS, which
        // holds type 4, gets 1.08f.
        switch (this.type) {
            case 0:
                int i10 = ProfilePasswordDialog.defaultIndex;
                AnimationUtils.scaleOnFocus(view, z10, AnimationUtils.DEFAULT_SCALE);
                return;
            case 1:
                HomeActivity.Navigator navigator = HomeActivity.navigator;
                AnimationUtils.scaleOnFocus(view, z10, 1.4f);
                return;
            case 2:
                HomeActivity.Navigator navigator2 = HomeActivity.navigator;
                AnimationUtils.scaleOnFocus(view, z10, 1.05f);
                return;
            case 3:
                HomeActivity.Navigator navigator3 = HomeActivity.navigator;
                AnimationUtils.scaleOnFocus(view, z10, 1.04f);
                return;
            default:
                int i11 = NextEpisodeDialog.defaultIndex;
                AnimationUtils.scaleOnFocus(view, z10, 1.08f);
                return;
        }
    }

    public FocusZoomListener(int i10) {
        this.type = i10;
    }
}
