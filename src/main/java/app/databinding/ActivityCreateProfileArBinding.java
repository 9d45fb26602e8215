/*
 * Adds no state or behaviour of its own: the constructor passes the component and root to
 * ActivityCreateProfileBinding, which maps the views and schedules the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_create_profile. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityCreateProfileBinding.
 */
public class ActivityCreateProfileArBinding extends ActivityCreateProfileBinding {
    public ActivityCreateProfileArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
