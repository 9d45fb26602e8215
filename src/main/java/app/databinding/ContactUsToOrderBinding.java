/*
 * Lets any copy of the contact-us-to-order dialog be used through one type that exposes its close
 * button and presenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.HomePresenter;

/**
 * Abstract binding of dialog_contact_us_to_order: a title, a divider, the message that tells the
 * user to contact the provider and the button that closes the dialog. Every directory copy of the
 * layout extends it.
 */
public abstract class ContactUsToOrderBinding extends ViewDataBinding {

    public final AppCompatButton orderButton;

    /** The home presenter set through variable id 1; null until the dialog sets it. */
    public HomePresenter presenter;

    /**
     * Title, divider and message are taken in layout order but dropped; only the order button is
     * kept as a field.
     */
    public ContactUsToOrderBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleText, View divider, AppCompatTextView messageText,
            AppCompatButton orderButton) {
        super(bindingComponent, root, localFieldCount);
        this.orderButton = orderButton;
    }

    /**
     * Each copy decides whether storing the presenter schedules a pass;
     * DialogContactUsToOrderBinding only stores it.
     */
    public abstract void setPresenter(HomePresenter presenter);
}
