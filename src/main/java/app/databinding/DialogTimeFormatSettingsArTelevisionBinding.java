/*
 * Gives the layout-ar-television copy of the time format settings dialog its own binding type; its
 * views, variable and flag handling all come from TimeSettingsBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar-television/dialog_time_format_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of TimeSettingsBinding.
 */
public class DialogTimeFormatSettingsArTelevisionBinding extends TimeSettingsBinding {
    public DialogTimeFormatSettingsArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
