/*
 * Toggles a series stream's favourite state from any thread. The first constructor builds a
 * runnable that only reposts a copy made with the second constructor to the activity's UI thread.
 * That copy updates the row's favourite icon, flips the flag on the shared SeriesStream2 and
 * stamps favouriteTime.
 */
package app.series2;

import android.view.View;

import com.on.player.OneApp;
import com.on.player.ui.series.streams.SeriesStreamsActivity;

import app.databinding.FavouriteItemActionsBindingBase;
import app.local.SeriesStream2;

public final class FavouriteToggleRunnable implements Runnable {
    /**
     * 0 reposts to the UI thread and 1 does the toggle; which one applies depends on the
     * constructor used.
     */
    public final int action;

    public final SeriesStreamsActivity activity;

    public final SeriesStream2 stream;

    public final FavouriteItemActionsBindingBase binding;

    public FavouriteToggleRunnable(SeriesStreamsActivity activity, SeriesStream2 stream, FavouriteItemActionsBindingBase binding) {
        this.action = 0;
        this.activity = activity;
        this.stream = stream;
        this.binding = binding;
    }

    public FavouriteToggleRunnable(SeriesStream2 stream, FavouriteItemActionsBindingBase binding, SeriesStreamsActivity activity) {
        this.action = 1;
        this.stream = stream;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.activity.runOnUiThread(new FavouriteToggleRunnable(this.stream, this.binding, this.activity));
                return;
            }
            default: {
                // The icon is set from the flag before it flips, so a favourite item loses its
                // icon and a non-favourite gains it.
                this.binding.favouriteIcon.setVisibility(this.stream.favourite ? View.GONE : View.VISIBLE);
                // Toggle the favourite flag and remember when it was set
                boolean wasFavourite = this.stream.favourite;
                this.stream.favourite = wasFavourite ? false : true;
                // -1 marks a cleared favourite; a marked one holds System.currentTimeMillis().
                this.stream.favouriteTime = this.stream.favourite ? System.currentTimeMillis() : -1L;

                // OneApp.Companion.subscribeTo receives the changed stream only when the
                // activity's viewModel is set.
                if (this.activity.viewModel != null) {
                    OneApp.Companion.subscribeTo(this.stream);
                }
                return;
            }
        }
    }
}
