/*
 * Adds no field or method: the only constructor passes the binding component and root unchanged to
 * EpisodeItemBinding, so every view lookup and bind is inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/series_episode_details_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of EpisodeItemBinding.
 */
public class SeriesEpisodeDetailsItemBinding extends EpisodeItemBinding {
    public SeriesEpisodeDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
