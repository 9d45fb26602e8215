/*
 * Tests the modern movie layout, opened from Home after the view format preference is set to
 * MODERN. It reuses MovieCategoriesActivityTest.home for the profile and Home, then checks the
 * texts: the selected category's title, the category entries with counts in brackets, then each
 * movie followed by its rating when it has one.
 */
package com.on.player.ui.rra.modern;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import com.on.player.ui.rra.categories.MovieCategoriesActivityTest;
import com.onepl.onplayer.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** Modern movies: the modern layout downloads the panel's movies on first open and filters them by category. */
@RunWith(RobolectricTestRunner.class)
public class ModernMoviesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Home's movies card with the modern view format chosen. */
    private static Activity openModernMovies() {
        Activity home = MovieCategoriesActivityTest.home();
        // Written after Home opens but before the card click, so the movies card opens
        // ModernMoviesActivity.
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Current_View_Format", "MODERN").commit();
        home.findViewById(R.id.movies_card).performClick();
        return AppHost.nextScreen();
    }

    @Test
    public void theModernLayoutListsCategoriesAndMoviesSideBySide() {
        Activity modern = openModernMovies();
        assertEquals(ModernMoviesActivity.class, modern.getClass());
        AppHost.waitFor("the movies listed", () -> AppHost.texts(modern).contains("Quiet Harbour"));
        // Night Chase has no rating text after it, and the first entry is the selected category's
        // title.
        assertEquals(List.of("All", "All (3)", "Favourites (0)", "Recently viewed (0)", "Action (2)", "Drama (1)",
                "Quiet Harbour", "10", "Bridge Run", "7.4", "Night Chase"), AppHost.texts(modern));
        AppHost.row(modern, "Drama (1)", false).performClick();
        // Bridge Run is in Action, so its absence shows the Drama filter was applied.
        AppHost.waitFor("the category's movies", () -> !AppHost.texts(modern).contains("Bridge Run"));
        assertEquals(List.of("Drama", "All (3)", "Favourites (0)", "Recently viewed (0)", "Action (2)", "Drama (1)",
                "Quiet Harbour", "10"), AppHost.texts(modern));
    }

    @Test
    public void topRatedListsTheRatingsAsNumbersAndAMovieWithoutOneLast() {
        ModernMoviesActivity modern = (ModernMoviesActivity) openModernMovies();
        AppHost.waitFor("the movies listed", () -> AppHost.texts(modern).contains("Night Chase"));
        // Opens the more menu and picks the top rated sort.
        AppHost.sortFromMoreMenu(modern, R.string.movies_more, R.string.settings_sort_top_rated);
        List<String> topRated = List.of("Quiet Harbour", "10", "Bridge Run", "7.4", "Night Chase");
        AppHost.waitFor("the movies sorted top rated first", () -> {
            List<String> texts = AppHost.texts(modern);
            // Only the last five texts are movies; 10 ahead of 7.4 means ratings compare as
            // numbers, since as strings 7.4 would lead, and unrated Night Chase is last.
            return texts.size() >= 5 && texts.subList(texts.size() - 5, texts.size()).equals(topRated);
        });
    }
}
