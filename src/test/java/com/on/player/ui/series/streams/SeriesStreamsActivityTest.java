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

/** Job 22: a category's series listed and searched. */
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
        SeriesCategoriesActivityTest.click(categories, "All");
        SeriesStreamsActivity streams = (SeriesStreamsActivity) AppHost.nextScreen();
        AppHost.waitFor("series", () -> AppHost.texts(streams).contains("Harbour Police"));
        assertTrue(AppHost.texts(streams).contains("Office Hours"));
        streams.getBinding().searchButton.performClick();
        streams.getBinding().searchEditText.setText("OFFICE");
        AppHost.waitFor("the search result", () -> !AppHost.texts(streams).contains("Harbour Police"));
        assertTrue(AppHost.texts(streams).contains("Office Hours"));
    }
}
