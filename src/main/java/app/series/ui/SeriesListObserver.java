/*
 * Observes the series screen's LiveData and hands each new list to UpdateSeriesListRunnable on the
 * UI thread. Kind 0 forwards the list as categories (runnable kind 2). Any other kind forwards it
 * as series streams (runnable kind 0).
 */
package app.series.ui;

import androidx.lifecycle.Observer;

import com.on.player.ui.series.modern.ModernSeriesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SeriesListObserver implements Observer {
    public final int kind;
    public final ModernSeriesActivity activity;

    public SeriesListObserver(ModernSeriesActivity modernSeriesActivity, int kind) {
        this.kind = kind;
        this.activity = modernSeriesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ModernSeriesActivity modernSeriesActivity = this.activity;
                // The cast is unchecked: the element type is not verified here, and the runnable
                // stores the list on the activity as it is.
                List list = (List) obj;
                int i = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity, "this$0");
                // runOnUiThread keeps the adapter updates on the UI thread even when the value
                // arrives from another thread.
                modernSeriesActivity.runOnUiThread(new UpdateSeriesListRunnable(modernSeriesActivity, list, 2));
                return;
            default:
                ModernSeriesActivity modernSeriesActivity2 = this.activity;
                List list2 = (List) obj;
                int i2 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity2, "this$0");
                modernSeriesActivity2.runOnUiThread(new UpdateSeriesListRunnable(modernSeriesActivity2, list2, 0));
                return;
        }
    }
}
