/*
 * Gets the settings view model shared with the host activity, preselects a radio from it, and
 * wires the buttons to listener classes that do the work. The radios are checked before any
 * listener is attached, so showing the dialog never fires a change. Focus listeners are attached
 * only on a television.
 */
package ui.settings.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.onepl.onplayer.R;

import app.databinding.ConfirmDialogBindingBase;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;

import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * Automation dialog: daily automatic update of the live lists, yes or no. The radios go to
 * AutoUpdateCheckListener, save and cancel to DialogClickListener (save stores
 * Is_Daily_Auto_Update_Activated and Last_Time_Lives_Updated), focus to ButtonFocusListener.
 */
public final class AutomationDialog extends BaseFragment<ConfirmDialogBindingBase, SettingsViewModel> {
    public static final int INITIAL_STATE = 0;

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_automation_settings;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity, so the dialog reads and changes the same SettingsViewModel
        // instance as the screen that opened it.
        setViewModel(new ViewModelProvider(getBaseActivity(),
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class));
        ConfirmDialogBindingBase binding = getBinding();
        // Either radio is always checked on open: Yes when initialEpgAutoUpdateActivated is true,
        // No otherwise.
        if (viewModel.initialEpgAutoUpdateActivated) {
            binding.radioYes.setChecked(true);
        } else {
            binding.radioNo.setChecked(true);
        }
        // Attached after the initial setChecked, so that check does not reach
        // AutoUpdateCheckListener. The same listener classes serve both buttons, told apart by the
        // second argument.
        binding.radioYes.setOnCheckedChangeListener(new AutoUpdateCheckListener(this, 0));
        binding.radioNo.setOnCheckedChangeListener(new AutoUpdateCheckListener(this, 1));
        binding.save.setOnClickListener(new DialogClickListener(this, 0));
        binding.cancel.setOnClickListener(new DialogClickListener(this, 1));
        // On a television the buttons are reached by remote focus, so only there do save and
        // cancel get a focus listener.
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            binding.save.setOnFocusChangeListener(new ButtonFocusListener(this, 0));
            binding.cancel.setOnFocusChangeListener(new ButtonFocusListener(this, 1));
        }
    }
}
