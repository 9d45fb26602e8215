/*
 * A Runnable the home menu posts with a kind, so that one deferred step runs later on the
 * activity's thread. run switches on kind and works directly on the activity's public fields
 * backPressCount and binding.
 */
package home;

import android.view.View;

import com.on.player.ui.main.HomeActivity;

import app.databinding.MainMenuBinding;

/**
 * Delayed steps of the home menu, one per kind: 0 (posted when the contact section opens) takes
 * the focus off the menu so the focused button's scale resets behind the dialog or browser;
 * 1 (1100 ms after a back press) ends the double-back window; 2 (1000 ms after onCreate) shows
 * the menu, which onCreate hid, and gives card2 (live) the focus.
 */
public final class HomeActivity3 implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public HomeActivity3(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View focused = activity.getCurrentFocus();
                if (focused != null) {
                    focused.clearFocus();
                }
                return;
            }
            case 1:
                activity.backPressCount = 0;
                return;
            // Any kind other than 0 and 1 falls through to here, so it behaves as kind 2.
            default:
                // The activity may finish or lose its binding during the delay; this check keeps
                // the menu views from being touched after that.
                if (activity.isFinishing() || activity.binding == null) {
                    return;
                }
                MainMenuBinding binding = activity.getBinding();
                binding.container.setVisibility(View.VISIBLE);
                binding.card2.requestFocus();
        }
    }
}
