package app.account;

import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.DialogFormBinding;
import app.dialog.model.SettingsActionHandler;
import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;
import app.local.Profile;

import checks.NullChecks;
import disposables.Disposable;
import disposables.DisposableBag;
import app.store.CaseDispatcher;
import helpers.DisposableHelper;
import observers.CallbackObserver;
import operators.ObservableOperator;
import operators.OperatorSubscriber;
import reactive.Observer;
import reactive.Scheduler;
import reactive.SingleSource;
import support.ErrorReporter;
import text.StringsKt;

import java.util.Objects;

// Click listener for cancel and save buttons
public final class PasswordSaveClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePasswordFragment fragment;

    public PasswordSaveClickListener(ChangePasswordFragment fragmnent, int action) {
        super();
        this.action = action;
        this.fragment = fragmnent;
    }

    @Override public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                if (NullChecks.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).currentPassword.getText())).toString().length() == 0, true)) {
                    Profile profile;
                    SettingsViewModel settingsViewModel = this.fragment.viewModel;
                    if (settingsViewModel == null) {
                        profile = null;
                    }  else {
                        profile = settingsViewModel.currentSettings;
                    }
                    boolean hasPassword;
                    if (profile != null) {
                        hasPassword = profile.passwordEnabled;
                    }  else {
                        hasPassword = false;
                    }
                    if (hasPassword) {
                        this.fragment.showMessageResource(R.string.please_enter_current_password);
                        return;
                    }
                }
                if (NullChecks.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).newPassword.getText())).toString().length() == 0, true)) {
                    this.fragment.showMessageResource(R.string.please_new_password);
                    return;
                }
                if (NullChecks.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).confirmPassword.getText())).toString().length() == 0, true)) {
                    this.fragment.showMessageResource(R.string.please_enter_password_confirmation);
                    return;
                }
                if (!NullChecks.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).confirmPassword.getText())).toString(), StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).newPassword.getText())).toString())) {
                    this.fragment.showMessageResource(R.string.passwords_does_not_match);
                    return;
                }
                boolean shouldValidCurrentPassword;
                SettingsViewModel settingsViewModel = this.fragment.viewModel;
                if (settingsViewModel != null && settingsViewModel.currentSettings != null) {
                    shouldValidCurrentPassword = settingsViewModel.currentSettings.passwordEnabled;
                }  else {
                    shouldValidCurrentPassword = false;
                }
                if (shouldValidCurrentPassword) {
                    String currentPassword = String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).currentPassword.getText());
                    SettingsViewModel currentViewModel = this.fragment.viewModel;
                    String savedPassword;
                    if (currentViewModel != null && currentViewModel.currentSettings != null) {
                        savedPassword = currentViewModel.currentSettings.password;
                    }  else {
                        savedPassword = null;
                    }
                    if (!NullChecks.areEqual(currentPassword, savedPassword)) {
                        this.fragment.showMessageResource(R.string.wrong_password);
                        return;
                    }
                }
                SettingsViewModel viewModel = this.fragment.viewModel;
                Profile updatedProfile;
                if (viewModel == null) {
                    updatedProfile = null;
                }  else {
                    updatedProfile = viewModel.currentSettings;
                }
                if (updatedProfile != null) {
                    updatedProfile.password = String.valueOf(((DialogFormBinding) this.fragment.getViewDataBinding()).newPassword.getText());
                }
                viewModel = this.fragment.viewModel;
                Profile enabledProfile;
                if (viewModel == null) {
                    enabledProfile = null;
                }  else {
                    enabledProfile = viewModel.currentSettings;
                }
                if (enabledProfile != null) {
                    enabledProfile.passwordEnabled = true;
                }
                if (viewModel != null) {
                    SettingsView settingsView = (SettingsView) viewModel.getNavigator();
                    if (settingsView != null) {
                        settingsView.showLoading();
                    }
                    Profile profile = viewModel.currentSettings;
                    if (profile != null) {
                        DisposableBag disposables = viewModel.disposables;
                        SingleSource source = viewModel.repository.updateProfile(profile);
                        Scheduler subscribeScheduler = viewModel.dispatcher.io();
                        Objects.requireNonNull(source);
                        Scheduler observeScheduler = viewModel.dispatcher.ui();
                        SettingsActionHandler onSuccess = new SettingsActionHandler(viewModel, 1);
                        CaseDispatcher onError = CaseDispatcher.ON_ERROR;
                        CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            Observer wrapper = new ObservableOperator.ObserverWrapper<>(observer, observeScheduler);
                            Objects.requireNonNull(wrapper, "observer is null");
                            try {
                                OperatorSubscriber.MapObserver parent = new OperatorSubscriber.MapObserver<>(wrapper, source);
                                wrapper.onSubscribe(parent);
                                Disposable task = subscribeScheduler.scheduleDirect(parent);
                                DisposableHelper.replace(parent.task, task);
                            }  catch (NullPointerException e) {
                                throw e;
                            }  catch (Throwable t) {
                                ErrorReporter.throwIfFatal(t);
                                NullPointerException nullptr = new NullPointerException("subscribeActual failed");
                                nullptr.initCause(t);
                                throw nullptr;
                            }
                        }  catch (NullPointerException e) {
                            throw e;
                        }  catch (Throwable t) {
                            ErrorReporter.throwIfFatal(t);
                            NullPointerException nullptr = new NullPointerException("subscribeActual failed");
                            nullptr.initCause(t);
                            throw nullptr;
                        }
                        disposables.add(observer);
                    }
                }
                this.fragment.X1(false, false);
                return;
            }
            default: {
                this.fragment.X1(false, false);
                return;
            }
        }
    }
}
