/*
 * Tests the series details screen, reached through SeriesCategoriesActivityTest.openDetails. One
 * test checks the panel's info and episodes, picks season 2 from the season dialog, switches to
 * the Cast tab and opens the plot dialog. Another opens a series with only a season 2 and an empty
 * rating, and the last plays the first episode. Dialog contents are read from the dialogs' own
 * views, found through their fragment tags.
 */
package com.on.player.ui.series.details;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.on.player.ui.live.categories.LiveCategoriesActivityTest;
import com.on.player.ui.series.categories.SeriesCategoriesActivityTest;
import com.onepl.onplayer.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** Series details: a series' details from the panel, another season chosen through the season list, the cast and the whole plot. */
@RunWith(RobolectricTestRunner.class)
public class SeriesStreamDetailsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void detailsShowThePanelsInfoAndASeasonsEpisodes() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Harbour Police");
        // Season 1's episodes, Low Tide and Fog Line, are shown without picking a season.
        assertTrue(AppHost.texts(details).containsAll(java.util.Arrays.asList("Paul Ames", "2020-01-10", "Crime", "Cases on the docks.", "Low Tide", "Fog Line")));
        AppHost.click(details, "Season 1");
        // Clicking the Season 1 label opens the season list, found by the tag SeriesSeasonDialog.
        View list = AppHost.dialog((FragmentActivity) details, "SeriesSeasonDialog");
        AppHost.click(list, "Season 2");
        AppHost.waitFor("season 2's episodes", () -> AppHost.texts(details).contains("New Pier"));
        // The Cast tab shows the panel's cast in place of the episodes; "Read more" the whole plot.
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(1).select();
        AppHost.waitFor("the cast", () -> AppHost.texts(details).contains("Tom Reed, Mia Lane") && !AppHost.texts(details).contains("New Pier"));
        AppHost.click(details, "Read more");
        ArrayList<View> plot = new ArrayList<>();
        AppHost.waitFor("the plot", () -> {
            // On a given poll the dialog may not exist yet or may have no Dialog, so both are
            // checked before its window is searched for the plot.
            DialogFragment more = (DialogFragment) ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("DialogSeriesSeeMore");
            if (more != null && more.getDialog() != null) {
                // findViewsWithText appends to plot, which is kept across polls; the wait ends
                // once any match is found.
                more.getDialog().getWindow().getDecorView().findViewsWithText(plot, "Cases on the docks.", View.FIND_VIEWS_WITH_TEXT);
            }
            return !plot.isEmpty();
        });
    }

    /** Office Hours has an empty rating on the panel and only a season 2. */
    @Test
    public void aSeriesWithAnEmptyRatingAndNoSeasonOneShowsItsDetailsAndEpisodes() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Office Hours");
        // Monday is a season 2 episode, listed even though no season 1 exists.
        assertTrue(AppHost.texts(details).containsAll(java.util.Arrays.asList("Joe Marsh", "2018-03-02", "Comedy", "Monday")));
    }

    @Test
    public void playOnAnUnwatchedSeriesPlaysItsFirstEpisode() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Harbour Police");
        int from = AppHost.PANEL.requests().size();
        // An unwatched series labels its button Play S01E01; the request for episode 50101 as mp4
        // shows playback started.
        AppHost.click(details, "Play S01E01");
        AppHost.nextScreen();
        LiveCategoriesActivityTest.waitForRequest(from, "/series/alice/alice-pass/50101.mp4");
    }
}
