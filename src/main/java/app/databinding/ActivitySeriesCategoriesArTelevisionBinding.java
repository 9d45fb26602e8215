/*
 * Adds no members of its own. Binding the layout-ar-television copy of activity_series_categories
 * is left wholly to CategoriesExpandedBinding's constructor with the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/activity_series_categories. The mapper names a class of its own for it; its views, variable and
 * click sources are those of CategoriesExpandedBinding.
 */
public class ActivitySeriesCategoriesArTelevisionBinding extends CategoriesExpandedBinding {
    public ActivitySeriesCategoriesArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
