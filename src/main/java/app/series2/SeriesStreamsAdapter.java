/*
 * Shows the streams list in a RecyclerView, one series_stream_item row per entry. Each holder
 * builds a SeriesStreamItemViewModel for its position and sets the favourite icon, background,
 * focus and long-click handlers. Nothing is bound while listener is null. Other code can set
 * streams, listener and focusPosition directly through the public fields.
 */
package app.series2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FavouriteItemActionsBindingBase;
import app.local.SeriesStream2;
import app.seriesdetails.base.LongClickHandler;
import app.ui.movies.MovieFocusListener;
import fixtures.ConnectivityUtils;
import ui.BaseViewHolder;

/**
 * Adapter for the list of series streams.
 */
public final class SeriesStreamsAdapter extends RecyclerView.Adapter {
    /**
     * Adapter position whose row requests focus when bound, as long as initialFocusDone is still
     * false.
     */
    public int focusPosition;
    public List<SeriesStream2> streams = new ArrayList<>();
    public SeriesStreamListener listener;

    public boolean initialFocusDone;
    public ScrollPositionListener focusListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        FavouriteItemActionsBindingBase binding =
                (FavouriteItemActionsBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.series_stream_item, null, false, null);
        return new SeriesStreamViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder = (BaseViewHolder)viewHolder;
        // The cast holds because onCreateViewHolder only creates SeriesStreamViewHolder, which is
        // a BaseViewHolder.
        holder.bind(i);
    }

    @Override public int getItemCount() {
        return this.streams.size();
    }

    // View holder for a single series stream item
    public final class SeriesStreamViewHolder extends BaseViewHolder {
        public static final int viewType = 0;

        public final FavouriteItemActionsBindingBase binding;

        public SeriesStreamViewHolder(FavouriteItemActionsBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int index) {
            SeriesStreamListener listener = SeriesStreamsAdapter.this.listener;
            if (listener != null) {
                // The index must be valid in streams; if the list was replaced without notifying
                // the adapter, get can throw.
                SeriesStream2 stream = streams.get(index);
                SeriesStreamItemViewModel itemViewModel = new SeriesStreamItemViewModel(stream, listener);
                this.binding.setPresenter(itemViewModel);
                this.binding.executePendingBindings();
                // When isNetworkAvailable returns true, the row gets the item background and a
                // MovieFocusListener tied to this adapter and index.
                if (ConnectivityUtils.isNetworkAvailable(this.binding.getRoot(), "seriesStreamItemBinding.root.context")) {
                    FavouriteItemActionsBindingBase itemActionsBindingBase = this.binding;
                    itemActionsBindingBase.itemLayout.getRootView().setBackgroundResource(R.drawable.movie_stream_item_bg);

                    itemActionsBindingBase = this.binding;
                    itemActionsBindingBase.itemLayout.getRootView().setOnFocusChangeListener(new MovieFocusListener(SeriesStreamsAdapter.this, index));
                }
                // initialFocusDone is not changed here, so this row asks for focus on every bind
                // until other code sets it.
                if (index == focusPosition && !initialFocusDone) {
                    binding.itemLayout.getRootView().requestFocus();
                }
                if (stream.favourite) {
                    this.binding.favouriteIcon.setVisibility(View.VISIBLE);
                } else {
                    this.binding.favouriteIcon.setVisibility(View.GONE);
                }

                // The long-click handler is attached only when isNetworkAvailable returns false.
                if (!ConnectivityUtils.isNetworkAvailable(this.binding.getRoot(), "seriesStreamItemBinding.root.context")) {
                    FavouriteItemActionsBindingBase itemActionsBindingBase = this.binding;
                    LongClickHandler clickHandler = new LongClickHandler(itemViewModel, this);
                    itemActionsBindingBase.itemLayout.setOnLongClickListener(clickHandler);
                }
            }
        }
    }
}
