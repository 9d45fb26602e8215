/*
 * Main menu that binds a HomePresenter, makes itself the navigator, and turns menu actions into
 * intents for the section screens, passing EPG and catch-up flags to the live categories screen.
 * onResume compares the repository's profile id and server URL with the presenter's. From that it
 * reloads, opens profile creation or the profile list, or restarts Home. The password dialog is
 * gated by the Should_Show_Password_Dialog extra, which defaults to true and is set to false once
 * the password is verified; onNewIntent keeps that intent current. A receiver registered in
 * onResume and removed in onDestroy keeps the presenter's date and clock texts current.
 */
package com.on.player.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;
import com.on.player.ui.ca.FixturesActivity;
import com.on.player.ui.fta.Bvn;
import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.mol.SettingsActivity;
import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.ra.modern.LivesModernActivity;
import com.on.player.ui.rra.categories.MovieCategoriesActivity;
import com.on.player.ui.rra.modern.ModernMoviesActivity;
import com.on.player.ui.series.categories.SeriesCategoriesActivity;
import com.on.player.ui.series.modern.ModernSeriesActivity;
import com.on.player.ui.usx.AccountInfoActivity;
import com.on.player.utils.TimeChangedBroadcastReceiver;
import com.onepl.onplayer.R;

import app.profile.create.FocusScaleListener;
import app.databinding.MainMenuBinding;
import util.date.DateTimeUtils;
import app.feedback.ViewModelFactory;
import app.dialog.ContactUsToOrderDialog;
import home.HomeActivity3;
import app.dialog.HomePresenter;
import app.dialog.HomeSubscriber;
import home.HomeView;
import app.dialog.PasswordVerificationDialog;
import app.seriesdetails.base.FocusHighlightListener;
import app.seriesdetails.base.FocusZoomListener;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import ui.BaseActivity;
import ui.BaseViewModel;
import viewformat.ViewFormatDialog;

import java.io.Serializable;
import java.util.Objects;

public final class HomeActivity extends BaseActivity<MainMenuBinding, HomePresenter> implements HomeView {

