/*
 * Shows the seasons list in a RecyclerView, and each row inflates season_list_item. Binding a
 * position wraps that SeasonItem and the adapter's listener in a CategoryItemViewModel for the
 * row's data binding, so row clicks reach the listener.
 */
package app.dialogs.season;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBaseBinding2;

import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

public final class SeasonsAdapter extends RecyclerView.Adapter {

    /**
     * Changing this list does not notify the adapter by itself; getItemCount and bind read it
     * directly.
     */
    public List<SeasonItem> seasons = new ArrayList();
    public SeasonSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with no parent and without attaching, because RecyclerView attaches the row
        // root itself.
        ItemBaseBinding2 seasonListItemBinding = ((ItemBaseBinding2) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.season_list_item, (ViewGroup) null, false, null));
        Intrinsics.checkNotNullExpressionValue(seasonListItemBinding, "inflate(\n               \u2026nt.context)\n            )");
        return new SeasonsAdapter.SeasonViewHolder(seasonListItemBinding);
    }

    @Override
    public int getItemCount() {
        return this.seasons.size();
    }

    public final class SeasonViewHolder extends BaseViewHolder {

        public final ItemBaseBinding2 binding;

        public SeasonViewHolder(ItemBaseBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            SeasonItem season = (SeasonItem) SeasonsAdapter.this.seasons.get(position);
            SeasonSelectListener selectListener = SeasonsAdapter.this.listener;
            // With no listener set, bind returns without touching the binding, so the row keeps
            // whatever it showed before.
            if (selectListener != null) {
                CategoryItemViewModel viewModel = new CategoryItemViewModel(season, selectListener);
                this.binding.setViewModel(viewModel);
                // executePendingBindings applies the new view model immediately instead of on the
                // next frame, so a recycled row does not briefly show old data.
                this.binding.executePendingBindings();
                // The item background changes only when this check returns true; otherwise the
                // layout's own background stays.
                if (ConnectivityUtils.isNetworkAvailable(this.binding.getRoot(), "seasonListItemBinding.root.context")) {
                    this.binding.cardView.getRootView().setBackgroundResource(R.drawable.season_item_bg);
                }

            }
        }

    }
}
