/*
 * Tests the classic series categories screen and provides openSeriesFromHome and openDetails,
 * which the series details test reuses. openSeriesFromHome stores alice's profile, writes the view
 * format, opens Home without the password dialog, moves the clock on 1 s and presses card4.
 * openDetails continues through All to one series and waits for its episodes. The test checks the
 * listed categories with counts and the series stored for the profile.
 */
package com.on.player.ui.series.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.on.player.ui.main.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHost;

/** Series categories: Home's series button, first-time download of the series categories, and a category's series. */
@RunWith(RobolectricTestRunner.class)
public class SeriesCategoriesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Opens Home for alice (no password gate) and presses the series card. */
    public static Activity openSeriesFromHome(String viewFormat) {
        AppHost.network(true);
        AppHost.storeProfile("Living room", "alice", "alice-pass");
        // Written before Home opens, so card4 leads to the series screen for that format.
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Current_View_Format", viewFormat).commit();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("Should_Show_Password_Dialog", false);
        Activity activity = AppHost.open(home);
        AppHost.advance(1_000L);
        ((app.databinding.MainMenuBinding) ((HomeActivity) activity).getBinding()).card4.performClick();
        return AppHost.nextScreen();
    }

    /** From Home (classic) through the series of All to the details of one series. */
    public static Activity openDetails(String series) {
        Activity categories = openSeriesFromHome("CLASSIC");
        AppHost.waitFor("categories", () -> AppHost.texts(categories).contains("Crime"));
        AppHost.click(categories, "All");
        Activity streams = AppHost.nextScreen();
        AppHost.waitFor("series", () -> AppHost.texts(streams).contains(series));
        AppHost.click(streams, series);
        Activity details = AppHost.nextScreen();
        // Episodes can show before the episode rows, so the text count must also pass 14.
        AppHost.waitFor("episodes", () -> AppHost.texts(details).contains("Episodes") && AppHost.texts(details).size() > 14);
        return details;
    }

    @Test
    public void firstOpenDownloadsCategoriesAndSeries() {
        Activity screen = openSeriesFromHome("CLASSIC");
        assertEquals(SeriesCategoriesActivity.class, screen.getClass());
        AppHost.waitFor("categories", () -> AppHost.texts(screen).contains("Comedy"));
        // All and Favourites first, then the panel's categories, each with its count of series.
        assertEquals(java.util.Arrays.asList("All", "2", "Favourites", "0", "Crime", "1", "Comedy", "1"),
                AppHost.texts(screen).subList(1, 9));
        // Both series are stored for the profile, not only shown.
        assertEquals(2, AppHost.repository().getAllSeriesStreams(AppHost.repository().getProfileId()).blockingGet().size());
    }
}
