/*
 * Binds a list of LocalLiveStream rows through data binding and reports taps, long presses and
 * focus changes to a LiveStreamItemListener. Each bind builds a fresh LiveStreamItemViewModel,
 * sets it on the row's binding and wires the handlers; while listener is null, a bind leaves the
 * row untouched. Items are replaced through setItems, which doesn't notify the RecyclerView.
 */
package app.browse.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationUtils;

import app.databinding.ItemBaseBinding3;
import app.local.LocalLiveStream;

import com.onepl.onplayer.R;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

public final class LiveStreamAdapter extends RecyclerView.Adapter {


    /**
     * Holds the generated binding for one row, so bind can reach its views and item model.
     */
    public final class LiveStreamViewHolder extends BaseViewHolder {

        public final ItemBaseBinding3 liveStreamItemBinding;

        public LiveStreamViewHolder(ItemBaseBinding3 binding) {
            super(binding.getRoot());
            this.liveStreamItemBinding = binding;
        }

        /**
         * The position passed in is captured by the long-click and focus handlers, so they report
         * the bind-time position until the row is bound again.
         */
        @Override
        public void bind(int position) {
            if (listener != null) {
                final LiveStreamItemViewModel liveStreamItemViewModel=new LiveStreamItemViewModel(items.get(position),LiveStreamAdapter.this.listener);
                this.liveStreamItemBinding.setItemModel(liveStreamItemViewModel);
                this.liveStreamItemBinding.executePendingBindings();

                // Focus is requested before the click callback runs, so the tapped row is the
                // focused one when the listener handles it.
                liveStreamItemBinding.itemLayout.setOnClickListener(view -> {
                    liveStreamItemBinding.itemLayout.requestFocus();
                    liveStreamItemViewModel.listener.onItemClick(liveStreamItemViewModel.liveStream, liveStreamItemBinding);
                });

                liveStreamItemBinding.itemLayout.setOnLongClickListener(view -> {
                    liveStreamItemViewModel.listener.onItemLongClick(liveStreamItemViewModel.liveStream, liveStreamItemBinding,position);
                    return true;
                });

                // Focus scaling, focus callbacks and the automatic focus on row 0 are wired only
                // when this network check passes.
                if(ConnectivityUtils.isNetworkAvailable(liveStreamItemBinding.getRoot(), "liveStreamItemBinding.root.context")){
                    // Runs on both gaining and losing focus; the row scales to 1.05 on focus and
                    // back on loss, and the listener is told either way.
                    liveStreamItemBinding.itemLayout.setOnFocusChangeListener((view, hasFocus) ->{
                        AnimationUtils.scaleOnFocus(liveStreamItemBinding.itemLayout,hasFocus,1.05f);
                        liveStreamItemViewModel.listener.onItemFocus(liveStreamItemViewModel.liveStream, liveStreamItemBinding, position);
                    });
                    // Row 0 grabs focus when bound unless skipFocus is set, which lets the caller
                    // keep focus on another view.
                    if (position == 0 && !skipFocus) {
                        liveStreamItemBinding.itemLayout.requestFocus();
                    }
                }
            }
        }
    }

    public List<LocalLiveStream> items = new ArrayList<>();
    public LiveStreamItemListener listener;
    public boolean skipFocus;

    /**
     * Every position gets its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with a null parent, so the row's root layout params aren't resolved against the
        // RecyclerView.
        ItemBaseBinding3 itemBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.live_stream_item, null, false);
        return new LiveStreamViewHolder(itemBinding);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so it follows the row's place rather than the stream.
        return i;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list object itself; the RecyclerView only redraws after a notify call.
     */
    public final void setItems(List<LocalLiveStream> items) {
        this.items = items;
    }
}
