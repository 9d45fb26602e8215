/*
 * Keeps no state of its own; construction runs DialogHomePasswordVerificationBinding's public
 * constructor, so slot mapping, root tagging and the first scheduled pass are all inherited.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/dialog_home_password_verification. The mapper names a class of its own for it; its views, variable and
 * click sources are those of DialogHomePasswordVerificationBinding.
 */
public class DialogHomePasswordVerificationTelevisionBinding extends DialogHomePasswordVerificationBinding {
    public DialogHomePasswordVerificationTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
