/*
 * Checks the classic series flow: Home opens the categories screen in the CLASSIC format, and
 * tapping a category starts SeriesStreamsActivity, which AppHost.nextScreen builds from the
 * started intent. One test filters the list through the search field. The other long-presses a
 * row, waits until the repository holds one favourite for the current profile, and opens the
 * Favourites category to check that only that series shows. Both read screens with AppHost.texts,
 * which lists only visible text views.
 */
package com.on.player.ui.series.streams;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.on.player.ui.series.categories.SeriesCategoriesActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** A category's series listed and searched; series favourites: a long-pressed series is a favourite. */
@RunWith(RobolectricTestRunner.class)
public class SeriesStreamsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void aCategoryListsItsSeriesAndSearchFiltersThem() {
        Activity categories = SeriesCategoriesActivityTest.openSeriesFromHome("CLASSIC");
        AppHost.waitFor("categories", () -> AppHost.texts(categories).contains("Crime"));
        // All is a category row; tapping it starts the streams screen that the next line picks up.
        AppHost.click(categories, "All");
        SeriesStreamsActivity streams = (SeriesStreamsActivity) AppHost.nextScreen();
        AppHost.waitFor("series", () -> AppHost.texts(streams).contains("Harbour Police"));
        assertTrue(AppHost.texts(streams).contains("Office Hours"));
        streams.getBinding().searchButton.performClick();
        // The query is upper case while the title is mixed case, so the filter must match
        // regardless of case; the wait ends once Harbour Police leaves the visible list.
        streams.getBinding().searchEditText.setText("OFFICE");
        AppHost.waitFor("the search result", () -> !AppHost.texts(streams).contains("Harbour Police"));
        assertTrue(AppHost.texts(streams).contains("Office Hours"));
    }

    @Test
    public void aLongPressedSeriesIsListedUnderFavourites() {
        Activity categories = SeriesCategoriesActivityTest.openSeriesFromHome("CLASSIC");
        AppHost.waitFor("categories", () -> AppHost.texts(categories).contains("Crime"));
        AppHost.click(categories, "All");
        Activity streams = AppHost.nextScreen();
        AppHost.waitFor("series", () -> AppHost.texts(streams).contains("Harbour Police"));
        // A long press on the row (as a phone user does) toggles the favourite.
        AppHost.row(streams, "Harbour Police", true).performLongClick();
        AppHost.waitFor("the stored favourite", () -> AppHost.repository().getFavouriteSeriesStreams(AppHost.repository().getProfileId()).blockingGet().size() == 1);
        // The categories screen built earlier is still open, so the Favourites tap goes through it
        // and starts a fresh streams screen.
        AppHost.click(categories, "Favourites");
        Activity favourites = AppHost.nextScreen();
        AppHost.waitFor("the favourite series", () -> AppHost.texts(favourites).contains("Harbour Police"));
        assertFalse(AppHost.texts(favourites).contains("Office Hours"));
    }
}
