/*
 * Adds no members of its own. The layout-ar-television copy of activity_modern_series gets its
 * header text, observer registration and three click sources from
 * ActivityModernSeriesTelevisionBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/activity_modern_series. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityModernSeriesTelevisionBinding.
 */
public class ActivityModernSeriesArTelevisionBinding extends ActivityModernSeriesTelevisionBinding {
    public ActivityModernSeriesArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
