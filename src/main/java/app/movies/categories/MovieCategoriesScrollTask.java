/*
 * Restores focus on the categories screen. When run, it reads the activity's scrollPosition,
 * scrolls the RecyclerView to that adapter position and focuses that card's view.
 */
package app.movies.categories;

import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.rra.categories.MovieCategoriesActivity;

/**
 * Runs after the category list is laid out: brings the last focused card (scrollPosition) into
 * view and gives it focus.
 */
public final class MovieCategoriesScrollTask implements Runnable {
    public final MovieCategoriesActivity activity;
    public final int kind;

    public MovieCategoriesScrollTask(MovieCategoriesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = activity.getBinding().recyclerView;
        int position = activity.scrollPosition;
        recyclerView.scrollToPosition(position);
        // scrollToPosition only asks for a new layout, so the holder may not exist yet. In that
        // case this returns null and no focus is requested.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
    }
}
