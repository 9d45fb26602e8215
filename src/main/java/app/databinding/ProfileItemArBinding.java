/*
 * Adds no field or method: the constructor passes straight to ProfileItemBinding, which maps the
 * views, sets the dirty flags and schedules the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/profile_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ProfileItemBinding.
 */
public class ProfileItemArBinding extends ProfileItemBinding {
    public ProfileItemArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
