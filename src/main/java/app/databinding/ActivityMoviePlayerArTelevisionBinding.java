/*
 * Adds no members of its own. The layout-ar-television copy of activity_movie_player is mapped and
 * handled entirely by ActivityMoviePlayerBinding, including its one pass that only clears the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/activity_movie_player. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ActivityMoviePlayerBinding.
 */
public class ActivityMoviePlayerArTelevisionBinding extends ActivityMoviePlayerBinding {
    public ActivityMoviePlayerArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
