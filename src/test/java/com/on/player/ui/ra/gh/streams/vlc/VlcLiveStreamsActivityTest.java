/*
 * Checks that the libVLC channel screen builds its stream paths from the stored stream format
 * preference. The test writes .m3u8 into the preferences after Home opens, then opens the screen
 * with its own Category_Id key, whose prefix differs from the ijk screen's, set to -1L. Requests
 * are watched from an index taken before opening, so the automatic first play is counted as well.
 */
package com.on.player.ui.ra.gh.streams.vlc;

import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.click;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.home;
import static com.on.player.ui.live.categories.LiveCategoriesActivityTest.waitForRequest;

import android.content.Intent;

import com.on.player.ui.main.HomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppHost;

/** The libVLC channel screen, opened (nothing in the app starts it) with the extra it reads. */
@RunWith(RobolectricTestRunner.class)
public class VlcLiveStreamsActivityTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    @Test
    public void aChannelPlaysAsHlsWhenThatIsTheStreamFormat() {
        HomeActivity home = home("CLASSIC", null);
        // Committed before the screen opens and reads it; the extension replaces the .ts seen in
        // the ijk tests.
        AppHost.repository().preferences.sharedPreferences.edit().putString("com.on.player.Stream_Format", ".m3u8").commit();
        int from = AppHost.PANEL.requests().size();
        VlcLiveStreamsActivity screen = (VlcLiveStreamsActivity) AppHost.open(new Intent(home, VlcLiveStreamsActivity.class)
                .putExtra("com.one.store.VlcLiveStreamsActivity.Category_Id", -1L));
        // Channel 101 starts without a click; row 2, Football One, is then requested as 201.m3u8.
        waitForRequest(from, "/live/alice/alice-pass/101.m3u8");
        click(screen.getBinding().streamsRecycler, 2, false);
        waitForRequest(from, "/live/alice/alice-pass/201.m3u8");
        // mediaPlayer may still be null while the screen sets up playback, so it is checked before
        // isPlaying.
        AppHost.waitFor("Football One playing", () -> screen.mediaPlayer != null && screen.mediaPlayer.isPlaying());
    }
}
