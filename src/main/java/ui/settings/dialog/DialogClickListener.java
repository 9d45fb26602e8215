/*
 * Handles the automation dialog's buttons by writing two SharedPreferences values from the
 * dialog's SettingsViewModel. One is the click time under the last-update key. The other is the
 * auto update flag that AutoUpdateCheckListener set. After writing them, it asks the settings view
 * for a success message.
 */
package ui.settings.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.onepl.onplayer.R;

import app.repository.AppRepository;

import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the automation dialog's buttons. Kind 0 saves the settings and then calls
 * dismiss(); any other kind only calls dismiss().
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * 0 selects save-then-dismiss; any other value only dismisses.
     */
    public final int kind;
    public final AutomationDialog dialog;

    public DialogClickListener(AutomationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AutomationDialog automationDialog = this.dialog;
                int i = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(automationDialog, "this$0");
                SettingsViewModel settingsViewModel = automationDialog.viewModel;
                // With no view model nothing is saved and no message is shown, but dismiss still runs
                // below.
                if (settingsViewModel != null) {
                    AppRepository appRepository = settingsViewModel.repository;
                    // One timestamp in milliseconds since the epoch, taken at the moment of the
                    // click.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each value goes through its own edit().apply() call, so the two writes are
                    // separate; apply() reports no failure to the caller.
                    appRepository.preferences.sharedPreferences.edit().putLong("com.on.player.Last_Time_Lives_Updated", currentTimeMillis).apply();
                    boolean isInitialEpgAutoUpdateActivated = settingsViewModel.initialEpgAutoUpdateActivated;
                    appRepository.preferences.sharedPreferences.edit().putBoolean("com.on.player.Is_Daily_Auto_Update_Activated", isInitialEpgAutoUpdateActivated).apply();
                    // getNavigator can return null; in that case no message is shown, but both
                    // values have already been written.
                    SettingsView settingsView = (SettingsView) settingsViewModel.getNavigator();
                    if (settingsView != null) {
                        settingsView.showMessageResource(R.string.settings_saved_successfully);
                    }
                }
                // dismiss runs last, after both preference writes have been passed to apply() and
                // the message has been requested.
                automationDialog.dismiss();
                return;
            default:
                DialogFragment dialogFragment = this.dialog;
                int i2 = AutomationDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Nothing is written here; any choice stored in the view model by
                // AutoUpdateCheckListener stays there.
                dialogFragment.dismiss();
                return;
        }
    }
}
