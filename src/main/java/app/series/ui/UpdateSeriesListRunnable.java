/*
 * Fills the series screen's two lists on the UI thread. Kind 0 installs a series list into the
 * stream adapter and stores it as allStreams. Kind 1 replaces the stream adapter's items and keeps
 * the search field's cursor at the end of its text. Any other kind installs categories into the
 * category adapter. Kinds 0 and 2 restore the saved scroll state of their RecyclerView, save it
 * again, and after 300 ms post a FocusDelayedRunnable that focuses the first series or clicks the
 * first category.
 */
package app.series.ui;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.series.modern.ModernSeriesActivity;

import kotlin.jvm.internal.Intrinsics;

import category.CategoryAdapter;

import kotlin.collections.CollectionsKt;

import app.series.ui2.SeriesStreamAdapter;

import java.util.List;
import java.util.Objects;

import app.databinding.ActivityModernSeriesBinding;

public final class UpdateSeriesListRunnable implements Runnable {
    public final int kind;
    public final ModernSeriesActivity activity;
    /**
     * Holds series streams for kinds 0 and 1 and categories for other kinds; the element type is
     * never checked.
     */
    public final List list;

    public UpdateSeriesListRunnable(ModernSeriesActivity modernSeriesActivity, List list, int kind) {
        this.kind = kind;
        this.activity = modernSeriesActivity;
        this.list = list;
    }

    @Override
    public final void run() {
        Parcelable seriesState;
        int i = this.kind;
        // Stays null when the categories list has no layout manager, so categoryListState is
        // cleared in that case.
        Parcelable parcelable = null;
        switch (i) {
            case 0:
                ModernSeriesActivity modernSeriesActivity = this.activity;
                List list = this.list;
                int i2 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "streams");
                // allStreams holds the same list reference that is handed to the adapter on the
                // next line.
                modernSeriesActivity.allStreams = list;
                modernSeriesActivity.adapter.setItems(list);
                Objects.requireNonNull(modernSeriesActivity.adapter);
                // Makes the activity the listener that the adapter reports to.
                modernSeriesActivity.adapter.listener = modernSeriesActivity;
                ((ActivityModernSeriesBinding) modernSeriesActivity.getBinding()).seriesRecycler.setAdapter(modernSeriesActivity.adapter);
                ((ActivityModernSeriesBinding) modernSeriesActivity.getBinding()).seriesRecycler.setHasFixedSize(true);
                // notifyDataSetChanged rebinds every row, including when setAdapter received the
                // same adapter it already had.
                modernSeriesActivity.adapter.notifyDataSetChanged();
                // Restoring the layout manager state returns the list to the scroll position saved
                // by the previous fill. On the first fill seriesListState is null, so the list
                // starts at the top.
                if (modernSeriesActivity.seriesListState != null) {
                    RecyclerView.LayoutManager layoutManager = ((ActivityModernSeriesBinding) modernSeriesActivity.getBinding()).seriesRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(modernSeriesActivity.seriesListState);
                    }
                }
                // The state is read back right away, so seriesListState always holds the latest
                // value read here; a missing layout manager sets it to null.
                RecyclerView.LayoutManager layoutManager2 = ((ActivityModernSeriesBinding) modernSeriesActivity.getBinding()).seriesRecycler.getLayoutManager();
                if (layoutManager2 != null) {
                    seriesState = layoutManager2.onSaveInstanceState();
                } else {
                    seriesState = null;
                }
                modernSeriesActivity.seriesListState = seriesState;
                // The 300 ms delay gives the RecyclerView time to lay out position 0 before
                // FocusDelayedRunnable looks it up; if the row still does not exist, focus stays
                // where it is.
                modernSeriesActivity.handler.postDelayed(new FocusDelayedRunnable(modernSeriesActivity, 0), 300);
                return;
            case 1:
                ModernSeriesActivity modernSeriesActivity2 = this.activity;
                List list2 = this.list;
                int i3 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity2, "this$0");
                Intrinsics.checkNotNullParameter(list2, "$newList");
                SeriesStreamAdapter seriesStreamAdapter = modernSeriesActivity2.adapter;
                Objects.requireNonNull(seriesStreamAdapter);
                // Setting an empty list and then the new list straight after leaves only the new
                // list in effect; notifyDataSetChanged then rebinds every row.
                seriesStreamAdapter.items = CollectionsKt.emptyList();
                seriesStreamAdapter.items = list2;
                // The next statement places the search field's cursor after its last character.
                seriesStreamAdapter.notifyDataSetChanged();
                ((ActivityModernSeriesBinding) modernSeriesActivity2.getBinding()).searchEditText.setSelection(((ActivityModernSeriesBinding) modernSeriesActivity2.getBinding()).searchEditText.length());
                return;
            default:
                ModernSeriesActivity modernSeriesActivity3 = this.activity;
                List list3 = this.list;
                int i4 = ModernSeriesActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(modernSeriesActivity3, "this$0");
                CategoryAdapter categoryAdapter = modernSeriesActivity3.navigator;
                Intrinsics.checkNotNullExpressionValue(list3, "categories");
                Objects.requireNonNull(categoryAdapter);
                categoryAdapter.items = list3;
                Objects.requireNonNull(modernSeriesActivity3.navigator);
                modernSeriesActivity3.navigator.listener = modernSeriesActivity3;
                ((ActivityModernSeriesBinding) modernSeriesActivity3.getBinding()).categoriesRecycler.setAdapter(modernSeriesActivity3.navigator);
                ((ActivityModernSeriesBinding) modernSeriesActivity3.getBinding()).categoriesRecycler.setHasFixedSize(true);
                // Only the first three category rows are marked as changed; the setAdapter call
                // above already makes the whole list lay out again.
                modernSeriesActivity3.navigator.notifyItemChanged(0);
                modernSeriesActivity3.navigator.notifyItemChanged(1);
                modernSeriesActivity3.navigator.notifyItemChanged(2);
                // Follows the same restore-then-save steps as kind 0, using categoryListState and
                // the categories list.
                if (modernSeriesActivity3.categoryListState != null) {
                    RecyclerView.LayoutManager layoutManager3 = ((ActivityModernSeriesBinding) modernSeriesActivity3.getBinding()).categoriesRecycler.getLayoutManager();
                    if (layoutManager3 != null) {
                        layoutManager3.onRestoreInstanceState(modernSeriesActivity3.categoryListState);
                    }
                }
                RecyclerView.LayoutManager layoutManager4 = ((ActivityModernSeriesBinding) modernSeriesActivity3.getBinding()).categoriesRecycler.getLayoutManager();
                if (layoutManager4 != null) {
                    parcelable = layoutManager4.onSaveInstanceState();
                }
                modernSeriesActivity3.categoryListState = parcelable;
                // Kind 1 of FocusDelayedRunnable ends by clicking the first category card.
                modernSeriesActivity3.handler.postDelayed(new FocusDelayedRunnable(modernSeriesActivity3, 1), 300);
                return;
        }
    }
}
