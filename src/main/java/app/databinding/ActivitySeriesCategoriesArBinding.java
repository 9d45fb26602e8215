/*
 * Adds no members of its own. Binding the layout-ar copy of activity_series_categories is left
 * wholly to ProfileHeaderBinding's constructor with the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_series_categories. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ProfileHeaderBinding.
 */
public class ActivitySeriesCategoriesArBinding extends ProfileHeaderBinding {
    public ActivitySeriesCategoriesArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
