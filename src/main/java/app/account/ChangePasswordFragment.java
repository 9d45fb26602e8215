/*
 * Sets the fragment's view model to the SettingsViewModel scoped to the host activity, so the
 * dialog and the settings screen share one instance. Both buttons get a PasswordSaveClickListener
 * and, on television only, a PasswordFocusListener; each listener is handed this fragment and an
 * index telling it which button it belongs to.
 */
package app.account;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.onepl.onplayer.R;

import app.databinding.DialogFormBinding;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;

import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * Parental-control password dialog: current password, new password and its confirmation.
 * PasswordSaveClickListener checks them (the current one must match while a password is set)
 * and saves the profile loaded by the settings view model. In DialogFormBinding nameInput is the
 * current password, emailInput the new one, phoneInput the confirmation, cancelButton the save
 * button and confirmButton the cancel button.
 */
public final class ChangePasswordFragment extends BaseFragment<DialogFormBinding, SettingsViewModel> {

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_parental_control_setting;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From Settings this is the screen's view model, which holds the current profile.
        setViewModel(new ViewModelProvider(getBaseActivity(),
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class));
        // Index 0 goes with cancelButton and index 1 with confirmButton, for both the click and
        // the focus listeners.
        DialogFormBinding binding = getBinding();
        binding.cancelButton.setOnClickListener(new PasswordSaveClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new PasswordSaveClickListener(this, 1));
        // Focus listeners are added only when isTelevision reports a TV; other devices get click
        // handling alone.
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            binding.cancelButton.setOnFocusChangeListener(new PasswordFocusListener(this, 0));
            binding.confirmButton.setOnFocusChangeListener(new PasswordFocusListener(this, 1));
        }
    }
}
