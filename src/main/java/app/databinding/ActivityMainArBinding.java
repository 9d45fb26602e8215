/*
 * Adds no members of its own. Construction, slot mapping, text refresh and click dispatch for the
 * layout-ar copy all run in ActivityMainBinding, so any change there applies here too.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_main. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityMainBinding.
 */
public class ActivityMainArBinding extends ActivityMainBinding {
    public ActivityMainArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
