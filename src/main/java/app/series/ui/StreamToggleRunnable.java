/*
 * Toggles the favourite flag of one series stream and updates the icon in that stream's row. The
 * first constructor builds kind 0, which only re-posts a kind 1 instance to the UI thread with the
 * same stream, binding and activity. The second constructor builds kind 1, which makes the change.
 * No kind is passed in; argument order alone tells the two constructors apart.
 */
package app.series.ui;

import com.on.player.OneApp;
import com.on.player.ui.series.modern.ModernSeriesActivity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ViewBindingBase;
import app.local.SeriesStream2;

public final class StreamToggleRunnable implements Runnable {
    /**
     * Set by whichever constructor is used, not by the caller: 0 hops to the UI thread and 1
     * applies the toggle.
     */
    public final int kind;
    public final ModernSeriesActivity activity;
    /**
     * The toggle writes favourite and favouriteTime directly on this object.
     */
    public final SeriesStream2 stream;
    public final ViewBindingBase binding;

    public StreamToggleRunnable(ModernSeriesActivity modernSeriesActivity, SeriesStream2 localSeriesStream, ViewBindingBase viewBindingBase) {
        this.kind = 0;
        this.activity = modernSeriesActivity;
        this.stream = localSeriesStream;
        this.binding = viewBindingBase;
    }

    public StreamToggleRunnable(SeriesStream2 localSeriesStream, ViewBindingBase viewBindingBase, ModernSeriesActivity modernSeriesActivity) {
        this.kind = 1;
        this.stream = localSeriesStream;
        this.binding = viewBindingBase;
        this.activity = modernSeriesActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ModernSeriesActivity modernSeriesActivity = this.activity;
                SeriesStream2 localSeriesStream = this.stream;
                ViewBindingBase viewBindingBase = this.binding;
                int i = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity, "this$0");
                Intrinsics.checkNotNullParameter(localSeriesStream, "$localSeriesStream");
                Intrinsics.checkNotNullParameter(viewBindingBase, "$moderSeriesStreamsItemBinding");
                modernSeriesActivity.runOnUiThread(new StreamToggleRunnable(localSeriesStream, viewBindingBase, modernSeriesActivity));
                return;
            default:
                SeriesStream2 localSeriesStream2 = this.stream;
                ViewBindingBase viewBindingBase2 = this.binding;
                ModernSeriesActivity modernSeriesActivity2 = this.activity;
                int i2 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(localSeriesStream2, "$localSeriesStream");
                Intrinsics.checkNotNullParameter(viewBindingBase2, "$moderSeriesStreamsItemBinding");
                Intrinsics.checkNotNullParameter(modernSeriesActivity2, "$this_run");
                // The state before the toggle drives every step below. 8 and 0 are View.GONE and
                // View.VISIBLE, so a stream that was a favourite has its right icon hidden, and
                // one that was not has the icon shown.
                boolean isSelected = localSeriesStream2.favourite;
                viewBindingBase2.iconRight.setVisibility(isSelected ? 8 : 0);
                localSeriesStream2.favourite = !isSelected;
                // -1 marks a stream that is not a favourite. Example: with favourite false, the
                // icon becomes visible, favourite becomes true and favouriteTime becomes the
                // current time in milliseconds.
                localSeriesStream2.favouriteTime = localSeriesStream2.favourite ? System.currentTimeMillis() : -1L;
                // The stream is passed to OneApp.Companion.subscribeTo only when the activity has
                // a view model; otherwise the change exists only on the object in memory.
                if ((SearchViewModel) modernSeriesActivity2.viewModel != null) {
                    OneApp.Companion companion = OneApp.companion;
                    OneApp.Companion.subscribeTo(localSeriesStream2);
                    return;
                }
                return;
        }
    }
}
