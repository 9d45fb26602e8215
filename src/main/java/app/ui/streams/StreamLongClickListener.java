/*
 * Forwards a long press on a stream card to the StreamItemListener, passing the item at the
 * position captured at bind time and the holder's binding.
 */
package app.ui.streams;

import android.view.View;

public final class StreamLongClickListener implements View.OnLongClickListener {
    public final StreamAdapter.StreamViewHolder holder;
    public final StreamAdapter adapter;
    public final StreamItemListener listener;
    public final int position;

    public StreamLongClickListener(StreamItemListener listener, StreamAdapter adapter, int position, StreamAdapter.StreamViewHolder holder) {
        this.listener = listener;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        StreamItemListener streamItemListener = listener;
        StreamAdapter streamAdapter = adapter;
        StreamAdapter.StreamViewHolder streamViewHolder = holder;
        // The item is read from the adapter's current list at press time, using the position
        // captured at bind time.
        streamItemListener.onItemLongClick(streamAdapter.items.get(position), streamViewHolder.binding, position);
        // Returning true marks the long press as handled.
        return true;
    }
}
