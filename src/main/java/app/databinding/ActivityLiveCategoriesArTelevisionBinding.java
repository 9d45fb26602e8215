/*
 * Adds nothing to ActivityLiveCategoriesBinding: its constructor passes the component and root
 * through, so both click sources and the presenter variable behave as in that class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/activity_live_categories. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityLiveCategoriesBinding.
 */
public class ActivityLiveCategoriesArTelevisionBinding extends ActivityLiveCategoriesBinding {
    public ActivityLiveCategoriesArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
