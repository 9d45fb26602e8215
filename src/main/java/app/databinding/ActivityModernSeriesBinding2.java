/*
 * Adds no members of its own. Binding the layout/activity_modern_series root is decided entirely
 * by SearchBinding's constructor with the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/activity_modern_series. The mapper names a class of its own for it; its views, variable and
 * click sources are those of SearchBinding.
 */
public class ActivityModernSeriesBinding2 extends SearchBinding {
    public ActivityModernSeriesBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
