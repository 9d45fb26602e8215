/*
 * Drives the live channel screen under Robolectric against the panel that AppHost starts once per
 * class and resets after every test. A test reaches the screen either from Home through the
 * categories list or by opening it directly with the category extra, where -1 lists every channel
 * and -2 the favourites. Playback is checked by the stream paths the panel has recorded, counted
 * only from an index taken before the action, so requests from earlier steps cannot match. The
 * click, home, pickFirstMenuEntry and waitForRequest helpers are shared with the live categories
 * test.
 */
package com.on.player.ui.ra.gh.streams.ijk;

import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.click;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.home;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.pickFirstMenuEntry;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.waitForRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;

import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** A live channel in the ijkplayer screen, its header and category steps, and live favourites. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamsActivityTest {
    /**
     * Intent extra key this screen reads for its category; the value is a stored category
     * identifier, or -1L for all channels and -2L for favourites as used below.
     */
    private static final String CATEGORY = "com.on.player.LiveStreamsActivity.Category_Id";

    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    /**
     * Runs after every test while start runs once for the class, so each test begins from the
     * host's reset state.
     */
    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void aCategorysChannelPlaysFromThePanel() {
        // CLASSIC picks the classic view format, under which card2 opens LiveCategoriesActivity
        // rather than the modern live screen.
        HomeActivity home = home("CLASSIC", null);
        home.getBinding().card2.performClick();
        LiveCategoriesActivity categories = (LiveCategoriesActivity) AppHost.nextScreen();
        // Number of panel requests so far, so waitForRequest only looks at requests made after
        // this point.
        int from = AppHost.PANEL.requests().size();
        // Row 2, after All and Favourites, is News: its channels are World News and City News,
        // while Sports' Football One is filtered out.
        click(categories.getBinding().recyclerView, 2, false);
        LiveStreamsActivity screen = (LiveStreamsActivity) AppHost.nextScreen();
        // The first channel starts by itself once the list is shown.
        waitForRequest(from, "/live/alice/alice-pass/101.ts");
        assertTrue(AppHost.texts(screen).containsAll(Arrays.asList("World News", "City News")));
        assertTrue(!AppHost.texts(screen).contains("Football One"));

        // Row 1 of the channel list is City News, whose stream id 102 follows World News' 101 in
        // the requested path.
        click(screen.getBinding().categoriesRecycler, 1, false);
        waitForRequest(from, "/live/alice/alice-pass/102.ts");
        // A request alone does not prove playback, so this also waits for the video view to report
        // playing.
        AppHost.waitFor("City News playing", () -> screen.getBinding().videoView.isPlaying());
    }

    @Test
    public void nextAndPreviousStepThroughTheCategoriesToTheLastOne() {
        HomeActivity home = home("CLASSIC", null);
        home.getBinding().card2.performClick();
        LiveCategoriesActivity categories = (LiveCategoriesActivity) AppHost.nextScreen();
        // All, Favourites, then News, Sports and Kids: Sports is the second of the three.
        click(categories.getBinding().recyclerView, 3, false);
        LiveStreamsActivity screen = (LiveStreamsActivity) AppHost.nextScreen();
        // Each step is awaited by a channel name found only in the target category, since the list
        // reloads after every click.
        AppHost.waitFor("Sports", () -> AppHost.texts(screen).contains("Arena Sport"));
        // Kids is the last category; the test then steps back past Sports to News, the first
        // category after All and Favourites.
        AppHost.icon(screen, R.string.live_next_category).performClick();
        AppHost.waitFor("Kids", () -> AppHost.texts(screen).contains("Cartoon Time"));
        AppHost.icon(screen, R.string.live_previous_category).performClick();
        AppHost.waitFor("Sports again", () -> AppHost.texts(screen).contains("Arena Sport"));
        AppHost.icon(screen, R.string.live_previous_category).performClick();
        AppHost.waitFor("News", () -> AppHost.texts(screen).contains("World News"));
    }

    @Test
    public void theHeadersIconsDoWhatTheySay() {
        HomeActivity home = home("CLASSIC", null);
        // Opened straight from Home with -1L, without the categories screen; header icons are then
        // looked up by their string resource.
        LiveStreamsActivity screen = (LiveStreamsActivity) AppHost.open(new Intent(home, LiveStreamsActivity.class).putExtra(CATEGORY, -1L));
        AppHost.icon(screen, R.string.live_search).performClick();
        assertEquals(View.VISIBLE, screen.getBinding().searchInput.getVisibility());
        AppHost.icon(screen, R.string.live_sort).performClick();
        // The sort dialog is found by the fragment tag SeriesSortDialog, which this live screen
        // also uses.
        AppHost.waitFor("the sort dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("SeriesSortDialog") != null);
        // Checked before back, so the later isFinishing can only come from the back icon and not
        // from the sort step.
        assertFalse(screen.isFinishing());
        AppHost.icon(screen, R.string.live_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aChannelAddedToTheFavouritesIsListedThere() {
        HomeActivity home = home("CLASSIC", null);
        LiveStreamsActivity all = (LiveStreamsActivity) AppHost.open(new Intent(home, LiveStreamsActivity.class).putExtra(CATEGORY, -1L));
        // A long press on row 2 of All, Football One, opens the menu whose add-favourite entry is
        // picked next.
        click(all.getBinding().categoriesRecycler, 2, true);
        pickFirstMenuEntry(all.getString(R.string.live_add_favourite));
        long profile = AppHost.repository().getProfileId();
        // Favourites are stored per profile; exactly one must be stored, and the adapter's item
        // for that row must carry the flag too.
        AppHost.waitFor("the stored favourite", () -> AppHost.repository().getFavoriteLiveStreams(profile).blockingGet().size() == 1);
        assertTrue(all.streamAdapter.items.get(2).isFavourite);

        // -2L opens the favourites list, whose items may still be null while loading, hence the
        // null check before comparing names.
        LiveStreamsActivity favourites = (LiveStreamsActivity) AppHost.open(new Intent(home, LiveStreamsActivity.class).putExtra(CATEGORY, -2L));
        AppHost.waitFor("the favourite channel", () -> favourites.streamAdapter.items != null && names(favourites.streamAdapter.items).equals(Arrays.asList("Football One")));
    }

    @Test
    public void aChannelThePanelCantServeIsRetriedThreeTimesThenReported() {
        HomeActivity home = home("CLASSIC", "News");
        long profile = AppHost.repository().getProfileId();
        LocalLiveCategory news = AppHost.repository().getLocalLiveCategories(profile).blockingGet().get(0);
        // Adds a News channel with stream id 999, which the panel cannot serve, so every play
        // attempt fails.
        AppHost.repository().insertLiveStreams(Arrays.asList(new LocalLiveStream(0L, 1, "Gone", "live", 999L, "", "", 0L, 1, "", 0, "", 0,
                false, profile, news.identifier, 1))).blockingGet();
        // Request index taken before the screen opens, so all of its attempts are counted.
        int from = AppHost.PANEL.requests().size();
        LiveStreamsActivity screen = (LiveStreamsActivity) AppHost.open(new Intent(home, LiveStreamsActivity.class).putExtra(CATEGORY, news.identifier));
        String reconnecting = screen.getString(R.string.live_stream_reconnecting);
        // Expects the reconnecting text with -1/3, -2/3 and -3/3 appended; each is awaited in turn
        // because only the latest toast can be read.
        for (int i = 1; i <= 3; i++) {
            String message = reconnecting + "-" + i + "/3";
            AppHost.waitFor(message, () -> message.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
        // After the third retry the screen gives up with the network error toast.
        AppHost.waitFor("network_error", () -> screen.getString(R.string.network_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<String> requests = AppHost.PANEL.requests();
        // Four requests for 999.ts: the first attempt plus three retries.
        assertEquals(4, requests.subList(from, requests.size()).stream().filter("/live/alice/alice-pass/999.ts"::equals).count());
    }

    /**
     * Maps streams to their names in list order, so the comparison above checks order as well as
     * content.
     */
    private static List<String> names(List<LocalLiveStream> streams) {
        List<String> out = new ArrayList<>();
        for (LocalLiveStream stream : streams) {
            out.add(stream.name);
        }
        return out;
    }
}
