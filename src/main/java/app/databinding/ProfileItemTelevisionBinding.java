/*
 * Adds no field or method: the constructor passes straight to ProfileItemBinding, which maps the
 * views, sets the dirty flags and schedules the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/profile_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ProfileItemBinding.
 */
public class ProfileItemTelevisionBinding extends ProfileItemBinding {
    public ProfileItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
