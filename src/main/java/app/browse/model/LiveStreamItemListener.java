package app.browse.model;

import app.databinding.LiveStreamItemBinding;
import app.local.LocalLiveStream;

/**
 * Row callbacks. position is the adapter position captured when the row was bound.
 */
public interface LiveStreamItemListener {
    void onItemClick(LocalLiveStream localLiveStream, LiveStreamItemBinding binding);

    void onItemLongClick(LocalLiveStream localLiveStream, LiveStreamItemBinding binding,int position);

    void onItemFocus(LocalLiveStream localLiveStream, LiveStreamItemBinding binding,int position);
}
