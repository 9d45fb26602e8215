/*
 * Shows live streams as image cards in a RecyclerView. Each holder binds a StreamItemViewModel for
 * the title and wires click, long-click and, when the network is available, focus callbacks to the
 * shared StreamItemListener, passing the row's position. A holder binds nothing while listener is
 * null, so the listener must be set before rows are shown.
 */
package app.ui.streams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.browse.model.LiveStreamFocusListener;
import app.databinding.ImageCardBinding;
import app.local.LocalLiveStream;

import audio.TrackClickListener;

import fixtures.ConnectivityUtils;

import java.util.ArrayList;
import java.util.List;

import ui.BaseViewHolder;

public final class StreamAdapter extends RecyclerView.Adapter {
    public StreamItemListener listener;

    public List<LocalLiveStream> items;

    public boolean focusRequested;

    public int selectedPosition;

    public StreamAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ImageCardBinding inflate = ImageCardBinding.inflate(from);
        return new StreamViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type means a holder is only ever reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StreamViewHolder streamViewHolder = (StreamViewHolder) viewHolder;
        streamViewHolder.bind(i);
    }

    public final void setItems(List<LocalLiveStream> list) {
        // The list is stored as given and no notify call is made, so the caller must refresh the
        // view afterwards.
        items = list;
    }

    public final class StreamViewHolder extends BaseViewHolder {
        public final ImageCardBinding binding;

        public StreamViewHolder(ImageCardBinding imageCardBinding) {
            super(imageCardBinding.getRoot());
            binding = imageCardBinding;
        }

        @Override
        public void bind(int position) {
            StreamItemListener streamItemListener = listener;
            if (streamItemListener != null) {
                StreamAdapter streamAdapter = StreamAdapter.this;
                StreamItemViewModel viewModel = new StreamItemViewModel(streamAdapter.items.get(position));
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
                binding.titleView.setSelected(true);
                binding.cardView.setOnClickListener(new TrackClickListener(this, streamAdapter, position, streamItemListener));
                binding.cardView.setOnLongClickListener(new StreamLongClickListener(streamItemListener, streamAdapter, position, this));
                // The focus listener is attached only if the network is available at bind time.
                if(ConnectivityUtils.isNetworkAvailable(binding.getRoot(), "modernLiveStreamsItemBinding.root.context")) {
                    binding.cardView.setOnFocusChangeListener(new LiveStreamFocusListener(streamItemListener, position, this));
                }

                // This check runs on every bind, so while focusRequested stays false, rebinding
                // the selected row requests focus again.
                if (position == streamAdapter.selectedPosition && !streamAdapter.focusRequested) {
                    binding.cardView.requestFocus();
                }
            }
        }

    }

}
