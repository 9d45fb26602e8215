/*
 * Profile form that creates or edits a profile, depending only on intent extras read through
 * isEditMode, getProfileId and isSetupNeeded. When an extra is missing or null these return false,
 * -1 and false. onCreate binds a CreateProfilePresenter, makes this activity its navigator, sets
 * input and TV focus behaviour, and attaches the two click listeners. The presenter then calls
 * back showProfile, finishScreen or openHome.
 */
package com.on.player.ui.fta.create;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.on.player.OneApp;
import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import app.profile.create.CreateCAClickListener;
import app.profile.create.CreateProfilePresenter;
import app.profile.create.CreateProfileView;
import app.profile.create.FocusScaleListener;
import app.databinding.AuthFormBinding;
import util.date.DateTimeUtils;
import app.feedback.ViewModelFactory;
import app.local.Profile;
import ui.BaseActivity;
import ui.BaseViewModel;

public final class CreateCAActivity extends BaseActivity<AuthFormBinding, CreateProfilePresenter> implements CreateProfileView {
    public static final int DEFAULT_FLAG = 0;
    public boolean justFinishRequest;

    /**
     * Fills the form from a stored profile: name into passwordField, username into extraField,
     * password into emailField and url into confirmField.
     */
    @Override
    public void showProfile(Profile profile) {
        ((AuthFormBinding) getBinding()).passwordField.setText(profile.profileName);
        ((AuthFormBinding) getBinding()).extraField.setText(profile.username);
        ((AuthFormBinding) getBinding()).emailField.setText(profile.password);
        ((AuthFormBinding) getBinding()).confirmField.setText(profile.url);
    }

    /**
     * Requests the password dialog on the new Home and finishes the form, so back does not return
     * to it.
     */
    @Override
    public void finishScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("Should_Show_Password_Dialog", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewModel vmodel;
        ViewModelFactory viewModelFactory;
        super.onCreate(savedInstanceState);

        ViewModelFactory.Companion factoryCompanion = ViewModelFactory.Companion;
        OneApp.Companion appCompanion = OneApp.companion;
        viewModelFactory = factoryCompanion.getInstance(OneApp.Companion.getAppComponent(), OneApp.Companion.getSchedulerProvider());

        // The canonical name is null only for local or anonymous classes, which is the one case
        // that reaches the throw below.
        String key = CreateProfilePresenter.class.getCanonicalName();
        if (key != null) {
            vmodel = new ViewModelProvider(this, viewModelFactory).get(CreateProfilePresenter.class);
            viewModel = (CreateProfilePresenter) vmodel;
            getBinding().setVariable(1, viewModel);
            BaseViewModel navigatorOwner = viewModel;
            if (navigatorOwner != null) {
                // The presenter reaches showProfile, finishScreen and openHome through this
                // navigator.
                navigatorOwner.setNavigator(this);
            }
            getBinding().setLifecycleOwner(this);
            // text password input
            ((AuthFormBinding) getBinding()).emailField.setInputType(129);
            // On television devices the submit button also gets a focus scale listener.
            if (DateTimeUtils.isTelevision(this)) {
                ((AuthFormBinding) getBinding()).submitButton.setOnFocusChangeListener(FocusScaleListener.FOCUS_SMALL);
                // IME action "done"
                ((AuthFormBinding) getBinding()).emailField.setImeOptions(6);
            }
            // In edit mode the submit button shows the update label instead of the create label.
            if (isEditMode()) {
                ((AuthFormBinding) getBinding()).submitButton.setText(R.string.button_update_profile);
            }
            ((AuthFormBinding) getBinding()).submitButton.setOnClickListener(new CreateCAClickListener(this, 0));
            ((AuthFormBinding) getBinding()).logoView.setOnClickListener(new CreateCAClickListener(this, 1));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public boolean isSetupNeeded() {
        // Bvn passes true here and HomeActivity.openCreateProfile passes false; a missing extra
        // reads as false.
        return getIntent().getBooleanExtra("com.on.player.Just_Finish_Request", false);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_create_profile;
    }

    @Override
    public long getProfileId() {
        // -1 means no id was passed, as when the form is opened to add a profile with a null id
        // extra.
        return getIntent().getLongExtra("com.on.player.Profile_User_Id", -1L);
    }

    @Override
    public boolean isEditMode() {
        return getIntent().getBooleanExtra("com.on.player.Is_Edit_User", false);
    }

    /**
     * The success message appears only when editing. Finishing returns to the launching screen,
     * for example the profile list, which reloads in its onResume.
     */
    @Override
    public void openHome() {
        if (isEditMode()) {
            showMessageResource(R.string.profile_updated_succesfully);
        }
        finish();
    }
}
