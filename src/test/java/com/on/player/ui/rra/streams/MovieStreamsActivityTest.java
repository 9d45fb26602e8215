package com.on.player.ui.rra.streams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import com.on.player.ui.rra.categories.MovieCategoriesActivityTest;
import com.onepl.onplayer.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** Job 17 (a category's movies, searched by name) and the movie part of job 15 (long-press favourite). */
@RunWith(RobolectricTestRunner.class)
public class MovieStreamsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    static Activity open(Activity categories, String category, String movie) {
        MovieCategoriesActivityTest.row(categories, category, false).performClick();
        Activity movies = AppHost.nextScreen();
        AppHost.waitFor("the category's movies", () -> AppHost.texts(movies).contains(movie));
        return movies;
    }

    @Test
    public void aCategoryListsItsMoviesAndSearchNarrowsThem() {
        Activity movies = open(MovieCategoriesActivityTest.categories(), "Action", "Night Chase");
        assertEquals(MovieStreamsActivity.class, movies.getClass());
        assertEquals(List.of("Action", "Night Chase", "6.1", "Bridge Run", "7.4"), AppHost.texts(movies));
        ArrayList<View> search = new ArrayList<>();
        movies.getWindow().getDecorView().findViewsWithText(search, movies.getString(R.string.movies_search), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        search.get(0).performClick();
        ((EditText) movies.findViewById(R.id.search_for)).setText("BRIDGE");
        AppHost.waitFor("the search result", () -> !AppHost.texts(movies).contains("Night Chase"));
        assertTrue(AppHost.texts(movies).contains("Bridge Run"));
    }

    @Test
    public void aLongPressMakesAFavouriteThatTheFavouritesEntryLists() {
        Activity categories = MovieCategoriesActivityTest.categories();
        Activity movies = open(categories, "Drama", "Quiet Harbour");
        MovieCategoriesActivityTest.row(movies, "Quiet Harbour", true).performLongClick();
        AppHost.waitFor("the favourite stored", () -> AppHost.repository().getFavoriteMovies(AppHost.repository().getProfileId()).blockingGet().size() == 1);
        movies.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(categories);
        AppHost.waitFor("the favourites count", () -> AppHost.texts(categories).subList(3, 5).equals(List.of("Favourites", "1")));
        Activity favourites = open(categories, "Favourites", "Quiet Harbour");
        assertEquals(List.of("Favourites", "Quiet Harbour", "8.0"), AppHost.texts(favourites));
    }
}
