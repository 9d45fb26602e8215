/*
 * Adds nothing to LanguageSettingsBinding: no fields, no overrides, only a constructor that
 * forwards the component and root view as given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds layout-ar/dialog_language_settings. The mapper names a class of its own for it; its views, variable and
 * click sources are those of LanguageSettingsBinding.
 */
public class DialogLanguageSettingsArBinding extends LanguageSettingsBinding {
    public DialogLanguageSettingsArBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
