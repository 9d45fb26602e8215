/*
 * Adds no code of its own: the constructor passes the component and the inflated root straight to
 * ModernMovieStreamItemBinding2, which maps and binds the item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/modern_movie_stream_item. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ModernMovieStreamItemBinding2.
 */
public class ModernMovieStreamItemTelevisionBinding extends ModernMovieStreamItemBinding2 {
    public ModernMovieStreamItemTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
