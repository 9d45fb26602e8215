/*
 * Covers the classic movie categories screen and provides the home and categories helpers that the
 * movie details, movie streams and modern movies tests reuse. home stores alice's profile, opens
 * Home with the password dialog off and moves the clock on; categories presses the movies card and
 * waits until the panel's VOD is downloaded and counted. The tests then read the listed names and
 * counts, the toasts for empty lists, and what a refresh writes to the repository.
 */
package com.on.player.ui.rra.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.local.LocalMovie;

import java.util.List;


import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Movie categories: Home's movies button opens the categories, which download the panel's VOD on first open. */
@RunWith(RobolectricTestRunner.class)
public class MovieCategoriesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Stores alice's profile and makes it current as the profile list does (session values, then the panel client). */
    public static long signIn() {
        long id = AppHost.storeProfile("Living room", "alice", "alice-pass");
        return id;
    }

    public static Activity home() {
        // The network is marked available before Home opens.
        AppHost.network(true);
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // false skips the password dialog, so Home's cards can be clicked straight away.
        intent.putExtra("Should_Show_Password_Dialog", false);
        Activity home = AppHost.open(intent);
        // Callers click Home's cards right after this returns, so the clock is moved on 2 s first.
        AppHost.advance(2_000L);
        return home;
    }

    /** Home's movies button, then the categories screen once the first download is listed. */
    public static Activity categories() {
        home().findViewById(R.id.movies_card).performClick();
        Activity categories = AppHost.nextScreen();
        // Drama is awaited because it is listed only once the first download is done.
        AppHost.waitFor("the categories listed", () -> AppHost.texts(categories).contains("Drama"));
        return categories;
    }

    @Test
    public void firstOpenDownloadsAndListsTheCategories() {
        Activity categories = categories();
        assertEquals(MovieCategoriesActivity.class, categories.getClass());
        // Labels alternate with counts after the screen title: All's 3 is Action's 2 plus Drama's
        // 1.
        assertEquals(List.of("Movie categories", "All", "3", "Favourites", "0", "Recently viewed", "0", "Action", "2", "Drama", "1"),
                AppHost.texts(categories));
        // The three movies must be stored for the current profile, not only shown.
        assertEquals(3, AppHost.repository().getMovies(AppHost.repository().getProfileId()).blockingGet().size());
    }

    @Test
    public void emptyFavouritesAndRecentsSaySoAndOpenNothing() {
        Activity categories = categories();
        AppHost.row(categories, "Favourites", false).performClick();
        assertEquals(categories.getString(R.string.favourites_live_stream_list_empty), ShadowToast.getTextOfLatestToast());
        AppHost.row(categories, "Recently viewed", false).performClick();
        assertEquals(categories.getString(R.string.recently_viewed_empty), ShadowToast.getTextOfLatestToast());
        // Neither click started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aRefreshTakesThePanelsChangesWithoutListingThemAsViewed() {
        Activity categories = categories();
        long profile = AppHost.repository().getProfileId();
        // The stored title differs from the panel's, as after the panel renamed the movie.
        LocalMovie movie = AppHost.repository().getMovies(profile).blockingGet().get(0);
        String panelName = movie.name;
        movie.name = "Old title";
        AppHost.repository().updateMovie(movie).blockingGet();
        // The more icon opens a menu whose refresh item is picked; the movie screen uses the id
        // refresh_live_streams for it.
        AppHost.icon(categories, R.string.movies_more).performClick();
        AppHost.pickMenuItem(R.id.refresh_live_streams);
        // The refresh is done once the panel's title has overwritten Old title in storage.
        AppHost.waitFor("the panel's title", () -> AppHost.repository().getMovies(profile).blockingGet().get(0).name.equals(panelName));
        AppHost.waitFor("the reloaded counts", () -> AppHost.texts(categories).contains("Recently viewed"));
        // Indexes 5 and 6 hold the Recently viewed pair after the title, All and Favourites; 0
        // shows the updated movie was not added to the recents.
        assertEquals(List.of("Recently viewed", "0"), AppHost.texts(categories).subList(5, 7));
        assertEquals(0, AppHost.repository().getRecentMovies(profile).blockingGet().size());
    }
}
