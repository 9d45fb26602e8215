/*
 * Single-method callback for the more button; the view is the menu anchor.
 */
package categories;

import android.view.View;

/**
 * Opens the screen's "more" popup menu (refresh, sort) anchored on the clicked view.
 */
public interface MoreMenuListener {
    void onMoreClick(View view);
}
