/*
 * Adds no members of its own. The layout-television copy of activity_movie_player is mapped and
 * handled entirely by ActivityMoviePlayerBinding, so its view model is stored but never drawn.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/activity_movie_player. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityMoviePlayerBinding.
 */
public class ActivityMoviePlayerTelevisionBinding extends ActivityMoviePlayerBinding {
    public ActivityMoviePlayerTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
