/*
 * Tests the modern live screen, which shows the category list and the channel list side by side.
 * openModernLive enters from Home in the MODERN format and waits until both lists are filled
 * before a test reads texts. As the clicks show, episodesRecycler holds the categories and
 * tracksRecycler the channels, and texts lists all category names before the channels.
 */
package com.on.player.ui.ra.modern;

import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.click;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.home;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.waitForRequest;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;

import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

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

    /** Opens live TV from Home in the modern format and waits for its channels. */
    private static LivesModernActivity openModernLive() {
        HomeActivity home = home("MODERN", null);
        home.getBinding().card2.performClick();
        LivesModernActivity screen = (LivesModernActivity) AppHost.nextScreen();
        // Cartoon Time is the last channel of All, so once it is listed the whole list is shown.
        AppHost.waitFor("the channels", () -> AppHost.texts(screen).contains("Cartoon Time"));
        return screen;
    }

    @Test
    public void aCategoryFiltersTheChannelsAndAChannelPlays() {
        LivesModernActivity screen = openModernLive();
        // With All selected every channel follows the five category entries.
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports", "Kids",
                "World News", "City News", "Football One", "Arena Sport", "Cartoon Time"), AppHost.texts(screen));

        // Row 3 of the categories is Sports, which leaves Football One and Arena Sport.
        click(screen.getBinding().episodesRecycler, 3, false);
        assertEquals(Arrays.asList("All", "Favourites", "News", "Sports", "Kids", "Football One", "Arena Sport"), AppHost.texts(screen));
        int from = AppHost.PANEL.requests().size();
        // Row 1 of the filtered channels is Arena Sport, stream 202.
        click(screen.getBinding().tracksRecycler, 1, false);
        waitForRequest(from, "/live/alice/alice-pass/202.ts");
        AppHost.waitFor("Arena Sport playing", () -> screen.getBinding().videoView.isPlaying());
    }

    @Test
    public void enterBringsBackTheListsAndButtonsThatBackHid() {
        LivesModernActivity screen = openModernLive();
        // Back hides the lists instead of leaving the screen; Enter must then show the channel
        // list and every header button again.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.INVISIBLE, screen.getBinding().tracksRecycler.getVisibility());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, screen.getBinding().tracksRecycler.getVisibility());
        // The back, search, sort and update buttons of the header.
        for (int description : new int[] {R.string.live_back, R.string.live_search, R.string.live_sort, R.string.live_update}) {
            assertEquals(View.VISIBLE, AppHost.icon(screen, description).getVisibility());
        }
    }
}
