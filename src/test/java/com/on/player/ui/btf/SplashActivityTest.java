/*
 * Drives SplashActivity under Robolectric against AppHost's fake backend and network switch. Each
 * test waits with AppHost.waitFor for the asynchronous work, then advances by 3_000 or 5_000
 * before checking which screen, if any, started. AppHost.reset runs after every test. The last
 * test calls the boot receiver directly.
 */
package com.on.player.ui.btf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.on.player.OneApp;
import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.main.HomeActivity;
import com.on.player.utils.BootBroadcastReceiver;
import com.onepl.onplayer.R;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Opening the app (register the device or renew its token, then route) and starting on boot. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void freshStartRegistersTheDeviceAndOpensTheProfileForm() {
        AppHost.network(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fake backend must end up knowing the device by its ANDROID_ID secure setting.
        String deviceId = Settings.Secure.getString(splash.getContentResolver(), Settings.Secure.ANDROID_ID);
        AppHost.waitFor("the device registered", () -> AppHost.BACKEND.users().containsValue(deviceId));
        AppHost.waitFor("the stored unique id", () -> !AppHost.repository().getUserUniqueIdentifier().isEmpty());
        AppHost.advance(3_000L);
        // With no stored profile, the splash goes to the profile form and finishes itself.
        Activity next = AppHost.nextScreen();
        assertEquals(CreateCAActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithAStoredProfileOpensHomeBehindThePasswordGate() {
        AppHost.network(true);
        // A stored profile sends the splash to Home instead, with the password-dialog extra set.
        AppHost.storeProfile("Living room", "alice", "alice-pass");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.waitFor("the stored unique id", () -> !AppHost.repository().getUserUniqueIdentifier().isEmpty());
        AppHost.advance(3_000L);
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the found intent, since a lambda may capture only
        // effectively final locals.
        AppHost.waitFor("Home", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // The extra is read with false as default, so a missing extra fails the test.
        assertTrue(next[0].getBooleanExtra("Should_Show_Password_Dialog", false));
    }

    @Test
    public void anExpiredTokenIsRenewedWithoutANewRegistration() {
        AppHost.network(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.waitFor("the stored unique id", () -> !AppHost.repository().getUserUniqueIdentifier().isEmpty());
        AppHost.advance(3_000L);
        AppHost.nextScreen();
        // The token from the first launch, compared below to detect a renewal.
        String first = AppHost.repository().getAccessToken().getAccessToken();
        // Opened again two hours later: the stored token (an hour's) is past its expiry.
        AppHost.repository().preferences.sharedPreferences.edit()
                .putLong("com.on.player.App_Access_Issued_At", System.currentTimeMillis() - 7_200_000L).commit();
        // Requests made so far are counted so that only the second launch's requests are checked.
        int from = AppHost.BACKEND.requests().size();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.waitFor("the renewed token", () -> !first.equals(AppHost.repository().getAccessToken().getAccessToken()));
        AppHost.advance(3_000L);
        assertEquals(CreateCAActivity.class, AppHost.nextScreen().getClass());
        List<String> requests = AppHost.BACKEND.requests();
        // The second launch must send just one token POST and no new registration.
        assertEquals(List.of("POST /oauth/token"), requests.subList(from, requests.size()));
    }

    @Test
    public void aClientIdTheBackendRefusesLeavesTheAppOnTheSplash() {
        AppHost.network(true);
        // As a native library whose client id the backend doesn't know.
        OneApp.nativeValue1 = "unknown-client";
        int from = AppHost.BACKEND.requests().size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the token request to be sent, then advances 5_000, longer than the 3_000 that
        // other tests need, so any late navigation would show.
        AppHost.waitFor("the token request", () -> AppHost.BACKEND.requests().size() > from);
        AppHost.advance(5_000L);
        List<String> requests = AppHost.BACKEND.requests();
        assertEquals(List.of("POST /oauth/token"), requests.subList(from, requests.size()));
        // A refused client id leaves the stored access token empty.
        assertEquals("", AppHost.repository().getAccessToken().getAccessToken());
        assertFalse(splash.isFinishing());
        // No activity was started and the splash is still open.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheSplashSaysSoAndStays() {
        // With the network off, the splash only shows the no_internet toast and stays.
        AppHost.network(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.advance(5_000L);
        assertEquals(splash.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void bootOpensTheSplashInANewTask() {
        // The receiver is called directly with the boot intent.
        new BootBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity context
        // such as a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
