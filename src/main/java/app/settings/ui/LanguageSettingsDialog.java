/*
 * Binds the language radios to the activity-scoped SettingsViewModel. The initial check comes from
 * language, each radio gets a LanguageCheckListener with index 0 or 1, and submit goes to a
 * ViewClickListener built with this fragment. On a television, submit also scales on focus. Only
 * submit stores the choice; a radio change alone stays in the model's language field.
 */
package app.settings.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.onepl.onplayer.R;

import app.databinding.SortOptionsBaseBinding;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;
import app.seriesdetails.base.ViewClickListener;
import app.ui.leagues.FocusScaleListener;

import ui.BaseFragment;
import util.date.DateTimeUtils;

/**
 * App language dialog (Arabic / English). The radios set SettingsViewModel.language through
 * LanguageCheckListener; submit goes to ViewClickListener, which stores App_Language_Code and
 * closes Settings, so the next screen opens in the chosen language.
 */
public final class LanguageSettingsDialog extends BaseFragment<SortOptionsBaseBinding, SettingsViewModel> {
    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId3() {
        return R.layout.dialog_language_settings;
    }

    @Override
    public int getViewModelId() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the host activity: from Settings this is the screen's own view model.
        setViewModel(new ViewModelProvider(getBaseActivity(),
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class));
        // firstRadio is Arabic, secondRadio English; the stored code picks the checked one.
        if ("ar".equals(viewModel.language)) {
            getBinding().firstRadio.setChecked(true);
        } else {
            getBinding().secondRadio.setChecked(true);
        }
        // The index tells the shared listener class which radio it serves: 0 for firstRadio, 1 for
        // secondRadio.
        getBinding().firstRadio.setOnCheckedChangeListener(new LanguageCheckListener(this, 0));
        getBinding().secondRadio.setOnCheckedChangeListener(new LanguageCheckListener(this, 1));
        getBinding().submitButton.setOnClickListener(new ViewClickListener(this));
        // The focus scale is added only on a television.
        if (DateTimeUtils.isTelevision(getBaseActivity())) {
            getBinding().submitButton.setOnFocusChangeListener(new FocusScaleListener(this));
        }
    }
}
