/*
 * Callbacks that stream cards send to their host, each carrying the card binding and the row's
 * position.
 */
package app.ui.streams;

import app.databinding.ImageCardBinding;
import app.local.LocalLiveStream;

public interface StreamItemListener {
    void onItemClick(LocalLiveStream localLiveStream, ImageCardBinding imageCardBinding, int position);

    void onItemFocusChange(int position, ImageCardBinding imageCardBinding, boolean isFocused);

    void onItemLongClick(LocalLiveStream localLightChannel, ImageCardBinding imageCardBinding, int position);
}
