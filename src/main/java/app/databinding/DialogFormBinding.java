package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Form views held as final fields, set by a subclass constructor.
 */
public abstract class DialogFormBinding extends ViewDataBinding {

    /** In dialog_parental_control_setting: the cancel button (id cancel). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    /** In dialog_parental_control_setting: the new password (id new_password). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    /** In dialog_parental_control_setting: the current password (id current_password). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    /** In dialog_parental_control_setting: the new password again (id password_confirmation). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    /** In dialog_parental_control_setting: the save button (id save). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    /**
     * Arguments are positional, and nameInput comes before emailInput, unlike the field order. All
     * three inputs are AppCompatEditText, so a swap compiles but binds the wrong view.
     */
    public DialogFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView adminPasswordLabel
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatEditText nameInput
        , androidx.appcompat.widget.AppCompatEditText emailInput
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.cancelButton = cancelButton;
    }
}