    /**
     * Shared builder for Home intents; restartActivity uses it.
     */
    public static final HomeActivity.Navigator navigator = new HomeActivity.Navigator();
    /**
     * Counts presses for the double-press exit in onBackPressed.
     */
    public int backPressCount;
    public PasswordVerificationDialog passwordDialog;
    /**
     * Writes today's label into expiryText and the current clock, in the repository's time format,
     * into lastLoginText. If the presenter is not set yet, nothing happens.
     */
    public final TimeChangedBroadcastReceiver timeChangeReceiver = new TimeChangedBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            HomePresenter present = HomeActivity.this.viewModel;
            if (present != null) {
                present.expiryText.setValue(DateTimeUtils.getTodayLabel());
                present.lastLoginText.setValue(DateTimeUtils.formatClock(present.repository.getTimeFormat()));
            }
        }
    };
    public final IntentFilter timeChangeFilter;

    /**
     * The filter covers minute ticks, time zone changes and manual clock changes. TIME_TICK
     * reaches only receivers registered at run time, as onResume does.
     */
    public HomeActivity() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
        IntentFilter intentFilter2 = intentFilter;
        this.timeChangeFilter = intentFilter2;
    }

    @Override
    public void openMoviesModern() {
        Intent activity = new Intent(this, ModernMoviesActivity.class);
        startActivity(activity);
    }

    @Override
    public void openAccountInfo() {
        Intent activity = new Intent(this, AccountInfoActivity.class);
        startActivity(activity);
    }

    @Override
    public void openSeriesModern() {
        Intent activity = new Intent(this, ModernSeriesActivity.class);
        startActivity(activity);
    }

    @Override
    public void openMovieCategories() {
        Intent activity = new Intent(this, MovieCategoriesActivity.class);
        startActivity(activity);
    }

    /**
     * 4 & 2 is 0, so needed is true: EPG on, catch-up off. openEpgCatchUpOn sends the reverse and
     * openEpgOff turns both off.
     */
    @Override
    public void openEpgCatchUpOff() {
        boolean needed = (4 & 2) == 0;
        boolean off = false;
        Intent activity = new Intent(this, LiveCategoriesActivity.class);
        activity.putExtra("com.on.player.ui.Epg_Key", needed);
        activity.putExtra("com.on.player.ui.Catch_Up_Key", off);
        startActivity(activity);
    }

    /**
     * HomeActivity3 variant 0 is posted on every device type. Television gets a dialog; elsewhere
     * an ACTION_VIEW intent opens the support page. If no app can handle that intent,
     * startActivity throws, and the exception is printed rather than closing the menu.
     */
    @Override
    public void openContactUs() {
        handler.post(new HomeActivity3(this, 0));
        if (DateTimeUtils.isTelevision(this)) {
            ContactUsToOrderDialog dialog = new ContactUsToOrderDialog();
            dialog.show(getSupportFragmentManager(), "ContactUsDialog");
        } else {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://support.example/"));
            try {
                startActivity(intent);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    @Override
    public void openLivesModern() {
        Intent activity = new Intent(this, LivesModernActivity.class);
        startActivity(activity);
    }

    @Override
    public void openFixtures() {
        Intent activity = new Intent(this, FixturesActivity.class);
        startActivity(activity);
    }

    @Override
    public void openEpgCatchUpOn() {
        boolean needed = false;
        boolean needed2 = true;
        Intent activity = new Intent(this, LiveCategoriesActivity.class);
        activity.putExtra("com.on.player.ui.Epg_Key", needed);
        activity.putExtra("com.on.player.ui.Catch_Up_Key", needed2);
        startActivity(activity);
    }

    /**
     * The dialog is dismissed but not cleared, so showPasswordDialog shows the same instance
     * again.
     */
    @Override
    public void dismissPasswordDialog() {
        PasswordVerificationDialog dialog = this.passwordDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void openSettings() {
        Intent activity = new Intent(this, SettingsActivity.class);
        startActivity(activity);
    }

    /**
     * Any dialog already held in loadingDialog is passed to hideLoading before the field is
     * replaced. The new dialog cannot be cancelled by the user, so dismissLoadingDialog is the way
     * it closes here.
     */
    @Override
    public void showLoadingDialog() {
        if (this.loadingDialog != null) {
            hideLoading();
        }
        Dialog dialog = new Dialog(this);
        this.loadingDialog = dialog;
        dialog.setContentView(R.layout.dialog_setup_first_time_loading);
        Dialog loadingDiag = this.loadingDialog;
        if (loadingDiag != null) {
            loadingDiag.setCancelable(false);
        }
        Dialog loadingDiag2 = this.loadingDialog;
        if (loadingDiag2 != null) {
            loadingDiag2.show();
        }
    }

    /**
     * Built once and made non-cancelable, so back and outside touches cannot close it;
     * dismissPasswordDialog, called from onPasswordVerified, does.
     */
    @Override
    public void showPasswordDialog() {
        if (this.passwordDialog == null) {
            PasswordVerificationDialog vDialog = new PasswordVerificationDialog();
            this.passwordDialog = vDialog;
            vDialog.setCancelable(false);
        }
        PasswordVerificationDialog vDialog2 = this.passwordDialog;
        if (vDialog2 != null) {
            vDialog2.show(getSupportFragmentManager(), "PasswordDialog");
        }
    }

    @Override
    public void onBackPressed() {
        // Only the press that brings the count to exactly 2 goes back. The first press, and any
        // press after the second, shows the "click twice" hint. Every press also posts
        // HomeActivity3 variant 1 after 1100 ms.
        int count = ++backPressCount;
        if (count == 2) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            showMessageResource(R.string.click_twice_to_close);
        }
        handler.postDelayed(new HomeActivity3(this, 1), 1100L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ViewModel vmodel;
        ViewModelFactory viewModelFactory;
        super.onCreate(bundle);
        // ViewModelProvider.get reuses by DefaultKey plus canonical name,
        // or else creates, stores, and calls onCleared() on any displaced instance.
        ViewModelFactory.Companion factoryCompanion = ViewModelFactory.Companion;
        OneApp.Companion appCompanion = OneApp.companion;
        viewModelFactory = factoryCompanion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        // Same canonical-name guard as the other screens; HomePresenter is named, so the throw is
        // not reached for it.
        String key = HomePresenter.class.getCanonicalName();
        if (key != null) {
            vmodel = new ViewModelProvider(this, viewModelFactory).get(HomePresenter.class);
            HomePresenter homePresenter = (HomePresenter) vmodel;
            viewModel = homePresenter;
            getBinding().setVariable(1, homePresenter);
            BaseViewModel view = viewModel;
            if (view != null) {
                view.setNavigator(this);
            }
            getBinding().setLifecycleOwner(this);
            ((MainMenuBinding) getBinding()).container.setVisibility(4);
            // On television the cards get focus backgrounds, each card, icon and present button
            // gets a focus listener for D-pad use, and card2 takes first focus. Other devices get
            // only the plain backgrounds.
            if (DateTimeUtils.isTelevision(this)) {
                ((MainMenuBinding) getBinding()).card2.setBackgroundResource(R.drawable.home_live_stream_bg);
                ((MainMenuBinding) getBinding()).card3.setBackgroundResource(R.drawable.home_films_stream_bg);
                ((MainMenuBinding) getBinding()).card4.setBackgroundResource(R.drawable.home_series_stream_bg);
                ((MainMenuBinding) getBinding()).card1.setBackgroundResource(R.drawable.home_fixtures_bg);
                ((MainMenuBinding) getBinding()).icon1.setOnFocusChangeListener(FocusHighlightListener.FOCUS_SCALE_1_4);
                ((MainMenuBinding) getBinding()).icon2.setOnFocusChangeListener(FocusZoomListener.LARGE_ZOOM_FOCUS);
                ((MainMenuBinding) getBinding()).icon3.setOnFocusChangeListener(FocusScaleListener.FOCUS_LARGE);
                ((MainMenuBinding) getBinding()).card2.setOnFocusChangeListener(app.seriesdetails.base.FocusScaleListener.FOCUS_LARGE);
                ((MainMenuBinding) getBinding()).card4.setOnFocusChangeListener(FocusHighlightListener.FOCUS_SCALE_1_05_A);
                ((MainMenuBinding) getBinding()).card3.setOnFocusChangeListener(FocusZoomListener.MEDIUM_ZOOM_FOCUS);
                ((MainMenuBinding) getBinding()).card1.setOnFocusChangeListener(FocusScaleListener.FOCUS_MEDIUM);
                // Both buttons are nullable binding fields, so each is checked before a listener
                // is set.
                Button primaryButton = ((MainMenuBinding) getBinding()).primaryButton;
                if (primaryButton != null) {
                    primaryButton.setOnFocusChangeListener(app.seriesdetails.base.FocusScaleListener.FOCUS_SMALL);
                }
                Button secondaryButton = ((MainMenuBinding) getBinding()).secondaryButton;
                if (secondaryButton != null) {
                    secondaryButton.setOnFocusChangeListener(FocusHighlightListener.FOCUS_NONE);
                }
                ((MainMenuBinding) getBinding()).icon4.setOnFocusChangeListener(FocusZoomListener.SMALL_ZOOM_FOCUS);
                ((MainMenuBinding) getBinding()).card2.requestFocus();
            } else {
                ((MainMenuBinding) getBinding()).card2.setBackgroundResource(R.drawable.home_live_stream_bg_normal);
                ((MainMenuBinding) getBinding()).card3.setBackgroundResource(R.drawable.home_films_stream_bg_normal);
                ((MainMenuBinding) getBinding()).card4.setBackgroundResource(R.drawable.home_series_stream_bg_normal);
                ((MainMenuBinding) getBinding()).card1.setBackgroundResource(R.drawable.home_fixtures_bg_normal);
            }
            HomePresenter model = viewModel;
            if (model != null) {
                AppRepository repo = model.repository;
                AccessTokenResponse accessTokenResponse = repo.getAccessToken();
                // Without a stored token response the config request is sent with a null token.
                String accessToken = accessTokenResponse == null ? null : accessTokenResponse.getAccessToken();
                String userId = model.repository.getUserUniqueIdentifier();
                // The config request runs on the io scheduler and is handled on the ui scheduler;
                // HomeSubscriber variant 6 takes the result and CallbackDispatcher.variant10 the
                // error.
                repo.appApi.getAppConfigs(accessToken, userId).subscribeOn(model.dispatcher.io()).observeOn(model.dispatcher.ui()).subscribe(new HomeSubscriber(model, 6), CallbackDispatcher.variant10);
            }
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // onCreate runs on the main thread, so this posts HomeActivity3 variant 2 to the main
        // looper one second after creation.
        Looper currentLooper = Looper.myLooper();
        new Handler(currentLooper).postDelayed(new HomeActivity3(this, 2), 1000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        HomePresenter homePresenter = viewModel;
        if (homePresenter != null) {
            // Example: presenter userId 3 and repository id 5 means another profile was chosen, so
            // userId becomes 5 and onNavigatorSet reloads. An id of -1 means there is no profile,
            // so the profile form opens and Home finishes. Past these branches the id is unchanged
            // or -2.
            if (homePresenter.userId != homePresenter.repository.getProfileId() && homePresenter.repository.getProfileId() != -1 && homePresenter.repository.getProfileId() != -2) {
                homePresenter.userId = homePresenter.repository.getProfileId();
                homePresenter.onNavigatorSet();
            } else if (homePresenter.repository.getProfileId() == -1) {
                HomeView service = (HomeView) homePresenter.getNavigator();
                if (service != null) {
                    service.openCreateProfile();
                }
            } else {
                String str = homePresenter.serverUrl;
                String repoUrl = homePresenter.repository.getApiBaseUrl();

                // Objects.equals treats two null URLs as equal. A changed URL restarts Home even
                // when the id is -2. With the same URL, -2 opens the profile list, and any other
                // id leaves the screen as it is.
                if (Objects.equals(str, repoUrl)) {
                    if (homePresenter.repository.getProfileId() == -2) {
                        HomeView service = (HomeView) homePresenter.getNavigator();
                        if (service != null) {
                            service.openProfiles();
                        }
                    }
                } else {
                    HomeView service = (HomeView) homePresenter.getNavigator();
                    if (service != null) {
                        service.restartActivity();
                    }
                }
            }
        }
        // Time updates start here and are removed in onDestroy.
        registerReceiver(timeChangeReceiver, timeChangeFilter);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When a running instance gets a new launch, getIntent() must return that launch, so
        // shouldShowPasswordDialog and onPasswordVerified read and change its flag.
        setIntent(intent);
    }

    @Override
    public void onTimeChanged() {
    }

    /**
     * The gate took the right app password: it closes, and this Home does not ask again (a
     * reload for another profile, or a restart, brings its own intent).
     */
    @Override
    public void onPasswordVerified() {
        getIntent().putExtra("Should_Show_Password_Dialog", false);
        dismissPasswordDialog();
    }

    /**
     * The contact section is the secondary button; layouts without it have nothing to show.
     */
    @Override
    public void showContactSection(boolean enabled) {
        Button contactButton = ((MainMenuBinding) getBinding()).secondaryButton;
        if (contactButton != null) {
            contactButton.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void openSeriesCategories() {
        Intent activity = new Intent(this, SeriesCategoriesActivity.class);
        startActivity(activity);
    }

    @Override
    public void showViewFormatDialog() {
        // The dialog gets an empty argument bundle.
        Bundle bundle = new Bundle();
        ViewFormatDialog vDialog = new ViewFormatDialog();
        vDialog.setArguments(bundle);
        vDialog.show(getSupportFragmentManager(), "ViewFormatDialog");
    }

    @Override
    public void openCreateProfile() {
        // Both edit extras are null, so the form opens in add mode with id -1 and isSetupNeeded
        // false. Home finishes; the form's finishScreen later starts a fresh Home.
        Intent intent = new Intent(this, CreateCAActivity.class);
        intent.putExtra("com.on.player.Just_Finish_Request", false);
        intent.putExtra("com.on.player.Is_Edit_User", (Serializable) null);
        intent.putExtra("com.on.player.Profile_User_Id", (Serializable) null);
        startActivity(intent);
        finish();
    }

    @Override
    public void openProfiles() {
        // Home is not finished; choosing a profile there starts a new Home through
        // Bvn.showContent.
        Intent intent = new Intent(this, Bvn.class);
        startActivity(intent);
    }

    @Override
    public void openEpgOff() {
        // The same false value goes to both keys: EPG and catch-up are off.
        boolean needed = false;
        Intent activity = new Intent(this, LiveCategoriesActivity.class);
        activity.putExtra("com.on.player.ui.Epg_Key", needed);
        activity.putExtra("com.on.player.ui.Catch_Up_Key", needed);
        startActivity(activity);
    }

    @Override
    public void restartActivity() {
        // The new instance gets false for the dialog flag, so a restart after a server URL change
        // does not ask for the password again.
        finish();
        startActivity(navigator.createIntent(this, false));
    }

    @Override
    public boolean shouldShowPasswordDialog() {
        // A missing extra reads as true, so a launch without it shows the dialog. The first read's
        // result is discarded; only the second is returned.
        getIntent().getBooleanExtra("Should_Show_Password_Dialog", true);
        return getIntent().getBooleanExtra("Should_Show_Password_Dialog", true);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_main;
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onResume.
        unregisterReceiver(timeChangeReceiver);
    }

    /**
     * createIntent returns an intent for HomeActivity that carries shouldShow as
     * Should_Show_Password_Dialog.
     */
    public static final class Navigator {

        public Navigator() {
        }

        public final Intent createIntent(Context context, boolean shouldShow) {
            Intent activity = new Intent(context, HomeActivity.class);
            activity.putExtra("Should_Show_Password_Dialog", shouldShow);
            return activity;
        }

    }
}
