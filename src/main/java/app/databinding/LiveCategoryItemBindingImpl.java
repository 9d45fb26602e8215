/*
 * Adds no code of its own: the constructor passes the component and the inflated root to
 * LiveCategoryItemArBinding, which maps and binds the row.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/live_category_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LiveCategoryItemArBinding.
 */
public class LiveCategoryItemBindingImpl extends LiveCategoryItemArBinding {
    public LiveCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
