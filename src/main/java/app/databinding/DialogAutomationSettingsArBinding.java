/*
 * Has no members of its own; the constructor passes the binding component and root view to
 * ConfirmDialogBinding2, which does all of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/dialog_automation_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ConfirmDialogBinding2.
 */
public class DialogAutomationSettingsArBinding extends ConfirmDialogBinding2 {
    public DialogAutomationSettingsArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
