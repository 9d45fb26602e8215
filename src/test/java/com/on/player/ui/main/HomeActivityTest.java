/*
 * Tests Home as reached from the launcher. startToHome stores a profile and its panel settings,
 * rebuilds the panel API, runs the splash screen and returns the activity it starts. The tests
 * cover the live download, section buttons by view format, the profile password gate, the TV
 * contact section, the clock format, and what Home does on resume when the current profile
 * changes. Started activities are read from Robolectric's shadow queue, where each read consumes
 * one intent.
 */
package com.on.player.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dialog.ContactUsToOrderDialog;
import app.local.Profile;

import com.on.player.ui.btf.SplashActivity;
import com.on.player.ui.fta.Bvn;
import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.rra.modern.ModernMoviesActivity;
import com.onepl.onplayer.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Home: its menu, the profile password gate, the contact section and the clock. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Opens the app from its launcher with a stored profile and follows it to Home. */
    private static HomeActivity startToHome(Profile profile) {
        // Passing null leaves the device's ANDROID_ID as Robolectric sets it.
        return startToHome(profile, null);
    }

    private static HomeActivity startToHome(Profile profile, String deviceId) {
        AppHost.network(true);
        if (deviceId != null) {
            // The device id is written before the splash screen starts, so the startup path reads
            // this value.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        }
        long id = AppHost.repository().insertProfile(profile).blockingGet();
        // The id, credentials and base URL are written as the profile form would leave them.
        // initXtreamApi must follow these setters so it starts from the stored values.
        AppHost.repository().setProfileId(id);
        AppHost.repository().setXtreamUserName(profile.username);
        AppHost.repository().setXtreamPassword(profile.password);
        AppHost.repository().setApiBaseUrl(profile.url);
        // As at a process start with these settings stored.
        AppHost.repository().initXtreamApi();
        // The splash screen stores a unique identifier before moving on. After the wait, a 3,000
        // ms advance lets its delayed start of Home run, and nextScreen returns that Home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.waitFor("the stored unique id", () -> !AppHost.repository().getUserUniqueIdentifier().isEmpty());
        AppHost.advance(3_000L);
        return (HomeActivity) AppHost.nextScreen();
    }

    private static Profile profile(String username, String password, String appPassword, boolean parental) {
        long now = System.currentTimeMillis();
        // An empty appPassword with parental false gives a profile with no password gate. "2468"
        // with true gives one that is gated.
        return new Profile(0L, "Living room", username, password, AppHost.PANEL.url(), now, now, appPassword, parental);
    }

    private static String started(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        // Each call consumes the next queued intent, so consecutive calls see successive starts.
        // It returns null when nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeStoresTheLiveListsAndOpensSectionsByViewFormat() {
        HomeActivity home = startToHome(profile("alice", "alice-pass", "", false));
        long id = AppHost.repository().getProfileId();
        // The live download runs after Home opens, so streams are waited for before categories are
        // checked.
        AppHost.waitFor("live channels stored", () -> !AppHost.repository().getLiveStreamsByProfile(id).blockingGet().isEmpty());
        assertFalse(AppHost.repository().getLocalLiveCategories(id).blockingGet().isEmpty());
        AppHost.waitFor("the menu shown", () -> home.getBinding().container.getVisibility() == View.VISIBLE);
        home.getBinding().card2.performClick();
        // In the default format card2 opens the live categories screen with the EPG flag false.
        // The fallback of true makes a missing extra fail the check.
        Intent live = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveCategoriesActivity.class.getName(), live.getComponent().getClassName());
        assertFalse(live.getBooleanExtra("com.on.player.ui.Epg_Key", true));
        // MODERN is written without rebuilding Home, and the next card3 click follows it, so Home
        // reads the format at click time.
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Current_View_Format", "MODERN").commit();
        home.getBinding().card3.performClick();
        assertEquals(ModernMoviesActivity.class.getName(), started(home));
        home.getBinding().icon3.performClick();
        assertEquals(Bvn.class.getName(), started(home));
    }

    @Test
    public void passwordGateRefusesEmptyAndWrongAndLetsTheRightOneIn() {
        HomeActivity home = startToHome(profile("alice", "alice-pass", "2468", true));
        // passwordDialog stays null until Home shows it, hence the null check before isVisible.
        AppHost.waitFor("the password gate", () -> home.passwordDialog != null && home.passwordDialog.isVisible());
        // An empty submit and a wrong password each leave the dialog open with their own toast.
        // Only the stored "2468" closes it, once the 100 ms advance runs the dismissal.
        home.passwordDialog.getBinding().submitButton.performClick();
        assertEquals(home.getString(R.string.enter_profile_password), ShadowToast.getTextOfLatestToast());
        home.passwordDialog.getBinding().editText.setText("1111");
        home.passwordDialog.getBinding().submitButton.performClick();
        assertEquals(home.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertTrue(home.passwordDialog.isVisible());
        home.passwordDialog.getBinding().editText.setText("2468");
        home.passwordDialog.getBinding().submitButton.performClick();
        AppHost.advance(100L);
        assertFalse(home.passwordDialog.isVisible());
    }

    @Test
    public void contactSectionIsShownAsTheBackendSaysAndOpensTheOrderDialogOnTv() {
        // UI mode is set to television before Home starts, so Home sees TV mode from creation.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        HomeActivity home = startToHome(profile("alice", "alice-pass", "", false));
        // The section's visibility follows the backend's /appConfigs answer. The test waits for
        // that request, then advances 500 ms for the answer to be applied.
        AppHost.waitFor("the app config", () -> AppHost.BACKEND.requests().stream().anyMatch(r -> r.endsWith("/appConfigs")));
        AppHost.advance(500L);
        assertEquals(View.VISIBLE, home.getBinding().secondaryButton.getVisibility());
        home.getBinding().secondaryButton.performClick();
        AppHost.advance(100L);
        // The contact button shows the dialog under the tag "ContactUsDialog". Clicking its order
        // button removes it, which isAdded false confirms.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("ContactUsDialog");
        assertTrue(dialog.isVisible());
        ((ContactUsToOrderDialog) dialog).getBinding().orderButton.performClick();
        AppHost.advance(100L);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aDeviceTheBackendTurnsContactOffForHasNoContactSection() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // The backend stand-in's data turns contact off for this device.
        HomeActivity home = startToHome(profile("alice", "alice-pass", "", false), "c0ffee0000000001");
        // waitFor polls until this device's config hides the section.
        AppHost.waitFor("the contact section hidden", () -> home.getBinding().secondaryButton.getVisibility() == View.GONE);
    }

    @Test
    public void clockFollowsTheTimeFormatOnEachTick() {
        HomeActivity home = startToHome(profile("alice", "alice-pass", "", false));
        // Home's clock is updated on ACTION_TIME_TICK and ACTION_TIME_CHANGED and reads the format
        // each time. 24H therefore gives two-digit pairs like 13:30, and 12H adds " AM" or " PM".
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Time_Format", "24H").commit();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppHost.advance(100L);
        assertTrue(home.getBinding().titleView.getText().toString().matches("\\d\\d:\\d\\d"));
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Time_Format", "12H").commit();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        AppHost.advance(100L);
        assertTrue(home.getBinding().titleView.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void resumeFollowsProfileChangesAndBackTwiceLeaves() {
        AppHost.storeProfile("Living room", "alice", "alice-pass");
        // Home is built directly from the Navigator's intent, with false for the password dialog,
        // rather than through the splash screen.
        Intent intent = new HomeActivity.Navigator().createIntent(RuntimeEnvironment.getApplication(), false);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity home = controller.get();
        // The first back press only shows the toast. After 1,200 ms the second press again only
        // warns, so the window is shorter than that; the third press, with no time advanced,
        // finishes Home.
        home.onBackPressed();
        assertEquals(home.getString(R.string.click_twice_to_close), ShadowToast.getTextOfLatestToast());
        AppHost.advance(1_200L);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = controller.get();
        // On resume Home reacts to changed stored settings. A profile id of -2 starts Bvn. A
        // changed base URL restarts Home without the password dialog and finishes the current
        // instance.
        AppHost.repository().setProfileId(-2L);
        controller.pause().resume();
        assertEquals(Bvn.class.getName(), started(home));
        AppHost.repository().setApiBaseUrl("http://127.0.0.1:9/");
        controller.pause().resume();
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(restart.getBooleanExtra("Should_Show_Password_Dialog", true));
        assertTrue(home.isFinishing());
        // With id -1 (no profile), a newly built Home immediately starts the profile form.
        AppHost.repository().setProfileId(-1L);
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        assertEquals(CreateCAActivity.class.getName(), started(controller.get()));
    }
}
