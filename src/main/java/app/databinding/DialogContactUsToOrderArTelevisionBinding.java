/*
 * Forwards to DialogContactUsToOrderBinding's public constructor, so the five-slot view mapping,
 * the 0x2 first-pass flag and the stored but unread presenter are all inherited unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/dialog_contact_us_to_order. The mapper names a class of its own for it; its views, variable and
 * click sources are those of DialogContactUsToOrderBinding.
 */
public class DialogContactUsToOrderArTelevisionBinding extends DialogContactUsToOrderBinding {
    public DialogContactUsToOrderArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
