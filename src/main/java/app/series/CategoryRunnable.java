/*
 * Two-step Runnable that moves focus to a category card in SeriesCategoriesActivity. Action 0 does
 * no view work itself and only posts a fresh instance with action 1 through runOnUiThread. The
 * second step finds the laid-out holder at the activity's sortMode position and focuses its
 * profile_item card.
 */
package app.series;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.series.categories.SeriesCategoriesActivity;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRunnable implements Runnable {

    public final int action;
    public final SeriesCategoriesActivity activity;

    @Override
    public final void run() {
        // Any action other than 0 takes the focusing branch, not just 1.
        switch (action) {
            case 0:
                SeriesCategoriesActivity activity = this.activity;
                int defaultSort = SeriesCategoriesActivity.DEFAULT_SORT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.runOnUiThread(new CategoryRunnable(activity, 1));
                return;
            default:
                SeriesCategoriesActivity activity2 = this.activity;
                int defaultSort2 = SeriesCategoriesActivity.DEFAULT_SORT;
                Intrinsics.checkNotNullParameter(activity2, "$this_run");
                // focus the card of the item at the stored position, if it is laid out
                RecyclerView.ViewHolder viewHolder = activity2.getBinding().recyclerView.findViewHolderForAdapterPosition(activity2.sortMode);
                View view = viewHolder != null ? viewHolder.itemView : null;
                CardView cardView = view != null ? (CardView) view.findViewById(R.id.profile_item) : null;
                // No holder exists while that position is off screen or not yet laid out, so focus
                // is simply left unchanged.
                if (cardView == null) {
                    return;
                }
                cardView.requestFocus();
                return;
        }
    }

    public CategoryRunnable(SeriesCategoriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
