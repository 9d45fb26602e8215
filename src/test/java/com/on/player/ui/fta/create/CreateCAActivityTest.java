/*
 * Drives the profile-creation form under Robolectric. Each test opens the form with the extras
 * Home sends when no profile exists, types a username and password and clicks submit. It then
 * checks the toast, the next screen and what the repository holds. AppHost is started once per
 * class and reset after every test, so each test begins with no stored profile.
 */
package com.on.player.ui.fta.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.local.Profile;

import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.io.Serializable;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Adding a profile by logging in to the panel, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class CreateCAActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** The empty form as Home opens it when no profile exists. */
    private static CreateCAActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCAActivity.class);
        // These extras mark a new profile rather than an edit or a finish request. The nulls are
        // cast to Serializable so the call picks the Serializable overload of putExtra instead of
        // being ambiguous.
        intent.putExtra("com.on.player.Just_Finish_Request", false);
        intent.putExtra("com.on.player.Is_Edit_User", (Serializable) null);
        intent.putExtra("com.on.player.Profile_User_Id", (Serializable) null);
        return (CreateCAActivity) AppHost.open(intent);
    }

    private static void submit(CreateCAActivity form, String username, String password) {
        // The form reads the username from extraField and the password from emailField, so this
        // mapping must follow the layout's binding names.
        form.getBinding().extraField.setText(username);
        form.getBinding().emailField.setText(password);
        form.getBinding().submitButton.performClick();
    }

    @Test
    public void rightPanelLoginStoresTheProfileAndOpensHome() {
        CreateCAActivity form = openForm();
        submit(form, "alice", "alice-pass");
        // Reaching Home shows the login succeeded. The checks below confirm that one profile row
        // holds the username and the panel's URL, and that the new row's id is now the current
        // profile id.
        Activity home = AppHost.nextScreen();
        assertEquals(HomeActivity.class, home.getClass());
        List<Profile> profiles = AppHost.repository().getAllProfiles().blockingGet();
        assertEquals(1, profiles.size());
        assertEquals("alice", profiles.get(0).username);
        assertEquals(AppHost.PANEL.url(), profiles.get(0).url);
        assertEquals(profiles.get(0).id, AppHost.repository().getProfileId());
        assertEquals(form.getString(R.string.profile_created_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        CreateCAActivity form = openForm();
        // Empty fields are refused at once, so their toasts can be asserted straight after the
        // click. The wrong password needs a panel round trip, hence the waitFor.
        submit(form, "", "alice-pass");
        assertEquals(form.getString(R.string.please_enter_username), ShadowToast.getTextOfLatestToast());
        submit(form, "alice", "");
        assertEquals(form.getString(R.string.please_enter_a_password), ShadowToast.getTextOfLatestToast());
        submit(form, "alice", "not-her-pass");
        AppHost.waitFor("the refusal", () -> form.getString(R.string.invalid_credentials).equals(ShadowToast.getTextOfLatestToast()));
        // A refusal stores nothing: no profile rows, profile id -1 and an empty user name, the
        // values seen before any login.
        assertTrue(AppHost.repository().getAllProfiles().blockingGet().isEmpty());
        assertEquals(-1L, AppHost.repository().getProfileId());
        assertEquals("", AppHost.repository().getXtreamUserName());
    }
}
