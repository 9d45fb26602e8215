/*
 * Callbacks a row raises on tap, long press and focus change, each carrying the stream and that
 * row's binding; the long-press and focus callbacks also carry the row position.
 */
package app.browse.model;

import app.databinding.ItemBaseBinding3;
import app.local.LocalLiveStream;

public interface LiveStreamItemListener {
    void onItemClick(LocalLiveStream localLiveStream, ItemBaseBinding3 binding);

    void onItemLongClick(LocalLiveStream localLiveStream, ItemBaseBinding3 binding,int position);

    void onItemFocus(LocalLiveStream localLiveStream, ItemBaseBinding3 binding,int position);
}
