/*
 * Tests the movie list screen under Robolectric by working it the way a user would through
 * AppHost. Each test opens the categories screen and taps a category row. It then takes the screen
 * the app starts next and reads the visible texts in layout order. The search, sort and back icons
 * are found by their content descriptions, and a long press on a row stores a favourite. The
 * backend and panel servers start once for the class, and every test ends by closing its screens
 * and the app's database.
 */
package com.on.player.ui.rra.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.on.player.ui.rra.categories.MovieCategoriesActivityTest;
import com.on.player.utils.SortOrder;
import com.onepl.onplayer.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;
import ui.BaseActivity;

/** A category's movies, searched by name and sorted, and movie favourites (long press). */
@RunWith(RobolectricTestRunner.class)
public class MovieStreamsActivityTest {
    @BeforeClass
    public static void host() {
        // Touching AppHost runs its static setup, which starts the servers before Robolectric
        // creates the app.
        AppHost.start();
    }

    @After
    public void reset() {
        // A favourite stored by the long-press test therefore never shows up in the other tests.
        AppHost.reset();
    }

    static Activity open(Activity categories, String category, String movie) {
        AppHost.row(categories, category, false).performClick();
        Activity movies = AppHost.nextScreen();
        // The list loads in the background, so this keeps running the main looper until the
        // movie's title shows.
        AppHost.waitFor("the category's movies", () -> AppHost.texts(movies).contains(movie));
        return movies;
    }

    @Test
    public void aCategoryListsItsMoviesAndSearchNarrowsThem() {
        Activity movies = open(MovieCategoriesActivityTest.categories(), "Action", "Night Chase");
        assertEquals(MovieStreamsActivity.class, movies.getClass());
        // Empty texts are skipped, so only Bridge Run shows a rating (7.4) after its title.
        assertEquals(List.of("Action", "Night Chase", "Bridge Run", "7.4"), AppHost.texts(movies));
        AppHost.icon(movies, R.string.movies_search).performClick();
        ((EditText) movies.findViewById(R.id.search_for)).setText("BRIDGE");
        AppHost.waitFor("the search result", () -> !AppHost.texts(movies).contains("Night Chase"));
        assertTrue(AppHost.texts(movies).contains("Bridge Run"));
    }

    @Test
    public void topRatedSortsTheRatingsAsNumbersAndAnEmptyOneLast() {
        Activity categories = MovieCategoriesActivityTest.categories();
        // The sort is set before the screen opens, so the first load already uses it.
        AppHost.repository().setMoviesSortParameter(SortOrder.TOP_RATED);
        Activity movies = open(categories, "All", "Quiet Harbour");
        // A text sort from high to low would put "7.4" above "10", because '7' > '1'; "10" coming
        // first shows the ratings are compared as numbers.
        assertEquals(List.of("All", "Quiet Harbour", "10", "Bridge Run", "7.4", "Night Chase"), AppHost.texts(movies));
        AppHost.waitFor("loading hidden", () -> !((BaseActivity) movies).loadingDialog.isShowing());
    }

    @Test
    public void theSortIconReordersTheMoviesAndTheBackIconLeaves() {
        FragmentActivity movies = (FragmentActivity) open(MovieCategoriesActivityTest.categories(), "Action", "Night Chase");
        AppHost.icon(movies, R.string.movies_sort).performClick();
        AppHost.pickSortOrder(movies, R.string.settings_sort_a_to_z);
        AppHost.waitFor("the movies from A to Z", () -> AppHost.texts(movies).equals(List.of("Action", "Bridge Run", "7.4", "Night Chase")));
        AppHost.icon(movies, R.string.movies_back).performClick();
        assertTrue(movies.isFinishing());
    }

    @Test
    public void aLongPressMakesAFavouriteThatTheFavouritesEntryLists() {
        Activity categories = MovieCategoriesActivityTest.categories();
        Activity movies = open(categories, "Drama", "Quiet Harbour");
        AppHost.row(movies, "Quiet Harbour", true).performLongClick();
        AppHost.waitFor("the favourite stored", () -> AppHost.repository().getFavoriteMovies(AppHost.repository().getProfileId()).blockingGet().size() == 1);
        movies.finish();
        // Resuming the categories screen makes it count the favourites again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(categories);
        // Indexes 3 and 4 are where the Favourites label and its count fall in the categories
        // screen's texts.
        AppHost.waitFor("the favourites count", () -> AppHost.texts(categories).subList(3, 5).equals(List.of("Favourites", "1")));
        Activity favourites = open(categories, "Favourites", "Quiet Harbour");
        assertEquals(List.of("Favourites", "Quiet Harbour", "10"), AppHost.texts(favourites));
    }
}
