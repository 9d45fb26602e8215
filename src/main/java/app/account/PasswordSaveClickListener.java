/*
 * Handles the clicks of the change-password dialog. Action 0 checks the three inputs and saves the
 * new password, and any other action only dismisses the fragment. The checks run in a fixed order
 * and stop at the first failure with a message resource, which leaves the dialog open. On success
 * the new password and the activated flag are written into the view model's shared currentSettings
 * profile. An updateProfile call then starts on the io scheduler with its result delivered on the
 * ui scheduler, and the dialog is dismissed at once without waiting for that result.
 */
package app.account;

import android.view.View;

import com.onepl.onplayer.R;

import app.databinding.DialogFormBinding;
import app.dialog.model.SettingsConsumer;
import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;
import app.local.Profile;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.store.CaseDispatcher;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import y9.d_2;
import y9.e_2;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.text.StringsKt;

import java.util.Objects;

// Click listener for cancel and save buttons
public final class PasswordSaveClickListener implements View.OnClickListener {
    /**
     * 0 means save and every other value means dismiss; the constructor sets it once.
     */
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
                // The current-password field is required only when a profile exists and has
                // isControlParentalActivated set, so a blank field is accepted while no password
                // is set yet. Blankness is judged after trimming, so a field holding only spaces
                // counts as empty.
                if (Intrinsics.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getBinding()).nameInput.getText())).toString().length() == 0, true)) {
                    Profile profile;
                    SettingsViewModel settingsViewModel = this.fragment.viewModel;
                    if (settingsViewModel == null) {
                        profile = null;
                    }  else {
                        profile = settingsViewModel.currentSettings;
                    }
                    boolean hasPassword;
                    if (profile != null) {
                        hasPassword = profile.isControlParentalActivated;
                    }  else {
                        hasPassword = false;
                    }
                    if (hasPassword) {
                        this.fragment.showMessageResource(R.string.please_enter_current_password);
                        return;
                    }
                }
                // The new password and then the confirmation must each be non-blank after
                // trimming; each failure shows its own message and returns.
                if (Intrinsics.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getBinding()).emailInput.getText())).toString().length() == 0, true)) {
                    this.fragment.showMessageResource(R.string.please_new_password);
                    return;
                }
                if (Intrinsics.areEqual(StringsKt.trim(String.valueOf(((DialogFormBinding) this.fragment.getBinding()).phoneInput.getText())).toString().length() == 0, true)) {
                    this.fragment.showMessageResource(R.string.please_enter_password_confirmation);
                    return;
                }
                // Equality uses the untrimmed text, so "abc" against "abc " passes the blank
                // checks above but fails here with the mismatch message.
                if (!Intrinsics.areEqual(String.valueOf(((DialogFormBinding) this.fragment.getBinding()).phoneInput.getText()), String.valueOf(((DialogFormBinding) this.fragment.getBinding()).emailInput.getText()))) {
                    this.fragment.showMessageResource(R.string.passwords_does_not_match);
                    return;
                }
                boolean shouldValidCurrentPassword;
                SettingsViewModel settingsViewModel = this.fragment.viewModel;
                if (settingsViewModel != null && settingsViewModel.currentSettings != null) {
                    shouldValidCurrentPassword = settingsViewModel.currentSettings.isControlParentalActivated;
                }  else {
                    shouldValidCurrentPassword = false;
                }
                // The current password is checked only when one is active. It must equal
                // appPassword exactly, untrimmed, and a null saved password never matches a typed
                // string.
                if (shouldValidCurrentPassword) {
                    String currentPassword = String.valueOf(((DialogFormBinding) this.fragment.getBinding()).nameInput.getText());
                    SettingsViewModel currentViewModel = this.fragment.viewModel;
                    String savedPassword;
                    if (currentViewModel != null && currentViewModel.currentSettings != null) {
                        savedPassword = currentViewModel.currentSettings.appPassword;
                    }  else {
                        savedPassword = null;
                    }
                    if (!Intrinsics.areEqual(currentPassword, savedPassword)) {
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
                // The profile is changed in place before the save is sent, so the view model
                // already holds the new password even if the update later fails.
                if (updatedProfile != null) {
                    updatedProfile.appPassword = String.valueOf(((DialogFormBinding) this.fragment.getBinding()).emailInput.getText());
                }
                viewModel = this.fragment.viewModel;
                Profile enabledProfile;
                if (viewModel == null) {
                    enabledProfile = null;
                }  else {
                    enabledProfile = viewModel.currentSettings;
                }
                // Saving always turns the feature on, whatever its earlier state.
                if (enabledProfile != null) {
                    enabledProfile.isControlParentalActivated = true;
                }
                // With no view model nothing is sent, but the dialog is still dismissed below.
                if (viewModel != null) {
                    SettingsView settingsView = (SettingsView) viewModel.getNavigator();
                    if (settingsView != null) {
                        settingsView.showLoading();
                    }
                    Profile profile = viewModel.currentSettings;
                    if (profile != null) {
                        CompositeDisposable disposables = viewModel.disposables;
                        // The updateProfile single is subscribed on the io scheduler and observed
                        // on the ui scheduler. Success goes to SettingsConsumer in mode 1 and
                        // errors go to CaseDispatcher.VARIANT_10.
                        SingleSource source = viewModel.repository.updateProfile(profile);
                        Scheduler subscribeScheduler = viewModel.dispatcher.io();
                        Objects.requireNonNull(source);
                        Scheduler observeScheduler = viewModel.dispatcher.ui();
                        SettingsConsumer onSuccess = new SettingsConsumer(viewModel, 1);
                        CaseDispatcher onError = CaseDispatcher.VARIANT_10;
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // The wrapper is built from the observer and the ui scheduler, and the
                        // parent is built from the wrapper and the source. The parent is passed to
                        // onSubscribe before it is scheduled on the io scheduler, and the returned
                        // task Disposable is stored into parent.n through
                        // DisposableHelper.replace.
                        try {
                            SingleObserver wrapper = new d_2.a_2<>(observer, observeScheduler);
                            Objects.requireNonNull(wrapper, "observer is null");
                            try {
                                e_2.a_2 parent = new e_2.a_2<>(wrapper, source);
                                wrapper.onSubscribe(parent);
                                Disposable task = subscribeScheduler.scheduleDirect(parent);
                                DisposableHelper.replace(parent.n, task);
                            }  catch (NullPointerException e) {
                                throw e;
                            }  catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                NullPointerException nullptr = new NullPointerException("subscribeActual failed");
                                nullptr.initCause(t);
                                throw nullptr;
                            }
                        }  catch (NullPointerException e) {
                            throw e;
                        }  catch (Throwable t) {
                            Exceptions.throwIfFatal(t);
                            NullPointerException nullptr = new NullPointerException("subscribeActual failed");
                            nullptr.initCause(t);
                            throw nullptr;
                        }
                        // The observer is added to the view model's CompositeDisposable so it can
                        // be cancelled when those disposables are cleared.
                        disposables.add(observer);
                    }
                }
                // Dismissal follows as soon as the request starts; the view model handles the
                // outcome, not this listener.
                this.fragment.dismiss();
                return;
            }
            default: {
                // Any action other than 0 closes the dialog without touching the profile.
                this.fragment.dismiss();
                return;
            }
        }
    }
}
