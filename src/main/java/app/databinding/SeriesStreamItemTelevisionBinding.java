/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * FavouriteItemActionsBinding, so every view lookup and bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/series_stream_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of FavouriteItemActionsBinding.
 */
public class SeriesStreamItemTelevisionBinding extends FavouriteItemActionsBinding {
    public SeriesStreamItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
