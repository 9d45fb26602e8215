/*
 * Check-change handler for the language options of LanguageSettingsDialog. When its button becomes
 * checked, it writes a language code into the owning fragment's SettingsViewModel.
 */
package app.settings.ui;

import android.widget.CompoundButton;

import app.dialog.model.SettingsViewModel;

import ui.BaseFragment;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener {

    // 0 selects Arabic, any other value English
    public final int option;
    public final LanguageSettingsDialog owner;

    public LanguageCheckListener(LanguageSettingsDialog owner, int option) {
        this.option = option;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (option) {
            case 0: {
                final BaseFragment baseFragment = this.owner;
                // Unchecking does nothing, so the code changes only when the newly selected button
                // fires. A viewModel that is still null is skipped.
                if (isChecked) {
                    // The owner is read as a BaseFragment and its viewModel is cast to
                    // SettingsViewModel; a view model of any other type throws ClassCastException.
                    SettingsViewModel viewModel = (SettingsViewModel) baseFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.language = "ar";
                    }
                }
                return;
            }
            default: {
                final BaseFragment baseFragment = this.owner;
                if (isChecked) {
                    SettingsViewModel viewModel = (SettingsViewModel) baseFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.language = "en";
                    }
                }
                return;
            }
        }
    }
}
