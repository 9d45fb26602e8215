/*
 * Callback contract for category cards; both methods receive the card's binding and its bind-time
 * position.
 */
package categories;

import app.databinding.CardBaseBinding;
import app.local.LocalLiveCategory;

/**
 * Told when a category card of the modern live screen is clicked or gains or loses focus.
 */
public interface LivesSearchListener {
    void onCategorySelected(LocalLiveCategory category, CardBaseBinding binding, int position);

    void onCategoryFocusChanged(boolean isFocused, int position, CardBaseBinding binding);
}
