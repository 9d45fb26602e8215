/*
 * Checks the account info screen that Home opens from its account button. home() turns the network
 * on, stores a profile for the panel account together with its panel session, and then builds
 * HomeActivity. The click starts AccountInfoActivity, whose DetailsBaseBinding text views are
 * compared field by field with the panel's user info for bob, the dates formatted by day().
 */
package com.on.player.ui.usx;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import app.databinding.DetailsBaseBinding;
import app.databinding.MainMenuBinding;

import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHost;

/** Account info: Home's account button shows the panel's user info for the current profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Makes the account the current profile the way the profile list does, then opens Home. */
    private static HomeActivity home(String username, String password) {
        // The network and the profile are set up before Home is created, so both are in place when
        // its creation runs.
        AppHost.network(true);
        AppHost.storeProfile(username, username, password);
        return (HomeActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static String day(long seconds) {
        // Formats epoch seconds as dd-MM-yyyy in the JVM's default time zone; the seconds are
        // multiplied by 1000 because Date takes milliseconds.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(seconds * 1000L));
    }

    @Test
    public void accountButtonShowsTheUserInfo() {
        HomeActivity home = home("bob", "bob-pass");
        ((MainMenuBinding) home.getBinding()).icon2.performClick();
        AccountInfoActivity account = (AccountInfoActivity) AppHost.nextScreen();
        DetailsBaseBinding view = account.getBinding();
        // The user info arrives after the screen is built, so the test waits for the first field
        // to have text before checking all of them.
        AppHost.waitFor("the user info", () -> view.writerText.getText().length() > 0);
        assertEquals("bob", view.writerText.getText().toString());
        assertEquals("Expired", view.nameText.getText().toString());
        // The cast to ColorDrawable requires the status background to be set as a plain colour;
        // any other drawable fails the test with a ClassCastException.
        assertEquals(account.getColor(R.color.account_status_inactive), ((ColorDrawable) view.nameText.getBackground()).getColor());
        assertEquals(day(1735689600L), view.durationText.getText().toString());
        assertEquals(account.getString(R.string.word_yes), view.summaryText.getText().toString());
        assertEquals("0", view.yearText.getText().toString());
        assertEquals(day(1704067200L), view.genreText.getText().toString());
        assertEquals("1", view.castText.getText().toString());
    }
}
