package com.on.player.ui.ra.modern;

import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.click;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.home;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.waitForRequest;
import static org.junit.Assert.assertEquals;

import com.on.player.ui.main.HomeActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** Live TV in the modern layout, categories and channels side by side. */
@RunWith(RobolectricTestRunner.class)
public class LivesModernActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void aCategoryFiltersTheChannelsAndAChannelPlays() {
        HomeActivity home = home("MODERN", null);
        home.getBinding().card2.performClick();
        LivesModernActivity screen = (LivesModernActivity) AppHost.nextScreen();
        AppHost.waitFor("the channels", () -> AppHost.texts(screen).contains("Cartoon Time"));
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports", "Kids",
                "World News", "City News", "Football One", "Arena Sport", "Cartoon Time"), AppHost.texts(screen));

        click(screen.getBinding().episodesRecycler, 3, false);
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports", "Kids", "Football One", "Arena Sport"), AppHost.texts(screen));
        int from = AppHost.PANEL.requests().size();
        click(screen.getBinding().tracksRecycler, 1, false);
        waitForRequest(from, "/live/alice/alice-pass/202.ts");
        AppHost.waitFor("Arena Sport playing", () -> screen.getBinding().videoView.isPlaying());
    }
}
