/*
 * Records the choice made with two checkable buttons of AutomationDialog in that dialog's
 * SettingsViewModel. Kind 0 sets initialEpgAutoUpdateActivated to true and any other kind sets it
 * to false. Each acts only when its button becomes checked. The value reaches preferences later,
 * when DialogClickListener kind 0 saves it.
 */
package ui.settings.dialog;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.model.SettingsViewModel;

import ui.BaseFragment;

public final class AutoUpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final AutomationDialog dialog;

    public AutoUpdateCheckListener(AutomationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = this.dialog;
                int i = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // An uncheck event is ignored, so the flag changes only when a button is turned
                // on.
                if (isChecked) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) baseFragment.viewModel;
                    // Without a view model the choice is dropped and never stored.
                    if (settingsViewModel != null) {
                        settingsViewModel.initialEpgAutoUpdateActivated = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseFragment baseFragment2 = this.dialog;
                int i2 = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                // Mirrors kind 0 but stores false, so whichever button was checked last decides
                // the saved value.
                if (isChecked) {
                    SettingsViewModel settingsViewModel2 = (SettingsViewModel) baseFragment2.viewModel;
                    if (settingsViewModel2 != null) {
                        settingsViewModel2.initialEpgAutoUpdateActivated = false;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
