/*
 * Runnable that carries one of three targets and, when run, acts on it according to which
 * constructor built it; only the constructors set the kind, so the cast in run always matches the
 * stored target.
 */
package app.store;

import app.dialog.PasswordVerificationDialog;

import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.rra.details.MovieDetailsActivity;

/**
 * Runs after a screen comes back or a dialog goes away. One kind per constructor:
 * the home password gate closed with back leaves the app, so Home is never shown without the
 * password; the live categories, when they come back, reload their rows and counts (favourites may
 * have changed while a player was open); the movie details reload the stored movie so the Resume
 * label follows playback.
 */
public final class DelayedDismissTask implements Runnable {
    /**
     * Always 0, 1 or 2, fixed by the constructor; run switches on it to choose both the cast and
     * the action.
     */
    private final int kind;
    /**
     * Held as Object so one field serves all three target types; the task keeps a reference to it
     * for as long as the task itself is kept.
     */
    private final Object target;

    public DelayedDismissTask(PasswordVerificationDialog target) {
        this.kind = 0;
        this.target = target;
    }

    public DelayedDismissTask(LiveCategoriesActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public DelayedDismissTask(MovieDetailsActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((PasswordVerificationDialog) target).getBaseActivity().finish();
                break;
            case 1:
                LiveCategoriesActivity live = (LiveCategoriesActivity) target;
                // Only a screen that has shown its rows reloads them; the first resume comes while
                // the load that setNavigator started is still running.
                if (live.viewModel != null && live.viewModel.categories.getValue() != null) {
                    live.viewModel.onNavigatorSet();
                }
                break;
            default:
                MovieDetailsActivity details = (MovieDetailsActivity) target;
                // A screen that is already finishing is not reloaded, since the result would never
                // be shown.
                if (details.viewModel != null && !details.isFinishing()) {
                    details.viewModel.onNavigatorSet();
                }
                break;
        }
    }
}
