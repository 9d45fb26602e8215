/*
 * Tests each Settings dialog end to end. A card is opened by its visible label, a choice is
 * clicked and saved, then the test checks the stored preference or profile and the place the app
 * reads it: live list order, search, language, clocks, stream URL, view format and the parental
 * gate. The home field keeps the last Home opened, so settings() can open Settings from it and
 * tests can inspect Home afterwards. Helpers find views by visible text, so these tests depend on
 * the string resources.
 */
package com.on.player.ui.mol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.account.ChangePasswordFragment;
import app.local.LocalLiveStream;
import app.local.Profile;

import com.on.player.ui.main.HomeActivity;
import com.on.player.ui.ra.modern.LivesModernActivity;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Settings from Home: each dialog's choice stored and then seen where the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /**
     * Set by home() and read by settings() and tests. JUnit builds a new instance per test, so it
     * starts null in each.
     */
    private HomeActivity home;

    /** Home for alice's profile (as the profile list leaves it), after its first live download. */
    private HomeActivity home(boolean gate) {
        AppHost.network(true);
        // A profile is stored only when none is current (id below zero), so calling home() again
        // in the same test reuses it.
        if (AppHost.repository().getProfileId() < 0) {
            AppHost.storeProfile("Living room", "alice", "alice-pass");
        }
        // gate true asks Home for its password dialog. The waits ensure the view model has loaded
        // the profile's settings and the channels are stored before tests continue.
        HomeActivity opened = (HomeActivity) AppHost.open(HomeActivity.navigator.createIntent(app(), gate));
        AppHost.waitFor("Home's profile", () -> opened.viewModel.settings != null);
        AppHost.waitFor("the channels stored", () -> !opened.viewModel.repository.getLiveStreamsByProfile(opened.viewModel.userId).blockingGet().isEmpty());
        home = opened;
        return opened;
    }

    private SettingsActivity settings() {
        // If no Home is open yet, one is opened without the gate. Settings is then opened from
        // Home's icon and waited on until its view model holds the profile's settings.
        if (home == null) {
            home(false);
        }
        home.findViewById(R.id.settings_icon).performClick();
        SettingsActivity settings = (SettingsActivity) AppHost.nextScreen();
        AppHost.waitFor("the profile in Settings", () -> settings.viewModel.currentSettings != null);
        return settings;
    }

    /** Opens a Settings card and returns the dialog's window. */
    private static View card(SettingsActivity settings, int label, String tag) {
        // AppHost.click finds the card by its label in the window. AppHost.dialog returns the
        // window of the dialog shown under tag.
        AppHost.click(settings.getWindow().getDecorView(), settings.getString(label));
        return AppHost.dialog(settings, tag);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return AppHost.repository().preferences.sharedPreferences;
    }

    private static LivesModernActivity modernLives() {
        // Opens the modern live list directly and waits until its adapter holds items, so names()
        // reads a loaded list.
        LivesModernActivity lives = (LivesModernActivity) AppHost.open(new Intent(app(), LivesModernActivity.class));
        AppHost.waitFor("the channels", () -> lives.streamListAdapter.items != null && !lives.streamListAdapter.items.isEmpty());
        return lives;
    }

    /** The toolbar icon a user finds by its description. */
    private static List<String> names(LivesModernActivity lives) {
        List<String> names = new ArrayList<>();
        // Names are collected in adapter order, so assertions compare display order, not just
        // membership.
        for (LocalLiveStream stream : lives.streamListAdapter.items) {
            names.add(stream.name);
        }
        return names;
    }

    /** Home's settings button opens Settings with its clock and cards; the TV guide card only closes. */
    @Test
    public void homeOpensSettingsWithItsCards() {
        SettingsActivity settings = settings();
        List<String> texts = AppHost.texts(settings);
        assertTrue(texts.toString(), texts.contains("Build Version - 1.0.5"));
        assertTrue(texts.toString(), texts.contains(settings.getString(R.string.settings_automation)));
        View epg = card(settings, R.string.settings_epg, "EpgSettingsDialog");
        AppHost.click(epg, settings.getString(R.string.settings_save));
        assertEquals(null, settings.getSupportFragmentManager().findFragmentByTag("EpgSettingsDialog"));
    }

    /** Sort: a sort order chosen on the live list is stored, reorders it, and is read again next time. */
    @Test
    public void sortOrderReordersTheLiveListAndIsKept() {
        home(false);
        LivesModernActivity lives = modernLives();
        // The sort dialog on the live list carries the tag SeriesSortDialog. Z_TO_A is stored and
        // the five channels come out reverse alphabetical. A freshly opened list shows the same
        // order, so the stored choice is read again at start.
        AppHost.icon(lives, R.string.live_sort).performClick();
        View sort = AppHost.dialog(lives, "SeriesSortDialog");
        AppHost.click(sort, lives.getString(R.string.settings_sort_z_to_a));
        AppHost.click(sort, lives.getString(R.string.settings_submit));
        assertEquals("Z_TO_A", prefs().getString("com.on.player.Lives_Sort_Parameter", null));
        List<String> expected = List.of("World News", "Football One", "City News", "Cartoon Time", "Arena Sport");
        assertEquals(expected, names(lives));
        assertEquals(expected, names(modernLives()));
    }

    /** Search by name filters the live list, case-insensitively. */
    @Test
    public void searchFiltersByName() {
        home(false);
        LivesModernActivity lives = modernLives();
        AppHost.icon(lives, R.string.live_search).performClick();
        // "NEWS" keeps the two channels whose names contain "News", so matching ignores case. The
        // 100 ms advance lets the filter apply.
        lives.getBinding().searchField.setText("NEWS");
        AppHost.advance(100L);
        assertEquals(List.of("World News", "City News"), names(lives));
    }

    /** Language: Arabic is stored, Settings closes, and the next screen opens in Arabic. */
    @Test
    public void arabicAppliesToTheNextScreen() {
        SettingsActivity settings = settings();
        View language = card(settings, R.string.settings_language, "LanguageSettingsDialog");
        // Choosing Arabic stores "ar" and finishes Settings. The next settings() call reopens it
        // from Home, and its texts include the Arabic title, so the language takes effect on newly
        // created screens.
        AppHost.click(language, "العربية");
        AppHost.click(language, settings.getString(R.string.settings_submit));
        assertEquals("ar", prefs().getString("com.on.player.App_Language_Code", null));
        assertTrue(settings.isFinishing());
        assertTrue(AppHost.texts(settings()).contains("الإعدادات"));
    }

    /** Time format: 24H is stored and the clocks of Settings and Home show it. */
    @Test
    public void twentyFourHourClock() {
        SettingsActivity settings = settings();
        View time = card(settings, R.string.settings_time_format, "TimeFormatSettingDialog");
        AppHost.click(time, "24-hour (13:30)");
        AppHost.click(time, settings.getString(R.string.settings_save));
        assertEquals("24H", prefs().getString("com.on.player.Time_Format", null));
        // Settings' own clock text is reformatted on save. Home's clock follows at the next
        // ACTION_TIME_TICK, read from the Home that settings() opened.
        assertTrue(settings.viewModel.lastUpdateText.getValue(), settings.viewModel.lastUpdateText.getValue().matches("\\d\\d:\\d\\d"));
        app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppHost.advance(100L);
        String clock = ((TextView) home.findViewById(R.id.home_clock)).getText().toString();
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));
    }

    /** Stream format: HLS is stored and a live channel then plays its .m3u8 URL. */
    @Test
    public void hlsChangesTheLiveUrl() {
        SettingsActivity settings = settings();
        View format = card(settings, R.string.settings_stream_format, "StreamFormatDialog");
        AppHost.click(format, "HLS (.m3u8)");
        AppHost.click(format, settings.getString(R.string.settings_save));
        // HLS stores ".m3u8". Clicking the first channel row then makes a request of the form
        // /live/<user>/<password>/<id>.m3u8 to the panel; the regex accepts any numeric id.
        assertEquals(".m3u8", prefs().getString("com.on.player.Stream_Format", null));
        LivesModernActivity lives = modernLives();
        AppHost.waitFor("the channel rows", () -> lives.getBinding().tracksRecycler.getChildCount() > 0);
        AppHost.clickable(lives.getBinding().tracksRecycler.getChildAt(0)).performClick();
        AppHost.waitFor("the HLS request", () -> AppHost.PANEL.requests().stream().anyMatch(r -> r.matches("/live/alice/alice-pass/\\d+\\.m3u8")));
    }

    /** View format: Modern is stored and Home's live, movies and series buttons open the modern screens. */
    @Test
    public void modernViewFormatOpensModernScreens() {
        SettingsActivity settings = settings();
        View format = card(settings, R.string.settings_view_format, "ViewFormatDialog");
        AppHost.click(format, "Modern");
        AppHost.click(format, settings.getString(R.string.settings_save));
        assertEquals("MODERN", prefs().getString("com.on.player.Current_View_Format", null));
        // The same Home is still open, and its live_card click starts the modern live screen, so
        // Home reads the new format at click time.
        home.findViewById(R.id.live_card).performClick();
        assertEquals(LivesModernActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Parental control: a first parental password is saved on the profile and Home's gate then asks for it. */
    @Test
    public void parentalPasswordIsAskedAtTheGate() {
        SettingsActivity settings = settings();
        card(settings, R.string.settings_parental_control, "ParentalControlSettingDialog");
        // With no parental password yet the current-password field is left empty, and the new one
        // and its confirmation match. The save is asynchronous, so the profile row is polled. Home
        // is then reopened with the gate to see the PasswordDialog fragment appear.
        password(settings, "", "2468", "2468");
        AppHost.waitFor("the saved password", () -> "2468".equals(profile().appPassword));
        assertTrue(profile().isControlParentalActivated);
        HomeActivity gated = home(true);
        AppHost.waitFor("the gate", () -> gated.getSupportFragmentManager().findFragmentByTag("PasswordDialog") != null);
    }

    /** Parental control's checks: with a password set, a wrong or missing current one and a wrong confirmation (also one that differs by a trailing space) are refused. */
    @Test
    public void passwordChangeChecks() {
        home(false);
        Profile profile = profile();
        // The password is set in the repository before Settings opens, so the dialog checks
        // against "1111".
        profile.appPassword = "1111";
        profile.isControlParentalActivated = true;
        AppHost.repository().updateProfile(profile).blockingGet();
        SettingsActivity settings = settings();
        // Each row holds the current password, new password, confirmation and the expected
        // message's resource name. The last row differs only by a trailing space, so the
        // comparison does not trim.
        String[][] refused = {{"", "2222", "2222", "please_enter_current_password"}, {"9999", "2222", "2222", "wrong_password"},
                {"1111", "2222", "3333", "passwords_does_not_match"}, {"1111", "2222 ", "2222", "passwords_does_not_match"}};
        for (String[] attempt : refused) {
            card(settings, R.string.settings_parental_control, "ParentalControlSettingDialog");
            password(settings, attempt[0], attempt[1], attempt[2]);
            // The message is looked up by resource name so the table can hold plain strings.
            int message = settings.getResources().getIdentifier(attempt[3], "string", settings.getPackageName());
            assertEquals(settings.getString(message), ShadowToast.getTextOfLatestToast());
            ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("ParentalControlSettingDialog")).dismiss();
            AppHost.advance(100L);
        }
        // Four refusals left the stored password unchanged. The right current password then saves
        // the new one.
        assertEquals("1111", profile().appPassword);
        card(settings, R.string.settings_parental_control, "ParentalControlSettingDialog");
        password(settings, "1111", "2222", "2222");
        AppHost.waitFor("the changed password", () -> "2222".equals(profile().appPassword));
    }

    private static void password(SettingsActivity settings, String current, String next, String confirmation) {
        ChangePasswordFragment dialog = (ChangePasswordFragment) settings.getSupportFragmentManager().findFragmentByTag("ParentalControlSettingDialog");
        // nameInput, emailInput and phoneInput hold the current, new and confirmation passwords.
        // Save is found by its label in the dialog's own window.
        dialog.getBinding().nameInput.setText(current);
        dialog.getBinding().emailInput.setText(next);
        dialog.getBinding().phoneInput.setText(confirmation);
        AppHost.click(dialog.getDialog().getWindow().getDecorView(), settings.getString(R.string.settings_save));
    }

    private static Profile profile() {
        // The current profile row is re-read on each call, so polling sees updates the app writes.
        return AppHost.repository().getProfileById(AppHost.repository().getProfileId()).blockingGet();
    }

    /** Automation: "Yes" is stored for the live categories screen, which then refreshes once a day (LiveCategoriesActivityTest). */
    @Test
    public void automationOnIsStored() {
        SettingsActivity settings = settings();
        View automation = card(settings, R.string.settings_automation, "AutomationDialog");
        AppHost.click(automation, "Yes");
        AppHost.click(automation, settings.getString(R.string.settings_save));
        // Only the stored flag is checked here.
        assertTrue(prefs().getBoolean("com.on.player.Is_Daily_Auto_Update_Activated", false));
    }
}
