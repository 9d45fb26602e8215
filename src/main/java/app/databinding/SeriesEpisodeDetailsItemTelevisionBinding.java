/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * EpisodeItemBinding2, so every view lookup and every bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/series_episode_details_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of EpisodeItemBinding2.
 */
public class SeriesEpisodeDetailsItemTelevisionBinding extends EpisodeItemBinding2 {
    public SeriesEpisodeDetailsItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
