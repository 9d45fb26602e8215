/*
 * Inflates dialog_epg_settings with SettingsViewModel as its binding type. After the base setup,
 * both of its buttons only close the dialog, whatever the spinner shows.
 */
package app.settings.epg;

import android.os.Bundle;
import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.AbstractFilterBinding;
import app.dialog.model.SettingsViewModel;

import ui.BaseFragment;

/**
 * TV-guide settings dialog. Its layout has a spinner and save and cancel buttons, but no setting
 * of the app is read or written for it (no preference key exists), so both buttons only close it.
 * In AbstractFilterBinding, resetButton is the save button and applyButton the cancel button.
 */
public final class EpgSettingsDialog extends BaseFragment<AbstractFilterBinding, SettingsViewModel> {

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_epg_settings;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saving stores nothing from the spinner, so each new dialog shows the layout's initial
        // spinner state.
        getBinding().resetButton.setOnClickListener(v -> dismiss());
        getBinding().applyButton.setOnClickListener(v -> dismiss());
    }
}
