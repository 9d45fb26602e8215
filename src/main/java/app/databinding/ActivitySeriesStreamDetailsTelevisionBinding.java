/*
 * Adds no members of its own. Binding the layout-television copy of activity_series_stream_details
 * is left wholly to SerieDetailBinding's constructor with the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/activity_series_stream_details. The mapper names a class of its own for it; its views, variable and
 * click sources are those of SerieDetailBinding.
 */
public class ActivitySeriesStreamDetailsTelevisionBinding extends SerieDetailBinding {
    public ActivitySeriesStreamDetailsTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
