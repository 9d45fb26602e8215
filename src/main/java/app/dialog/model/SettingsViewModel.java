/*
 * Backs the settings screen. The constructor copies the current stream, language, time, sort and
 * layout settings from AppRepository into public fields. onNavigatorSet fills the date and clock
 * LiveData and starts loading the active profile. The profile is fetched on the io scheduler and
 * delivered on the ui scheduler to a kind-0 SettingsConsumer, which stores it in currentSettings,
 * so that field stays null until the load completes. Each button handler forwards its click to the
 * attached SettingsView.
 */
package app.dialog.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.local.Profile;
import app.repository.AppRepository;
import app.store.MixedCaseDispatcher;

import com.on.player.utils.LayoutStyle;
import com.on.player.utils.SortOrder;
import com.on.player.utils.StreamFormat;
import com.on.player.utils.TimeFormat;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;

import util.date.DateTimeUtils;

import ui.BaseViewModel;

/**
 * @Description this class holds the state of the settings screen and forwards its button clicks to [SettingsView]
 *
 */

public final class SettingsViewModel extends BaseViewModel<SettingsView> {

    public StreamFormat prefs;
    /**
     * Daily auto-update flag read straight from shared preferences under its fixed key; it is
     * false when the key was never written.
     */
    public boolean initialEpgAutoUpdateActivated;
    /**
     * Null until the profile load started in onNavigatorSet delivers a result; it is written by
     * SettingsConsumer kind 0 on the ui scheduler.
     */
    public Profile currentSettings;

    /**
     * These values, like prefs, are snapshots taken in the constructor, and the shown code never
     * reloads them from the repository.
     */
    public String language;
    public TimeFormat themeStore;
    public SortOrder languageStore;
    public SortOrder updateStore;
    public SortOrder backupStore;
    public LayoutStyle notifier;

    /**
     * Holds the label from DateTimeUtils.getTodayLabel once onNavigatorSet runs; it has no value
     * before that.
     */
    public final MutableLiveData<String> versionText = new MutableLiveData();
    /**
     * Holds the clock formatted with the repository's time format, set in onNavigatorSet.
     */
    public final MutableLiveData<String> lastUpdateText = new MutableLiveData();

    public final MutableLiveData<String> buildVersionLabel;

    public SettingsViewModel(AppRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // Rejects a null repository, but only after super has already received it.
        Intrinsics.checkNotNullParameter(repository, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        prefs = repository.getStreamFormat();
        initialEpgAutoUpdateActivated = repository.preferences.sharedPreferences.getBoolean("com.on.player.Is_Daily_Auto_Update_Activated", false);
        language = repository.getLanguageCode();
        themeStore = repository.getTimeFormat();
        languageStore = repository.getMoviesSortParameter();
        updateStore = repository.getSeriesSortParameter();
        backupStore = repository.getLivesSortParameter();
        notifier = repository.getViewFormat();
        buildVersionLabel = new MutableLiveData("Build Version - 1.0.5");
    }

    @Override
    public void onNavigatorSet() {
        versionText.setValue(DateTimeUtils.getTodayLabel());
        // Reads the time format from the repository again instead of using themeStore, so it
        // reflects any change made since construction.
        lastUpdateText.setValue(DateTimeUtils.formatClock(repository.getTimeFormat()));
        CompositeDisposable compositeDisposable = disposables;
        AppRepository maa = repository;
        // loads the current profile on the work scheduler and hands it to SettingsConsumer on the result scheduler
        Single single = maa.getProfileById(maa.getProfileId());
        // The profile is fetched on io(), and the result reaches SettingsConsumer on
        // ui().
        Scheduler observable = dispatcher.io();
        // A null Single from the repository throws NullPointerException here, before the consumer,
        // observer or any scheduled task is created.
        Objects.requireNonNull(single);
        Scheduler schedulerProvider = dispatcher.ui();
        SettingsConsumer nextAction = (new SettingsConsumer(this, 0));
        MixedCaseDispatcher errorAction = MixedCaseDispatcher.VARIANT_12;
        // Pairs the profile consumer with MixedCaseDispatcher.VARIANT_12 as its error action; this
        // observer is also the Disposable that is later added to disposables.
        ConsumerSingleObserver observer = ((new ConsumerSingleObserver<Profile>(nextAction, errorAction)));
        Objects.requireNonNull(observer, "observer is null");

        // Any Throwable other than a NullPointerException is passed to Exceptions.throwIfFatal and rethrown as a
        // NullPointerException with the original as its cause. A NullPointerException is rethrown
        // unchanged.
        try {
            SingleObserver upstream = new y9.d_2.a_2<>(observer, schedulerProvider);
            Objects.requireNonNull(upstream, "observer is null");
            try {
                y9.e_2.a_2 obs = new y9.e_2.a_2<>(upstream, single);
                // onSubscribe runs before the task is scheduled, because the RxJava contract
                // requires it to come before any onSuccess or onError.
                upstream.onSubscribe(obs);
                // scheduleDirect runs obs on the io scheduler. The Disposable for that task goes
                // to DisposableHelper.replace, which sets it without disposing the value it
                // replaces.
                Disposable disposable = observable.scheduleDirect(obs);
                DisposableHelper.replace(obs.n, disposable);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(th);
            throw npe;
        }
        // Reached only when subscribing threw nothing; the observer is then held in the view
        // model's CompositeDisposable, so disposing that container disposes this load.
        compositeDisposable.add(observer);
    }


    /**
     * Each button handler does nothing when no navigator is attached. The View is only passed to
     * Intrinsics.checkNotNullParameter.
     */
    public final void onBackupButton(View v) {
        // A null View throws here even when no navigator is attached.
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onBackupClicked();
        }

    }

    public final void onRestoreButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onRestoreClicked();
        }

    }


    public final void onLanguageButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onLanguageClicked();
        }

    }
    public final void onUpdateButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onUpdateClicked();
        }

    }


    public final void onThemeButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onThemeClicked();
        }

    }


    public final void onAboutButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onAboutClicked();
        }

    }


    public final void onFeedbackButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onFeedbackClicked();
        }

    }


    public final void onRateButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onRateClicked();
        }

    }

    public final void onPrivacyButton(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        SettingsView it = this.getNavigator();
        if (it != null) {
            it.onPrivacyClicked();
        }
    }


}
