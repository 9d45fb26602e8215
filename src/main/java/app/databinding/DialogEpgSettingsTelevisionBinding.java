/*
 * Overrides nothing and adds no fields; its constructor passes the binding component and root view
 * straight to SettingsDialogBinding, which does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-television/dialog_epg_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of SettingsDialogBinding.
 */
public class DialogEpgSettingsTelevisionBinding extends SettingsDialogBinding {
    public DialogEpgSettingsTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
