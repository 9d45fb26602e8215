/*
 * Adds no code of its own: the constructor passes the component and the inflated root straight to
 * ModernCategoryBinding6, which maps and binds the category item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/modern_series_category_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ModernCategoryBinding6.
 */
public class ModernSeriesCategoryItemArTelevisionBinding extends ModernCategoryBinding6 {
    public ModernSeriesCategoryItemArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
