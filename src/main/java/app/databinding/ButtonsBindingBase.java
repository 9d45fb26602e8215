/*
 * Holds the two buttons of a profile-deletion dialog and the view model they act on, shared by
 * every layout copy; subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seriesdetails.base.ProfilesViewModel;

/**
 * Abstract binding of dialog_delete_profile_confirmation: a title, a divider, a message and two
 * buttons whose clicks go to the ProfilesViewModel (close the dialog or delete the profile; which
 * button does which is up to each directory copy). Every copy of the layout extends it.
 */
public abstract class ButtonsBindingBase extends ViewDataBinding {

    /**
     * Both buttons are final and set once in the constructor, so a binding never swaps them.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    /** The view model set through variable id 1; null until the dialog sets it. */
    public ProfilesViewModel viewModel;

    /**
     * The title, message and divider are taken as arguments but not kept; only the two buttons
     * become fields.
     */
    public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, AppCompatTextView messageText, AppCompatButton firstButton,
            AppCompatButton secondButton, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(ProfilesViewModel viewModel);
}
