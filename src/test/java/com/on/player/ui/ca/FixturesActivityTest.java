/*
 * Checks FixturesActivity under Robolectric against AppHost's fake backend, reaching it either
 * through splash and Home or directly. The helpers find rows by their visible texts: shows() waits
 * until a home team's name comes before an away team's, and tap() clicks the nearest clickable
 * ancestor of a text. The tests cover the league filter, the day spinner, the swipe refresh and
 * the error shown to an unregistered device.
 */
package com.on.player.ui.ca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FixturesBindingBase;
import app.databinding.MainMenuBinding;

import com.on.player.ui.btf.SplashActivity;
import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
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

/** Football fixtures: Home's football button shows the day's fixtures from the backend, by league. */
@RunWith(RobolectricTestRunner.class)
public class FixturesActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Starts the app with a stored profile (the splash registers the device), then Home's football button. */
    private static FixturesActivity fixtures() {
        AppHost.network(true);
        // The stored profile makes the splash route to Home rather than the profile form.
        AppHost.storeProfile("alice", "alice", "alice-pass");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.waitFor("the stored unique id", () -> !AppHost.repository().getUserUniqueIdentifier().isEmpty());
        AppHost.advance(3_000L);
        HomeActivity home = (HomeActivity) AppHost.nextScreen();
        ((MainMenuBinding) home.getBinding()).card1.performClick();
        FixturesActivity screen = (FixturesActivity) AppHost.nextScreen();
        // The fixtures field must be non-empty before any test reads the list.
        AppHost.waitFor("the day's fixtures", () -> !screen.fixtures.isEmpty());
        return screen;
    }

    /** Waits for the list to show the given match first (home team, then away team). */
    private static List<String> shows(FixturesActivity screen, String home, String away) {
        AppHost.waitFor(home + " - " + away, () -> {
            List<String> texts = AppHost.texts(screen);
            // indexOf gives the first occurrence, so the home team must appear and the away team's
            // first appearance must come after it.
            return texts.indexOf(home) >= 0 && texts.indexOf(away) > texts.indexOf(home);
        });
        // Read again after the wait, so the caller gets the texts that met the condition.
        return AppHost.texts(screen);
    }

    /** Taps the clickable view holding the given text, as a user's touch would. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first matching view is used; no match makes get(0) throw.
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void todaysFixturesByLeagueAndTheLeagueFilter() {
        FixturesActivity screen = fixtures();
        FixturesBindingBase view = screen.getBinding();
        List<String> texts = shows(screen, "Hillside Athletic", "Valley Rovers");
        // Leagues by rank after the "All" chip; the matches in play with their status and minute.
        assertEquals(Arrays.asList("Today", "All leagues", "Northern League", "Southern League", "Coast Cup"), texts.subList(1, 6));
        // Position 6 is skipped; 7 to 12 hold status, minute, home team, the two scores and away
        // team of the first match.
        assertEquals(Arrays.asList(screen.getString(R.string.match_status_1h), "34'", "Hillside Athletic", "1", "0", "Valley Rovers"), texts.subList(7, 13));
        // Filtering on Coast Cup leaves one match, Riverside United against Hillside Athletic.
        tap(view.leaguesRecyclerView, "Coast Cup");
        texts = shows(screen, "Riverside United", "Hillside Athletic");
        assertFalse(texts.contains("Valley Rovers"));
        assertEquals(1, view.fixturesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theDaySpinnerAndTheSwipeRefreshAskTheBackendAgain() throws Exception {
        FixturesActivity screen = fixtures();
        FixturesBindingBase view = screen.getBinding();
        // Each new spinner position asks the backend again; position 2 shows matches not yet
        // started, and position 0 returns to the two matches of the first list.
        view.timeSpinner.setSelection(2);
        assertTrue(shows(screen, "Valley Rovers", "Harbor FC").contains(screen.getString(R.string.match_status_ns)));
        view.timeSpinner.setSelection(3);
        shows(screen, "Harbor FC", "Riverside United");
        view.timeSpinner.setSelection(0);
        shows(screen, "Hillside Athletic", "Valley Rovers");
        assertEquals(2, view.fixturesRecyclerView.getAdapter().getItemCount());
        int asked = AppHost.BACKEND.requests().size();
        // SwipeRefreshLayout has no public way to fire its listener, and setRefreshing(true) does
        // not call it, so the private field is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        view.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view.refreshLayout)).onRefresh();
        // Refreshing ends when the screen clears the indicator after the reload.
        AppHost.waitFor("the refresh to end", () -> !view.refreshLayout.isRefreshing());
        // The refresh request carries date=now; the list is checked through its joined string
        // form.
        assertTrue(AppHost.BACKEND.requests().subList(asked, AppHost.BACKEND.requests().size()).toString().contains("date=now"));
        assertEquals(2, view.fixturesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anUnregisteredDeviceGetsTheErrorMessageAndNoFixtures() {
        AppHost.network(true);
        // Opened directly, skipping the splash, so the device was never registered.
        FixturesActivity screen = (FixturesActivity) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), FixturesActivity.class));
        AppHost.waitFor("the error message", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        // The backend refusal shows something_wrong and leaves the list empty.
        assertTrue(screen.fixtures.isEmpty());
    }
}
