/*
 * Tests the live categories screen opened from Home, and provides helpers that other live-screen
 * tests reuse. home() stores a profile, writes a view format and can seed one category so Home
 * opens without its first download. click, pickFirstMenuEntry and waitForRequest drive list rows,
 * popup menus and checks of panel requests. Each test starts Home, opens the screen through a Home
 * button, waits for the list's texts, then asserts rows, toasts or the stored refresh time.
 */
package com.on.player.ui.live.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.local.LocalLiveCategory;

import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Live categories (and their refresh), the EPG and catch-up modes; helpers for the live screens. */
@RunWith(RobolectricTestRunner.class)
public class LiveCategoriesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /**
     * Opens Home for alice's profile in the given view format (the account the profile form stores).
     * With a seeded category (panel id 31 under this name) Home skips its first-time download; otherwise it is waited for.
     */
    public static HomeActivity home(String viewFormat, String seeded) {
        // Connectivity is switched on before Home starts so its panel calls can run.
        AppHost.network(true);
        long profile = AppHost.storeProfile("Living room", "alice", "alice-pass");
        // The view format is written before Home is built so Home reads it on creation. commit,
        // unlike apply, finishes the write before returning.
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Current_View_Format", viewFormat).commit();
        if (seeded != null) {
            // blockingGet waits for the insert so the category is already stored when Home starts.
            AppHost.repository().insertLiveCategories(Arrays.asList(new LocalLiveCategory(0L, 31, seeded, 0, 0, profile, 1))).blockingGet();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("Should_Show_Password_Dialog", false)).setup().get();
        if (seeded == null) {
            // With nothing seeded, the wait ends once five streams are stored for the profile, the
            // count the panel serves for this account.
            AppHost.waitFor("the live download", () -> AppHost.repository().getLiveStreamsByProfile(profile).blockingGet().size() == 5);
        }
        // Advances the clock 500 ms so work Home posted during startup runs before the caller
        // clicks anything.
        AppHost.advance(500L);
        return home;
    }

    /** Clicks (or long-clicks) the row at position, as a finger on its clickable view. */
    public static void click(RecyclerView list, int position, boolean longClick) {
        // A row exists only once the adapter is attached and holds more than position items.
        // Measuring and laying out the list at 1080x1920 lets findViewHolderForAdapterPosition
        // return a bound holder instead of null.
        AppHost.waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View view = AppHost.clickable(list.findViewHolderForAdapterPosition(position).itemView);
        if (longClick) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        // The 100 ms advance lets the click's posted work run before the caller asserts.
        AppHost.advance(100L);
    }

    /** Picks the first entry of the popup menu on screen (an AppCompat popup's list). */
    public static void pickFirstMenuEntry(String expected) {
        // The latest popup window is the menu just opened, and its content view is taken as the
        // ListView of entries. The first entry's text must equal expected before it is clicked.
        // performItemClick with the view from getView(0, ...) fires the listener a tap would.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView entries = (ListView) window.getContentView();
        assertEquals(expected, entries.getAdapter().getItem(0).toString());
        entries.performItemClick(entries.getAdapter().getView(0, null, entries), 0, 0L);
    }

    /** Waits until the panel served this path after the first `from` requests. */
    public static void waitForRequest(int from, String path) {
        // Only requests from index from onward count, so a path served earlier in the test does
        // not end the wait. from must not exceed the current request count, or subList throws.
        AppHost.waitFor(path, () -> {
            List<String> requests = AppHost.PANEL.requests();
            return requests.subList(from, requests.size()).contains(path);
        });
    }

    @Test
    public void refreshFromTheMenuRenamesAndAddsThePanelsCategories() {
        HomeActivity home = home("CLASSIC", "Old news");
        home.getBinding().card2.performClick();
        LiveCategoriesActivity screen = (LiveCategoriesActivity) AppHost.nextScreen();
        AppHost.waitFor("the stored category", () -> AppHost.texts(screen).contains("Old news"));
        // AppHost.texts gives the screen's visible texts in order, so the whole list is compared,
        // counts included.
        assertEquals(Arrays.asList("Live TV", "0", "All", "0", "Favourites", "0", "Old news"), AppHost.texts(screen));

        screen.getBinding().moreButton.performClick();
        // The refresh is picked from the overflow menu. The wait is for Kids, a category only the
        // panel has, so its presence means the reload has finished.
        AppHost.pickMenuItem(R.id.refresh_live_streams);
        AppHost.waitFor("the reloaded list", () -> AppHost.texts(screen).contains("Kids"));
        assertEquals(screen.getString(R.string.everything_is_updated), ShadowToast.getTextOfLatestToast());
        // The stored category takes the panel's name; the new ones come with their channels.
        assertEquals(Arrays.asList("Live TV", "3", "All", "0", "Favourites", "0", "News", "2", "Sports", "1", "Kids"),
                AppHost.texts(screen));
    }

    @Test
    public void epgAndCatchUpModesOnlyGiveTheirMessages() {
        HomeActivity home = home("CLASSIC", null);
        home.getBinding().icon4.performClick();
        LiveCategoriesActivity epg = (LiveCategoriesActivity) AppHost.nextScreen();
        // icon4 opens the screen in EPG mode. Clicking row 2 only shows the no-EPG toast.
        click(epg.getBinding().recyclerView, 2, false);
        assertEquals(epg.getString(R.string.no_epg_found), ShadowToast.getTextOfLatestToast());

        home.getBinding().primaryButton.performClick();
        LiveCategoriesActivity catchUp = (LiveCategoriesActivity) AppHost.nextScreen();
        // In catch-up mode the list is the title, 5 and All. The wait compares the whole list, so
        // it passes only once loading is complete.
        List<String> all = Arrays.asList(catchUp.getString(R.string.catch_up_title), "5", "All");
        AppHost.waitFor(all.toString(), () -> all.equals(AppHost.texts(catchUp)));
        click(catchUp.getBinding().recyclerView, 0, false);
        assertEquals(catchUp.getString(R.string.no_archive_found), ShadowToast.getTextOfLatestToast());
        // No queued started activity shows the catch-up row opened nothing beyond its toast.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dailyAutoRefreshRunsOnlyAfterADay() {
        HomeActivity home = home("CLASSIC", "Old news");
        // recently is one hour (3,600,000 ms) ago, inside one day, so opening the screen must
        // leave the stored time unchanged.
        long recently = System.currentTimeMillis() - 3_600_000L;
        AppHost.repository().preferences.sharedPreferences.edit()
                .putBoolean("com.on.player.Is_Daily_Auto_Update_Activated", true)
                .putLong("com.on.player.Last_Time_Lives_Updated", recently).commit();
        home.getBinding().card2.performClick();
        LiveCategoriesActivity screen = (LiveCategoriesActivity) AppHost.nextScreen();
        AppHost.waitFor("the stored category", () -> AppHost.texts(screen).contains("Old news"));
        assertEquals(recently, AppHost.repository().preferences.sharedPreferences.getLong("com.on.player.Last_Time_Lives_Updated", 0L));

        AppHost.repository().preferences.sharedPreferences.edit()
                .putLong("com.on.player.Last_Time_Lives_Updated", recently - 86_400_000L).commit();
        home.getBinding().card2.performClick();
        LiveCategoriesActivity again = (LiveCategoriesActivity) AppHost.nextScreen();
        AppHost.waitFor("the refreshed list", () -> AppHost.texts(again).contains("Kids"));
        assertTrue(AppHost.repository().preferences.sharedPreferences.getLong("com.on.player.Last_Time_Lives_Updated", 0L) > recently);
    }
}
