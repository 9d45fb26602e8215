/*
 * Supplies the series list. Each row is inflated from a data-bound layout, and bind looks up the
 * item at its position and sets a SeriesStreamModel presenter. It also shows or hides the
 * favourite icon and attaches click, long-click and focus handlers that report to the adapter's
 * listener. The listener field must be set before rows are bound, because bind does nothing while
 * it is null. setItems replaces the whole list reference that bind and getItemCount read by
 * position.
 */
package app.series.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ViewBindingBase;

import app.local.SeriesStream2;

import app.browse.model.LiveStreamFocusListener;

import fixtures.ConnectivityUtils;

import ui.BaseViewHolder;

public final class SeriesStreamAdapter extends RecyclerView.Adapter {

    public List<SeriesStream2> items;
    public SeriesActionListener listener;

    public SeriesStreamAdapter() {
        this.items = new ArrayList<>();
    }

    public final class SeriesStreamViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE = 0;


        public final ViewBindingBase binding;

        public SeriesStreamViewHolder(ViewBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int i) {
            SeriesStream2 localSeriesStream = SeriesStreamAdapter.this.items.get(i);
            SeriesStreamAdapter seriesStreamAdapter = SeriesStreamAdapter.this;
            SeriesStream2 localSeriesStream2 = localSeriesStream;
            SeriesActionListener actionListener = seriesStreamAdapter.listener;
            // With no listener set, the row is left as it was inflated or as it was last bound.
            if (actionListener != null) {
                ((ViewBindingBase) this.binding).setPresenter(new SeriesStreamModel(localSeriesStream2));
                // executePendingBindings applies the new presenter at once rather than on the next
                // frame, so a recycled row does not show the previous item's text.
                this.binding.executePendingBindings();

                // When this check passes for the root view, the root gets the item background and
                // a focus listener carrying the position. In that case the root also takes the
                // click handlers below; otherwise they go on cardView.
                if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "modernSeriesStreamItemBinding.root.context")) {
                    ((ViewBindingBase) binding).getRoot().setBackgroundResource(R.drawable.movie_stream_item_bg);
                    binding.getRoot().setOnFocusChangeListener(new LiveStreamFocusListener(actionListener, i, this));

                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the icon of a non-favourite row takes
                // no space.
                if (localSeriesStream2.favourite) {
                    this.binding.iconRight.setVisibility(0);
                } else {
                    this.binding.iconRight.setVisibility(8);
                }

                    if (ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "modernSeriesStreamItemBinding.root.context")) {
                        binding.getRoot().setOnLongClickListener(new SeriesLongClickListener(actionListener, localSeriesStream2, this, 0));
                        binding.getRoot().setOnClickListener(new SeriesClickListener(actionListener, localSeriesStream2, this, 0));

                    }else {
                        binding.cardView.setOnLongClickListener(new SeriesLongClickListener(actionListener, localSeriesStream2, this, 1));
                        binding.cardView.setOnClickListener(new SeriesClickListener(actionListener, localSeriesStream2, this, 1));

                    }


            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int x0) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return x0;
    }


    @Override
    public long getItemId( int x0) {
        // The position also serves as the item id.
        return x0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with no parent and not attached; RecyclerView attaches it itself
        // when it lays out the holder.
        ViewBindingBase viewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.modern_series_stream_item, null, false, null);
        return new SeriesStreamViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeriesStreamViewHolder  seriesStreamViewHolder = (SeriesStreamViewHolder) viewHolder;
        seriesStreamViewHolder.bind( position);
    }

    public final void setItems(List<SeriesStream2> list) {
        this.items = list;
    }
}
