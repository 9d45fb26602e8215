/*
 * Applies a list from the view model to ModernMoviesActivity's RecyclerViews. Value 0 swaps the
 * stream adapter's data, 1 installs or refreshes categories, and any other value installs all
 * streams. Branches 1 and 2 restore, then save again, the list's scroll state in a field on the
 * activity. They end by posting an ActivityTask after 300 ms, which gives the list time to lay out
 * row 0 before it is clicked or focused.
 */
package app.movies.rx;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StreamsSearchBinding;
import app.local.LocalMovieCategory;
import app.movies.MovieStreamAdapter;

import com.on.player.ui.rra.modern.ModernMoviesActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import categories.CategoryAdapter;

public final class ListUpdateTask implements Runnable {
    public final int $r8$classId;
    public final ModernMoviesActivity f$0;
    public final List f$1;

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                ModernMoviesActivity activity = this.f$0;
                List list = this.f$1;
                MovieStreamAdapter adapter = activity.streamAdapter;
                adapter.movies = CollectionsKt.emptyList();
                adapter.movies = list;
                // After the redraw, the search field's cursor is moved to the end of its text,
                // e.g. to index 4 after typing "star".
                adapter.notifyDataSetChanged();
                ((StreamsSearchBinding) activity.getBinding()).searchInput.setSelection(((StreamsSearchBinding) activity.getBinding()).searchInput.length());
                return;
            }
            case 1: {
                ModernMoviesActivity activity = this.f$0;
                List list = this.f$1;
                CategoryAdapter adapter = activity.categoryAdapter;
                // The first delivery takes the whole list. Later ones need the adapter's list and
                // the new list each to hold at least three entries, or get throws
                // IndexOutOfBoundsException.
                if (adapter.categories.isEmpty()) {
                    adapter.categories = list;
                } else {
                    // keep the existing entries, only refresh the first three
                    adapter.categories.get(0).position = ((LocalMovieCategory) list.get(0)).position;
                    adapter.categories.get(1).position = ((LocalMovieCategory) list.get(1)).position;
                    adapter.categories.get(2).position = ((LocalMovieCategory) list.get(2)).position;
                }
                activity.categoryAdapter.listener = activity;
                ((StreamsSearchBinding) activity.getBinding()).categoriesList.setAdapter(activity.categoryAdapter);
                ((StreamsSearchBinding) activity.getBinding()).categoriesList.setHasFixedSize(true);
                // Only rows 0 to 2 are rebound, matching the three entries whose position may have
                // changed above.
                activity.categoryAdapter.notifyItemChanged(0);
                activity.categoryAdapter.notifyItemChanged(1);
                activity.categoryAdapter.notifyItemChanged(2);
                // A state saved by an earlier delivery is restored, so the category list keeps its
                // scroll position across updates.
                if (activity.categoriesLayoutState != null) {
                    RecyclerView.LayoutManager layoutManager = ((StreamsSearchBinding) activity.getBinding()).categoriesList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(activity.categoriesLayoutState);
                    }
                }
                RecyclerView.LayoutManager layoutManager = ((StreamsSearchBinding) activity.getBinding()).categoriesList.getLayoutManager();
                // What the layout manager reports now becomes the state the next delivery
                // restores; it is null when the list has no layout manager.
                activity.categoriesLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                // ActivityTask 0 later clicks the first category card on the UI thread.
                activity.handler.postDelayed(new ActivityTask(activity, 0), 300L);
                return;
            }
            default: {
                ModernMoviesActivity activity = this.f$0;
                List list = this.f$1;
                activity.allStreams = list;
                activity.streamAdapter.setMovies(list);
                activity.streamAdapter.listener = activity;
                ((StreamsSearchBinding) activity.getBinding()).streamsList.setAdapter(activity.streamAdapter);
                ((StreamsSearchBinding) activity.getBinding()).streamsList.setHasFixedSize(true);
                activity.streamAdapter.notifyDataSetChanged();
                if (activity.streamsLayoutState != null) {
                    RecyclerView.LayoutManager layoutManager = ((StreamsSearchBinding) activity.getBinding()).streamsList.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(activity.streamsLayoutState);
                    }
                }
                RecyclerView.LayoutManager layoutManager = ((StreamsSearchBinding) activity.getBinding()).streamsList.getLayoutManager();
                activity.streamsLayoutState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                // ActivityTask 1 later moves focus to the first stream card, after the same
                // restore-then-save of scroll state as the category branch.
                activity.handler.postDelayed(new ActivityTask(activity, 1), 300L);
                return;
            }
        }
    }

    public ListUpdateTask(ModernMoviesActivity modernMoviesActivity, List list, int i) {
        this.$r8$classId = i;
        this.f$0 = modernMoviesActivity;
        this.f$1 = list;
    }
}
