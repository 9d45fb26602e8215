/*
 * Gives the layout-ar copy of the next-episode dialog its own binding type; view lookup, the
 * variable and the flag bookkeeping all run in DialogNextEpisodeBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/dialog_next_episode. The mapper names a class of its own for it; its views, variable and
 * click sources are those of DialogNextEpisodeBinding.
 */
public class DialogNextEpisodeArBinding extends DialogNextEpisodeBinding {
    public DialogNextEpisodeArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
