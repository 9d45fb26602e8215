/*
 * Adds no members of its own. The layout-ar copy of activity_series_streams gets its title
 * observer and its back, search and sort listeners from ActivitySeriesStreamsBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_series_streams. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivitySeriesStreamsBinding.
 */
public class ActivitySeriesStreamsArBinding extends ActivitySeriesStreamsBinding {
    public ActivitySeriesStreamsArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
