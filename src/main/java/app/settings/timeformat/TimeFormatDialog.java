/*
 * Binds the clock-format radios to the activity-scoped SettingsViewModel. The checked radio starts
 * from themeStore and each check writes themeStore. Save writes the matching string preference,
 * refreshes lastUpdateText, shows a message and dismisses. Cancel only dismisses, so an unsaved
 * radio choice stays in themeStore on the shared model until something resets it.
 */
package app.settings.timeformat;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.on.player.utils.TimeFormat;
import com.onepl.onplayer.R;

import app.databinding.TimeSettingsBaseBinding;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;

import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * Clock-format dialog (12 h / 24 h). The radios set SettingsViewModel.themeStore; save stores
 * Time_Format as "24H" or "12H" (AppRepository.getTimeFormat reads only "24H" as 24 h), so every
 * clock shows the new format on its next tick.
 */
public final class TimeFormatDialog extends BaseFragment<TimeSettingsBaseBinding, SettingsViewModel> {

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_time_format_settings;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity, so the dialog shares the view model, and with it
        // themeStore, with Settings.
        setViewModel(new ViewModelProvider(getBaseActivity(),
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class));
        TimeSettingsBaseBinding binding = getBinding();
        // Any value other than H24FORMAT, null included, checks the 12-hour radio.
        if (viewModel.themeStore == TimeFormat.H24FORMAT) {
            binding.twentyFourHours.setChecked(true);
        } else {
            binding.twelveHours.setChecked(true);
        }
        binding.twentyFourHours.setOnCheckedChangeListener((button, isChecked) -> {
            // Only the radio that becomes checked writes; the other radio's uncheck event fires
            // too and is ignored.
            if (isChecked) {
                viewModel.themeStore = TimeFormat.H24FORMAT;
            }
        });
        binding.twelveHours.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                viewModel.themeStore = TimeFormat.H12FORMAT;
            }
        });
        binding.save.setOnClickListener(v -> {
            String value = viewModel.themeStore == TimeFormat.H24FORMAT ? "24H" : "12H";
            // apply writes to disk in the background, but the in-memory preferences hold the value
            // at once, so getTimeFormat below already reads the new format.
            viewModel.repository.preferences.sharedPreferences.edit().putString("com.on.player.Time_Format", value).apply();
            // Settings' clock labels follow at once rather than on the next minute tick.
            viewModel.lastUpdateText.setValue(DateTimeUtils.formatClock(viewModel.repository.getTimeFormat()));
            showMessageResource(R.string.settings_saved_successfully);
            dismiss();
        });
        binding.cancel.setOnClickListener(v -> dismiss());
    }
}
