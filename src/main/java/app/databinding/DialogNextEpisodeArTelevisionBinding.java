/*
 * Gives the layout-ar-television copy of the next-episode dialog its own binding type; view
 * lookup, the variable and the flag bookkeeping all run in DialogNextEpisodeBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/dialog_next_episode. The mapper names a class of its own for it; its views, variable and
 * click sources are those of DialogNextEpisodeBinding.
 */
public class DialogNextEpisodeArTelevisionBinding extends DialogNextEpisodeBinding {
    public DialogNextEpisodeArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
