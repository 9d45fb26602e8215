/*
 * Moves focus to the series row at the activity's selectedIndex. Action 0 only reposts an action-1
 * copy onto the UI thread. Action 1 looks up that position's view holder in streamsRecycler and
 * asks the item_root layout inside it to take focus.
 */
package app.series2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.series.streams.SeriesStreamsActivity;
import com.onepl.onplayer.R;

import app.databinding.SeriesStreamsBinding;

public final class FocusItemRunnable implements Runnable {
    /**
     * 0 reposts, and any other value focuses directly and must already be running on the UI
     * thread.
     */
    public final int action;
    public final SeriesStreamsActivity activity;

    public FocusItemRunnable(SeriesStreamsActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Hand the focus request over to the UI thread
                this.activity.runOnUiThread(new FocusItemRunnable(this.activity, 1));
                return;
            }
            default: {
                SeriesStreamsActivity streamsActivity = this.activity;
                RecyclerView.ViewHolder holder = ((SeriesStreamsBinding) streamsActivity.getBinding()).streamsRecycler.findViewHolderForAdapterPosition(streamsActivity.selectedIndex);
                // findViewHolderForAdapterPosition returns null when the row is not laid out, for
                // example when it is scrolled out of view, and the focus request is then silently
                // dropped.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        RelativeLayout itemRoot = (RelativeLayout) itemView.findViewById(R.id.item_root);
                        if (itemRoot != null) {
                            itemRoot.requestFocus();
                        }
                    }
                }
                return;
            }
        }
    }
}
