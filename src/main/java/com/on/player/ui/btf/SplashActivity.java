/*
 * Splash screen that gets an AuthPresenter from the shared ViewModelFactory and registers itself
 * as that presenter's AuthView, so the presenter's auth outcome calls back into the show* methods
 * here. The bound, no-devices and unbound outcomes each post a SplashNavigator to the handler,
 * with state code 0, 1 or 2, after a 3000 ms delay. The login-required outcome only shows a
 * message.
 */
package com.on.player.ui.btf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.SplashBaseBinding;
import app.feedback.ViewModelFactory;
import app.session.AuthPresenter;
import app.session.AuthView;
import app.session.SplashNavigator;

import com.on.player.OneApp;
import com.onepl.onplayer.R;

import ui.BaseActivity;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<SplashBaseBinding, AuthPresenter> implements AuthView {

    public static final int DEFAULT_STATE = 0;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_splash;
    }


    @Override
    public String getId() {
        // Both reads return Settings.Secure.ANDROID_ID. The first read is only written to the
        // debug log under tag "TAG", and the returned value comes from the second read.
        String macAddress = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("TAG", "getId: => the mac address => " + macAddress);
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void showLoginRequired() {
        // Unlike the other outcomes, this one schedules no navigation, so the splash stays on
        // screen with the no_internet message.
        showMessageResource(R.string.no_internet);
    }

    @Override
    public void showDeviceBound() {
        // State 0 (DEFAULT_STATE) tells SplashNavigator which destination to open once 3000 ms
        // have passed.
        this.handler.postDelayed(new SplashNavigator(this, DEFAULT_STATE), 3000L);

    }

    @Override
    public void showNoDevices() {
        // State code 1 is the only thing that separates this path from the bound and unbound ones.
        this.handler.postDelayed(new SplashNavigator(this, 1), 3000L);
    }

    @Override
    public void showUnbound() {
        this.handler.postDelayed(new SplashNavigator(this, 2), 3000L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory viewModelFactory = ViewModelFactory.Companion.getInstance(
                OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        // The provider is scoped to this activity's ViewModelStore, so a configuration change gets
        // the same AuthPresenter instance back instead of a new one.
        this.viewModel = (AuthPresenter) new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AuthPresenter.class);
        getBinding().setVariable(1, this.viewModel);
        // setNavigator(this) must run for the presenter to reach the show* callbacks above.
        if (this.viewModel != null) ((AuthPresenter) this.viewModel).setNavigator(this);
    }
}
