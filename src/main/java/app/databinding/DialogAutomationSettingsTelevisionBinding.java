/*
 * Adds no state and overrides nothing; the single constructor hands the binding component and root
 * view up to ConfirmDialogBinding2 as they are.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/dialog_automation_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of ConfirmDialogBinding2.
 */
public class DialogAutomationSettingsTelevisionBinding extends ConfirmDialogBinding2 {
    public DialogAutomationSettingsTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
