/*
 * Runs one of four small UI actions on a ModernMoviesActivity, picked by the integer given to the
 * constructor. Values 0 and 1 only run a new instance with value 3 or 2 through runOnUiThread, so
 * delayed handler posts such as those in ListUpdateTask end up touching views on the UI thread.
 * Value 2 focuses the first stream card, and any other value clicks the first category card.
 */
package app.movies.rx;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StreamsSearchBinding;

import com.on.player.ui.rra.modern.ModernMoviesActivity;
import com.onepl.onplayer.R;

import ui.BaseActivity;

public final class ActivityTask implements Runnable {
    /**
     * Branch selector: 0 and 1 switch threads, 2 works on the stream list, and every other value
     * works on the category list.
     */
    public final int $r8$classId;
    public final ModernMoviesActivity f$0;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                ModernMoviesActivity activity = this.f$0;
                activity.runOnUiThread(new ActivityTask(activity, 3));
                return;
            }
            case 1: {
                ModernMoviesActivity activity = this.f$0;
                activity.runOnUiThread(new ActivityTask(activity, 2));
                return;
            }
            case 2: {
                BaseActivity activity = this.f$0;
                // focus the first stream item
                RecyclerView.ViewHolder holder = ((StreamsSearchBinding) activity.getBinding()).streamsList.findViewHolderForAdapterPosition(0);
                // findViewHolderForAdapterPosition gives null while row 0 is not laid out, so the
                // action then does nothing at all; each later lookup is null-checked the same way.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        FrameLayout layout = (CardView) itemView.findViewById(R.id.movie_stream_item);
                        if (layout != null) {
                            layout.requestFocus();
                        }
                    }
                }
                return;
            }
            default: {
                BaseActivity activity = this.f$0;
                // select the first category
                RecyclerView.ViewHolder holder = ((StreamsSearchBinding) activity.getBinding()).categoriesList.findViewHolderForAdapterPosition(0);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        FrameLayout layout = (CardView) itemView.findViewById(R.id.modern_category);
                        if (layout != null) {
                            // performClick runs the card's click listener, so the first category
                            // is chosen as if the user had picked it.
                            layout.performClick();
                        }
                    }
                }
                return;
            }
        }
    }

    public ActivityTask(ModernMoviesActivity modernMoviesActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = modernMoviesActivity;
    }
}
