/*
 * Settings hub that opens a separate dialog or action for each card and keeps two time texts
 * current. onCreate gets a SettingsViewModel from the shared factory, binds it, makes this
 * activity its navigator and sets the lifecycle owner so bound LiveData refresh the cards. Each
 * SettingsView callback shows a dialog fragment under its own tag, goes back, finishes or opens a
 * link; callback names differ from what they open, so go by each body. A receiver for clock ticks
 * and time or timezone changes rewrites two view-model texts; it is registered in onResume and
 * unregistered in onDestroy.
 */
package com.on.player.ui.mol;

import _0BoxBRpanel.BoxBRSettings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.CardLayoutBinding;
import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;
import app.feedback.ViewModelFactory;
import app.account.ChangePasswordFragment;
import app.settings.epg.EpgSettingsDialog;
import app.settings.timeformat.TimeFormatDialog;
import app.settings.ui.LanguageSettingsDialog;
import app.settings.ui2.StreamFormatDialog;
import viewformat.ViewFormatDialog;
import ui.settings.dialog.AutomationDialog;
import ui.BaseActivity;
import util.date.DateTimeUtils;
import kotlin.jvm.internal.Intrinsics;

import com.on.player.OneApp;
import com.on.player.utils.TimeChangedBroadcastReceiver;
import com.onepl.onplayer.R;

public final class SettingsActivity extends BaseActivity<CardLayoutBinding, SettingsViewModel>
        implements SettingsView {
    /**
     * Field initializers run before this body, so intentFilter already exists here; TIME_TICK
     * fires every minute and reaches only receivers registered at runtime, like this one.
     */
    public SettingsActivity() {
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
    }

    @Override
    public void onRestoreClicked() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsViewModel settingsViewModel = new ViewModelProvider(this,
                ViewModelFactory.Companion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider()))
                .get(SettingsViewModel.class);
        this.viewModel = settingsViewModel;
        getBinding().setVariable(1, (SettingsViewModel) viewModel);
        SettingsViewModel settingsViewModel2 = (SettingsViewModel) viewModel;
        if (settingsViewModel2 != null) {
            settingsViewModel2.setNavigator(this);
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not push new values
        // into the views.
        getBinding().setLifecycleOwner(this);
        // On a television all seven cards get the dedicated background drawable; other devices
        // keep the layout's default.
        if (DateTimeUtils.isTelevision(this)) {
            getBinding().cardQuinary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardSenary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardSecondary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardQuaternary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardPrimary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardTertiary.setBackgroundResource(R.drawable.setting_card_item_bg);
            getBinding().cardSeptenary.setBackgroundResource(R.drawable.setting_card_item_bg);
        }
    }

    public final TimeChangedBroadcastReceiver timeChangeReceiver = new TimeChangedBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
            if (settingsViewModel != null) {
                settingsViewModel.versionText.setValue(DateTimeUtils.getTodayLabel());
                // versionText gets the day label and lastUpdateText the clock formatted with the
                // repository's saved time format, so a changed format shows on the next tick.
                settingsViewModel.lastUpdateText.setValue(DateTimeUtils.formatClock(settingsViewModel.repository.getTimeFormat()));
            }
        }
    };

    public final IntentFilter intentFilter = new IntentFilter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timeChangeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver(timeChangeReceiver, intentFilter);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_settings;
    }

    @Override
    public void onRateClicked() {
        // The tag lets the fragment manager find this dialog instance again later.
        new TimeFormatDialog().show(getSupportFragmentManager(), "TimeFormatSettingDialog");
    }

    @Override
    public void onLanguageClicked() {
        new LanguageSettingsDialog().show(getSupportFragmentManager(), "LanguageSettingsDialog");
    }

    @Override
    public void onPrivacyClicked() {
        new ViewFormatDialog().show(getSupportFragmentManager(), "ViewFormatDialog");
    }

    @Override
    public void onFeedbackClicked() {
        new StreamFormatDialog().show(getSupportFragmentManager(), "StreamFormatDialog");
    }

    @Override
    public void onThemeClicked() {
        new EpgSettingsDialog().show(getSupportFragmentManager(), "EpgSettingsDialog");
    }

    @Override
    public void onBackupClicked() {
        new AutomationDialog().show(getSupportFragmentManager(), "AutomationDialog");
    }

    @Override
    public void onResetClicked() {
        // Closes the activity directly, whereas onRestoreClicked goes through the back dispatcher
        // and any callbacks registered there.
        finish();
    }

    @Override
    public void onUpdateClicked() {
        String link = getResources().getString(R.string.flat_icon_link);
        Intrinsics.checkNotNullExpressionValue(link, BoxBRSettings.BoxBR_Contact);
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(this, "context");
        // If no installed app handles VIEW for the link, the ActivityNotFoundException is caught
        // and only printed, so the tap does nothing visible.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAboutClicked() {
        // Any lookup of this dialog by tag must use this exact string, which is independent of the
        // fragment's class name.
        new ChangePasswordFragment().show(getSupportFragmentManager(), "ParentalControlSettingDialog");
    }
}
