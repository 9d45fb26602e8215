/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * CategoryItemBinding4, so every view lookup and bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/season_list_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of CategoryItemBinding4.
 */
public class SeasonListItemArBinding extends CategoryItemBinding4 {
    public SeasonListItemArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
