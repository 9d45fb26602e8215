/*
 * Profile list screen that binds a ProfilesViewModel, makes itself that model's navigator,
 * observes the model's profiles LiveData and reloads the list on every resume. Actions from the
 * list arrive through the ProfileActionListener methods. These either launch CreateCAActivity with
 * intent extras or hand the profile to the view model, which calls back through the
 * SeriesDetailsBaseView methods here. Those callbacks show or dismiss two lazily built dialogs, or
 * move on to HomeActivity. The dialog fields are shared state: each is built on first use and kept
 * until hideRetry clears the delete dialog.
 */
package com.on.player.ui.fta;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import app.core.ActionDispatcher;
import app.databinding.LeagueSectionBinding;
import app.feedback.ViewModelFactory;
import app.local.Profile;
import app.seriesdetails.base.DeleteConfirmationDialog;
import app.seriesdetails.base.ProfilePasswordDialog;
import app.seriesdetails.base.ProfileActionListener;
import app.seriesdetails.base.ProfilesCallback;
import app.seriesdetails.base.ProfilesViewModel;
import app.seriesdetails.base.SeriesDetailsBaseView;
import ui.BaseActivity;
import ui.BaseViewModel;

import java.io.Serializable;

public final class Bvn extends BaseActivity<LeagueSectionBinding, ProfilesViewModel> implements SeriesDetailsBaseView, ProfileActionListener {

    public static final int DEFAULT_FLAG = 0;
    public DeleteConfirmationDialog deleteDialog;
    public ProfilePasswordDialog passwordDialog;

