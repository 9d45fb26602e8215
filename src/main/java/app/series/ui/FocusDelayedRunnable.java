/*
 * Moves focus to the first item of the series screen's series list or categories list once that
 * list has been filled. UpdateSeriesListRunnable posts kinds 0 and 1 to the activity's handler
 * after a delay. Those two kinds only re-post kinds 2 and 3 to the UI thread through
 * runOnUiThread. Kind 2 requests focus on the first series card. Any other kind clicks the first
 * category card, so that category's click handler runs as if a user had picked it.
 */
package app.series.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.series.modern.ModernSeriesActivity;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityModernSeriesBinding;

public final class FocusDelayedRunnable implements Runnable {
    /**
     * Picks the branch of run(): 0 and 1 hop to the UI thread, 2 focuses the first series card,
     * and any other value clicks the first category card.
     */
    public final int kind;
    public final ModernSeriesActivity activity;

    public FocusDelayedRunnable(ModernSeriesActivity modernSeriesActivity, int kind) {
        this.kind = kind;
        this.activity = modernSeriesActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ModernSeriesActivity modernSeriesActivity = this.activity;
                int i = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity, "this$0");
                // runOnUiThread runs the new runnable at once when already on the UI thread and
                // posts it otherwise, so the view work of kind 2 always happens on that thread.
                modernSeriesActivity.runOnUiThread(new FocusDelayedRunnable(modernSeriesActivity, 2));
                return;
            case 1:
                ModernSeriesActivity modernSeriesActivity2 = this.activity;
                int i2 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity2, "this$0");
                modernSeriesActivity2.runOnUiThread(new FocusDelayedRunnable(modernSeriesActivity2, 3));
                return;
            case 2:
                ModernSeriesActivity modernSeriesActivity3 = this.activity;
                int i3 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity3, "$this_run");
                // findViewHolderForAdapterPosition returns null when position 0 is not laid out,
                // for example when the list is empty or no layout pass has run yet; in that case
                // nothing gets focus.
                RecyclerView.ViewHolder viewHolder = ((ActivityModernSeriesBinding) modernSeriesActivity3.getBinding()).seriesRecycler.findViewHolderForAdapterPosition(0);
                if (viewHolder != null && viewHolder.itemView != null) {
                    // The card is looked up by id inside the row; if the row has no view with that
                    // id, the result is null and the method returns without doing anything.
                    CardView findViewById = (CardView) viewHolder.itemView.findViewById(R.id.series_stream_item);
                    if (findViewById != null) {
                        findViewById.requestFocus();
                        return;
                    }
                    return;
                }
                return;
            default:
                ModernSeriesActivity modernSeriesActivity4 = this.activity;
                int i4 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity4, "$this_run");
                // Follows the same null rules as kind 2, but reads the categories list, and the
                // card is clicked rather than focused.
                RecyclerView.ViewHolder viewHolder2 = ((ActivityModernSeriesBinding) modernSeriesActivity4.getBinding()).categoriesRecycler.findViewHolderForAdapterPosition(0);
                if (viewHolder2 != null && viewHolder2.itemView != null) {
                    CardView modernCategory = (CardView) viewHolder2.itemView.findViewById(R.id.modern_category);
                    if (modernCategory != null) {
                        // performClick fires the card's click listener, which selects the first
                        // category exactly as a user press would.
                        modernCategory.performClick();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
