/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * LiveStreamItemFavBinding, so every view lookup and bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/series_stream_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LiveStreamItemFavBinding.
 */
public class SeriesStreamItemArBinding extends LiveStreamItemFavBinding {
    public SeriesStreamItemArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
