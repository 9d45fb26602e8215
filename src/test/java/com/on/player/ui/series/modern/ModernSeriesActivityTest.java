/*
 * Checks the modern series screen that Home opens when the series format is MODERN, using the
 * categories test's helper to get there and AppHost to read the visible texts in layout order. One
 * test checks that categories and series appear in the panel's order. The other sorts Z to A
 * through the more menu, long-presses a series, waits until the repository stores it as a
 * favourite for the current profile, and checks that the Favourites category then lists only that
 * series.
 */
package com.on.player.ui.series.modern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.onepl.onplayer.R;

import com.on.player.ui.series.categories.SeriesCategoriesActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testing.AppHost;

/** Modern series: Home's series button in the modern format downloads and shows categories and series. */
@RunWith(RobolectricTestRunner.class)
public class ModernSeriesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void modernFormatShowsCategoriesAndSeries() {
        Activity screen = SeriesCategoriesActivityTest.openSeriesFromHome("MODERN");
        assertEquals(ModernSeriesActivity.class, screen.getClass());
        AppHost.waitFor("series", () -> AppHost.texts(screen).containsAll(Arrays.asList("Harbour Police", "Office Hours")));
        assertTrue(AppHost.texts(screen).contains("Comedy"));
        // The default order is the panel's: Harbour Police is number 1, Office Hours number 2.
        assertTrue(AppHost.texts(screen).indexOf("Harbour Police") < AppHost.texts(screen).indexOf("Office Hours"));
    }

    @Test
    public void aSeriesLongPressedAfterASortIsListedUnderFavourites() {
        ModernSeriesActivity screen = (ModernSeriesActivity) SeriesCategoriesActivityTest.openSeriesFromHome("MODERN");
        AppHost.waitFor("series", () -> AppHost.texts(screen).contains("Harbour Police"));
        // Moves the looper clock 500 ms on, so work the screen posted with a delay after its rows
        // appeared has run before the sort starts.
        AppHost.advance(500L);
        // The sort reloads the rows from the store; the long press then marks one of them.
        AppHost.sortFromMoreMenu(screen, R.string.series_more, R.string.settings_sort_z_to_a);
        AppHost.waitFor("the rows sorted Z to A", () -> AppHost.texts(screen).indexOf("Office Hours") < AppHost.texts(screen).indexOf("Harbour Police"));
        AppHost.row(screen, "Harbour Police", true).performLongClick();
        // Favourites are stored per profile, so the count is read for the current profile id;
        // exactly one entry means the long press stored it once.
        long profile = AppHost.repository().getProfileId();
        AppHost.waitFor("the stored favourite", () -> AppHost.repository().getFavouriteSeriesStreams(profile).blockingGet().size() == 1);
        AppHost.click(screen, "Favourites");
        // The first six visible texts in layout order; Favourites appears twice, once before All
        // and once among the categories, and the only series listed follows the categories.
        assertEquals(Arrays.asList("Favourites", "All", "Favourites", "Crime", "Comedy", "Harbour Police"), AppHost.texts(screen).subList(0, 6));
        assertFalse(AppHost.texts(screen).contains("Office Hours"));
    }
}
