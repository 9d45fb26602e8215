/*
 * Adds no code of its own: the constructor passes the data-binding component and the inflated root
 * straight to LiveCategoryItemArBinding, which maps and binds every view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/live_category_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LiveCategoryItemArBinding.
 */
public class LiveCategoryItemArTelevisionBinding extends LiveCategoryItemArBinding {
    public LiveCategoryItemArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
