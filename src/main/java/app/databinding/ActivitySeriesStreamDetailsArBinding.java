/*
 * Adds no members of its own. Binding the layout-ar copy of activity_series_stream_details is left
 * wholly to FixtureDetailBinding's constructor with the given root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/activity_series_stream_details. The mapper names a class of its own for it; its views, variable and
 * click sources are those of FixtureDetailBinding.
 */
public class ActivitySeriesStreamDetailsArBinding extends FixtureDetailBinding {
    public ActivitySeriesStreamDetailsArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
