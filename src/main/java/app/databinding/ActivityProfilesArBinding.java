/*
 * Adds no members of its own. The layout-ar copy of activity_profiles gets its slot mapping and
 * its single add-profile listener from ActivityProfilesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_profiles. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityProfilesBinding.
 */
public class ActivityProfilesArBinding extends ActivityProfilesBinding {
    public ActivityProfilesArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
