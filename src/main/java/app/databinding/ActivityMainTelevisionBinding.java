/*
 * Adds no members of its own. The layout-television copy of activity_main reuses
 * ActivityMainBinding's slot mapping, dirty bits and click routing as they stand.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/activity_main. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityMainBinding.
 */
public class ActivityMainTelevisionBinding extends ActivityMainBinding {
    public ActivityMainTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
