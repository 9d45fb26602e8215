/*
 * Only forwards the component and root to ActivityLiveCategoriesBinding, so the click callbacks,
 * dirty bits and presenter handling are inherited without change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_live_categories. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityLiveCategoriesBinding.
 */
public class ActivityLiveCategoriesArBinding extends ActivityLiveCategoriesBinding {
    public ActivityLiveCategoriesArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
