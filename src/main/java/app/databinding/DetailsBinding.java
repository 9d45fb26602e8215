/*
 * Gives every copy of the next-episode dialog the same two buttons and model field, so the dialog
 * can drive either copy through this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.dialogs.episode.PlayerControlModel;

/**
 * Abstract binding of dialog_next_episode: the countdown button that plays the next episode and
 * the button that stays on the current one. Every directory copy of the layout extends it;
 * NextEpisodeDialog wires both clicks itself.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    /** Plays the next episode; its label shows the seconds left. */
    public final AppCompatButton nextButton;

    /** Closes the dialog without moving on. */
    public final AppCompatButton cancelButton;

    /** The player's model, set through variable id 1; the layout binds nothing from it. */
    public PlayerControlModel viewModel;

    /**
     * Cancel comes before next in the parameters, the reverse of the field order above; a subclass
     * passing them the other way round would swap the two buttons.
     */
    public DetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton cancelButton,
            AppCompatButton nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
    }

    /**
     * Each copy supplies the setter that stores the model.
     */
    public abstract void setViewModel(PlayerControlModel viewModel);
}
