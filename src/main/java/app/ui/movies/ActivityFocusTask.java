/*
 * Moves focus to the movie stream row at the activity's selectedSort position. Kind 0 can run on
 * any thread and only reposts itself as kind 1 through runOnUiThread. This matters because view
 * lookup and requestFocus must happen on the UI thread.
 */
package app.ui.movies;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieStreamsBinding;

import com.on.player.ui.rra.streams.MovieStreamsActivity;
import com.onepl.onplayer.R;

/**
 * Task for setting focus on the selected movie stream item.
 * Kind 0 posts kind 1 to the UI thread.
 */
public final class ActivityFocusTask implements Runnable {
    public final int kind;
    public final MovieStreamsActivity activity;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    activity.runOnUiThread(new ActivityFocusTask(activity, 1));
                    return;
                }
            default:
                {
                    // findViewHolderForAdapterPosition returns null when that position is not laid
                    // out, for example when it is scrolled off screen, and then nothing happens.
                    RecyclerView.ViewHolder viewHolder = ((MovieStreamsBinding) activity.getBinding()).streamsRecycler.findViewHolderForAdapterPosition(activity.selectedSort);
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        if (itemView != null) {
                            // Focus goes to the item_root child rather than to the item view
                            // itself.
                            RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.item_root);
                            if (layout != null) {
                                layout.requestFocus();
                            }
                        }
                    }
                    return;
                }
        }
    }

    public ActivityFocusTask(MovieStreamsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
