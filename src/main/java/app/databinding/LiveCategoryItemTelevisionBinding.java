/*
 * Adds no code of its own: the constructor passes the component and the inflated root straight to
 * LiveCategoryItemArBinding, which maps and binds the row.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/live_category_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LiveCategoryItemArBinding.
 */
public class LiveCategoryItemTelevisionBinding extends LiveCategoryItemArBinding {
    public LiveCategoryItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
