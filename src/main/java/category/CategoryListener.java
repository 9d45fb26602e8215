/*
 * Callback contract for series category rows; both methods receive the row's binding and the
 * position it was bound at.
 */
package category;

import app.databinding.CategoryBaseBinding;
import app.local.LocalSeriesCategory;

/**
 * Row callbacks of CategoryAdapter, the category column of the modern series screen.
 */
public interface CategoryListener {
    void onCategoryClick(LocalSeriesCategory category, CategoryBaseBinding binding, int position);

    void onCategoryFocusChanged(boolean hasFocus, int position, CategoryBaseBinding binding);
}
