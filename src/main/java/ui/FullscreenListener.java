/*
 * Hides the navigation bar again with sticky immersive mode whenever the system reports the status
 * bar visible.
 */
package ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {
    public final BaseActivity activity;

    public FullscreenListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // Bit 4 is SYSTEM_UI_FLAG_FULLSCREEN: for example, i = 0 reapplies 4098, while i = 4
        // leaves the flags alone.
        if ((i & 4) == 0) {
            baseActivity.getWindow().getDecorView().setSystemUiVisibility(4098);
        }
    }
}
