/*
 * Drives the episode player through Robolectric against the panel server that AppHost starts. Each
 * test opens a series' details through the categories test's helper, taps an episode, and builds
 * SeriesPlayerActivity from the intent the details started. The end-of-episode tests then move the
 * main looper's clock until the player sets its next-episode dialog. All state lives in the shared
 * AppHost, so host() must run before any activity is built, and reset() closes the screens and the
 * database after each test.
 */
package com.on.player.ui.series.details.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.on.player.ui.series.categories.SeriesCategoriesActivityTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppHost;

/** The episode player: an episode played to its end offers the next one; pause stores the episode history the details read. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPlayerActivityTest {
    /**
     * Request paths the panel logs when the first and second episode streams are fetched; the
     * tests look for them in PANEL.requests().
     */
    private static final String LOW_TIDE = "/series/alice/alice-pass/50101.mp4";
    private static final String FOG_LINE = "/series/alice/alice-pass/50102.mp4";

    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    /** Opens the player of an episode from the details screen and waits for its stream. */
    private static ActivityController<SeriesPlayerActivity> play(Activity details, String episode) {
        AppHost.click(details, episode);
        // A one-element array lets the lambda keep the intent it polls for, because a lambda may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        AppHost.waitFor("the player", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<SeriesPlayerActivity> controller = Robolectric.buildActivity(SeriesPlayerActivity.class, next[0]).setup();
        AppHost.waitFor("the episode stream", () -> AppHost.PANEL.requests().contains(LOW_TIDE));
        return controller;
    }

    /** Plays an episode from the details screen until it ends and the next one is offered. */
    private static ActivityController<SeriesPlayerActivity> playToTheEnd(Activity details, String episode) {
        ActivityController<SeriesPlayerActivity> controller = play(details, episode);
        SeriesPlayerActivity player = controller.get();
        // The stand-in's stream lasts stream_seconds (600 s) of the app's clock.
        AppHost.waitFor("the next-episode offer", () -> {
            // Each poll moves the looper clock 10 s on top of waitFor's own 50 ms, so a 600 s
            // stream ends after about 60 polls.
            AppHost.advance(10_000L);
            return player.activeDialog != null;
        });
        return controller;
    }

    @Test
    public void theEndOffersTheNextEpisodeAndPauseStoresTheHistory() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Harbour Police");
        ActivityController<SeriesPlayerActivity> controller = playToTheEnd(details, "Low Tide");
        // The label carries the countdown's remaining seconds, 5 when the dialog first shows; the
        // next line proves the second stream is fetched without a tap.
        assertEquals("Next episode (5)", controller.get().activeDialog.getBinding().nextButton.getText().toString());
        AppHost.waitFor("the next episode after the countdown", () -> AppHost.PANEL.requests().contains(FOG_LINE));
        AppHost.waitFor("the next episode playing", () -> {
            AppHost.advance(1_000L);
            return controller.get().mediaPlayer.getTime() > 5_000L;
        });
        // Pausing the controller runs onPause, where the history is stored; the details are then
        // rebuilt from their own intent to read it.
        controller.pause();
        Activity again = AppHost.open(details.getIntent());
        // The details read the stored history: season 1, episode 2, part-watched.
        AppHost.waitFor("the history's label", () -> AppHost.texts(again).contains("Resume S01E02"));
    }

    @Test
    public void afterPauseHidesTheControlsAKeyShowsThemAgain() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Harbour Police");
        SeriesPlayerActivity player = play(details, "Low Tide").get();
        View controls = player.getBinding().playerControls;
        // The field and its listener are set later than the activity's setup, so the test polls
        // for both before clicking.
        AppHost.waitFor("the pause button", () -> player.pauseButton != null && player.pauseButton.hasOnClickListeners());
        player.pauseButton.performClick();
        // The controls hide at once, with no looper step; a D-pad centre key-down brings them
        // back.
        assertEquals(View.GONE, controls.getVisibility());
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void stayHereCancelsTheCountdown() {
        Activity details = SeriesCategoriesActivityTest.openDetails("Harbour Police");
        SeriesPlayerActivity player = playToTheEnd(details, "Low Tide").get();
        int requests = AppHost.PANEL.requests().size();
        player.activeDialog.getBinding().cancelButton.performClick();
        // Lets the dismissal run on the main looper before the cleared activeDialog is checked.
        AppHost.advance(100L);
        assertEquals(null, player.activeDialog);
        // Longer than the countdown, in the real time its ticks run on.
        long end = System.currentTimeMillis() + 7_000L;
        AppHost.waitFor("the countdown's time", () -> System.currentTimeMillis() > end);
        // The sublist starts at the count taken before the cancel, so only a second-episode
        // request made after it would fail the test.
        assertFalse(AppHost.PANEL.requests().subList(requests, AppHost.PANEL.requests().size()).contains(FOG_LINE));
    }
}
