package com.on.player.ui.series.modern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.on.player.ui.series.categories.SeriesCategoriesActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** Job 23: Home's series button in the modern format downloads and shows categories and series. */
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
        AppHost.waitFor("series", () -> AppHost.texts(screen).contains("Harbour Police"));
        assertTrue(AppHost.texts(screen).contains("Comedy"));
    }
}