    /**
     * Opens CreateCAActivity in edit mode for this profile. The values go through a Bundle and are
     * read back unchanged, so the intent carries Is_Edit_User true, the profile id and
     * Just_Finish_Request true.
     */
    @Override
    public void onDeleteProfile(Profile profile) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.on.player.Is_Edit_User", true);
        bundle.putLong("com.on.player.Profile_User_Id", profile.id);
        Intent intent = new Intent(this, CreateCAActivity.class);
        intent.putExtra("com.on.player.Just_Finish_Request", true);
        intent.putExtra("com.on.player.Is_Edit_User", Boolean.valueOf(bundle.getBoolean("com.on.player.Is_Edit_User")));
        intent.putExtra("com.on.player.Profile_User_Id", Long.valueOf(bundle.getLong("com.on.player.Profile_User_Id")));
        startActivity(intent);
    }

    /**
     * Closes the password dialog if it exists; the field keeps the instance, so hideProgress shows
     * the same dialog again.
     */
    @Override
    public void showProgress() {
        DialogFragment activity = passwordDialog;
        if (activity != null) {
            activity.dismiss();
        }
    }

    /**
     * Opens CreateCAActivity to add a profile. 4 & 2 is 0, so needed is true. The edit flag and id
     * are stored as null, so the form's getBooleanExtra and getLongExtra fall back to false and
     * -1.
     */
    @Override
    public void showRetry() {
        boolean needed = (4 & 2) == 0;
        Intent intent = new Intent(this, CreateCAActivity.class);
        intent.putExtra("com.on.player.Just_Finish_Request", needed);
        intent.putExtra("com.on.player.Is_Edit_User", (Serializable) null);
        intent.putExtra("com.on.player.Profile_User_Id", (Serializable) null);
        startActivity(intent);
    }

    /**
     * Clearing the reference after dismissal makes the next showEmptyState build a fresh
     * DeleteConfirmationDialog.
     */
    @Override
    public void hideRetry() {
        DialogFragment dialog3 = deleteDialog;
        if (dialog3 != null) {
            dialog3.dismiss();
        }
        deleteDialog = null;
    }

    /**
     * Reached after onManageProfile has loaded a profile into the repository; finishing here means
     * back from Home does not return to the list.
     */
    @Override
    public void showContent() {
        Intent activity = new Intent(this, HomeActivity.class);
        activity.putExtra("Should_Show_Password_Dialog", true);
        startActivity(activity);
        finish();
    }

    /**
     * Stores the profile as selectedProfile, then asks the navigator (this activity) for
     * showEmptyState, which opens the delete confirmation dialog.
     */
    @Override
    public void onEditProfile(Profile profile) {
        ProfilesViewModel profileViewModel = viewModel;
        if (profileViewModel != null) {
            profileViewModel.selectedProfile = profile;
            SeriesDetailsBaseView service = (SeriesDetailsBaseView) profileViewModel.getNavigator();
            if (service != null) {
                service.showEmptyState();
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCreate(Bundle savedInstanceState) {
        // ViewModelProvider.get: the store key is the DefaultKey prefix plus the
        // canonical class name. An instance already in the store is reused across recreation;
        // otherwise the factory builds one and stores it, and any instance displaced by put has
        // onCleared() called.
        ViewModel vmodel;
        String key;
        ViewModelFactory viewModelFactory;
        super.onCreate(savedInstanceState);
        ViewModelFactory.Companion factoryCompanion = ViewModelFactory.Companion;
        OneApp.Companion appCompanion = OneApp.companion;
        viewModelFactory = factoryCompanion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());
        key = ProfilesViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes; ProfilesViewModel is a
        // named class, so this branch runs.
        if (key != null) {
            vmodel = new ViewModelProvider(this, viewModelFactory).get(ProfilesViewModel.class);
            viewModel = (ProfilesViewModel) vmodel;
            getBinding().setVariable(1, viewModel);
            BaseViewModel navigatorOwner = viewModel;
            if (navigatorOwner != null) {
                // From here getNavigator() returns this activity, which is how onEditProfile,
                // onManageProfile and onResume reach showEmptyState, hideProgress, showContent and
                // showLoading.
                navigatorOwner.setNavigator(this);
            }
            getBinding().setLifecycleOwner(this);
            ProfilesViewModel profileViewModel = viewModel;
            if (profileViewModel != null) {
                LiveData profiles = profileViewModel.profiles;
                if (profiles != null) {
                    // LiveData delivers to ActionDispatcher only while this activity is at least
                    // started, and drops the observer on destroy.
                    profiles.observe(this, new ActionDispatcher(this));
                }
            }
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onResume() {
        super.onResume();
        ProfilesViewModel profileViewModel = viewModel;
        if (profileViewModel != null) {
            SeriesDetailsBaseView seriesDetailsBaseView = (SeriesDetailsBaseView) profileViewModel.getNavigator();
            if (seriesDetailsBaseView != null) {
                seriesDetailsBaseView.showLoading();
            }
            // A new subscription is added on each resume, so coming back from CreateCAActivity
            // reloads the list. The query runs on the io scheduler and results arrive on the ui
            // scheduler; variant 0 is the success consumer and variant 1 the error consumer.
            profileViewModel.disposables.add(profileViewModel.repository.getAllProfiles()
                    .subscribeOn(profileViewModel.dispatcher.io())
                    .observeOn(profileViewModel.dispatcher.ui())
                    .subscribe(new ProfilesCallback(profileViewModel, 0), new ProfilesCallback(profileViewModel, 1)));
        }
    }

    @Override
    public void onManageProfile(Profile profile) {
        ProfilesViewModel profileViewModel = viewModel;
        if (profileViewModel != null) {
            // A profile with parental control is parked in pendingProfile, and hideProgress shows
            // the password dialog instead of switching profiles.
            if (profile.isControlParentalActivated) {
                profileViewModel.pendingProfile = profile;
                SeriesDetailsBaseView service = (SeriesDetailsBaseView) profileViewModel.getNavigator();
                if (service != null) {
                    service.hideProgress();
                }
            } else {
                // All fields are written before initXtreamApi, so the API is built from this
                // profile's url, user name and password; showContent then opens Home.
                profileViewModel.repository.setProfileId(profile.id);
                profileViewModel.repository.setProfileName(profile.profileName);
                profileViewModel.repository.setXtreamPassword(profile.password);
                profileViewModel.repository.setXtreamUserName(profile.username);
                profileViewModel.repository.setApiBaseUrl(profile.url);
                profileViewModel.repository.setAppPassword(profile.appPassword);
                profileViewModel.repository.initXtreamApi();
                SeriesDetailsBaseView service = (SeriesDetailsBaseView) profileViewModel.getNavigator();
                if (service != null) {
                    service.showContent();
                }
            }
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_profiles;
    }

    @Override
    public void hideProgress() {
        // Builds the dialog once and reuses it; showProgress dismisses it without clearing the
        // field.
        if (passwordDialog == null) {
            ProfilePasswordDialog passwordDialog = new ProfilePasswordDialog();
            this.passwordDialog = passwordDialog;
        }
        DialogFragment activity = passwordDialog;
        if (activity != null) {
            activity.show(getSupportFragmentManager(), "PasswordDialog");
        }
    }

    @Override
    public void showEmptyState() {
        if (deleteDialog == null) {
            DeleteConfirmationDialog deleteConfirmationDialog = new DeleteConfirmationDialog();
            this.deleteDialog = deleteConfirmationDialog;
        }
        DialogFragment dialog3 = deleteDialog;
        if (dialog3 != null) {
            dialog3.show(getSupportFragmentManager(), "DeleteConfirmationDialog");
        }
    }
}
