/*
 * Callback contract that receives the local live category a user clicked.
 */
package app.live.sync;

import app.local.LocalLiveCategory;

public interface CategoryClickListener {
    void onCategoryClick(LocalLiveCategory localLiveCategory);
}
