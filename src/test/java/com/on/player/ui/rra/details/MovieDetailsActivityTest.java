/*
 * Tests the movie details screen, reached through the classic categories and a category's movie
 * list, and playback from it. details chains MovieCategoriesActivityTest.categories, a click on
 * the category row, a wait for the movie, and a click on the movie. The playback test pauses the
 * player so it stores its progress, then resumes the details screen so Play turns into Resume.
 */
package com.on.player.ui.rra.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.on.player.ui.rra.categories.MovieCategoriesActivityTest;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** A movie's details from the panel, and playing it, which stores the progress that Resume reads. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    static Activity details(String category, String movie) {
        Activity categories = MovieCategoriesActivityTest.categories();
        AppHost.row(categories, category, false).performClick();
        Activity movies = AppHost.nextScreen();
        // The category's list fills after its screen opens, so the movie is awaited before
        // clicking it.
        AppHost.waitFor("the category's movies", () -> AppHost.texts(movies).contains(movie));
        AppHost.row(movies, movie, false).performClick();
        return AppHost.nextScreen();
    }

    @Test
    public void detailsAreFilledFromThePanel() {
        Activity details = details("Action", "Bridge Run");
        assertEquals(MovieDetailsActivity.class, details.getClass());
        // The director is awaited because the details arrive from the panel after the screen
        // opens.
        AppHost.waitFor("the panel's details", () -> AppHost.texts(details).contains("Dana Reyes"));
        // The title comes first, then label and value pairs, the Play button, and the plot last.
        assertEquals(List.of("Bridge Run", "Director", "Dana Reyes", "Release date", "2021-05-14", "Duration", "01:42:00", "Genre", "Action",
                "Cast", "Sam Holt, Ira Vance", "Play", "A courier races across a city of bridges."), AppHost.texts(details));
    }

    @Test
    public void playingPastTenSecondsStoresTheProgressThatResumeReads() {
        Activity details = details("Action", "Night Chase");
        AppHost.waitFor("the details", () -> AppHost.texts(details).contains("Play"));
        AppHost.row(details, "Play", false).performClick();
        MoviePlayerActivity player = (MoviePlayerActivity) AppHost.nextScreen();
        // Waits until the player reports more than 12000 ms, past the ten seconds the test name
        // gives, so there is progress to store.
        AppHost.waitFor("12 s played", () -> player.mediaPlayer != null && player.mediaPlayer.getTime() > 12_000L);
        // Movie 1002 is requested with the mkv extension.
        assertTrue(AppHost.PANEL.requests().contains("/movie/alice/alice-pass/1002.mkv"));
        // Pause is called by hand; only after it is the recent movie awaited, with progress above
        // 12000 ms.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        AppHost.waitFor("the recent movie", () -> AppHost.repository().getRecentMovies(AppHost.repository().getProfileId()).blockingGet().size() == 1);
        assertTrue(AppHost.repository().getRecentMovies(AppHost.repository().getProfileId()).blockingGet().get(0).currentProgress > 12_000L);
        player.finish();
        // Resuming the details screen after the player finishes makes it read the stored progress
        // and show Resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        AppHost.waitFor("the Resume label", () -> AppHost.texts(details).contains("Resume"));
        // Night Chase has empty details and an empty rating on the panel: each field says ---.
        assertEquals(List.of("Night Chase", "Director", "---", "Release date", "---", "Duration", "---", "Genre", "---", "Cast", "---", "Resume"),
                AppHost.texts(details));
    }
}
