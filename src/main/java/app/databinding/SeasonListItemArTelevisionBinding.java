/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * SeasonItemBinding, so every view lookup and bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/season_list_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of SeasonItemBinding.
 */
public class SeasonListItemArTelevisionBinding extends SeasonItemBinding {
    public SeasonListItemArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
