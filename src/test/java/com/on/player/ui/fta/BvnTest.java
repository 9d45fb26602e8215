/*
 * Drives the profile list screen Bvn under Robolectric with two stored profiles: alice, stored
 * through AppHost and made current, and Kids (user bob), with app password 1234. Rows are found by
 * username. Popup menus are reached by switching the UI mode to television and long-pressing a
 * row. The tests check switching through the password dialog, editing through the profile form,
 * and deleting the current profile.
 */
package com.on.player.ui.fta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

import app.local.Profile;
import app.seriesdetails.base.ProfileListAdapter;

import com.on.player.ui.fta.create.CreateCAActivity;
import com.on.player.ui.main.HomeActivity;
import com.onepl.onplayer.R;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppHost;

/** Switching (with a profile password), editing and deleting profiles from the profile list. */
@RunWith(RobolectricTestRunner.class)
public class BvnTest {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @After
    public void reset() {
        AppHost.reset();
    }

    private static long storeKidsProfile() {
        long now = System.currentTimeMillis();
        // Kids carries the app password 1234 and the parental flag, and uses the fake panel's URL.
        return AppHost.repository().insertProfile(new Profile(0L, "Kids", "bob", "bob-pass", AppHost.PANEL.url(), now, now, "1234", true))
                .blockingGet();
    }

    /** The list as Home's profiles button opens it. */
    private static Bvn openList() {
        Bvn list = (Bvn) AppHost.open(new Intent(RuntimeEnvironment.getApplication(), Bvn.class));
        // Every test stores two profiles before opening, so two rows mean the list has loaded.
        AppHost.waitFor("the profiles listed", () -> recycler(list).getChildCount() == 2);
        return list;
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.recycler_view);
    }

    private static ProfileListAdapter.ProfileViewHolder row(Bvn list, String username) {
        RecyclerView recycler = recycler(list);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ProfileListAdapter.ProfileViewHolder holder = (ProfileListAdapter.ProfileViewHolder) recycler.getChildViewHolder(recycler.getChildAt(i));
            // Rows are matched on the bound profile's username, not on the name shown.
            if (holder.binding.model.profile.username.equals(username)) {
                return holder;
            }
        }
        throw new AssertionError("no row for " + username);
    }

    /** Long-press a row (a TV remote's menu) and pick an item of its popup. */
    private static void menu(Bvn list, String username, int item) {
        // The long-press popup is tied to television mode; rows already bound are rebound after
        // the switch, and the 100 ms advance lets that happen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        recycler(list).getAdapter().notifyDataSetChanged();
        AppHost.advance(100L);
        row(list, username).binding.getRoot().performLongClick();
        // Chooses the given menu id in the popup the long-press opened.
        AppHost.pickMenuItem(item);
    }

    @Test
    public void protectedProfileOpensOnlyWithItsPassword() {
        long alice = AppHost.storeProfile("Living room", "alice", "alice-pass");
        long kids = storeKidsProfile();
        Bvn list = openList();
        // Bob's profile has an app password, so tapping its row opens the password dialog instead
        // of switching.
        row(list, "bob").binding.cardContainer.performClick();
        AppHost.advance(100L);
        list.passwordDialog.getBinding().editText.setText("0000");
        list.passwordDialog.getBinding().actionButton.performClick();
        // A wrong code shows wrong_password and leaves alice as the current profile.
        assertEquals(list.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertEquals(alice, AppHost.repository().getProfileId());
        list.passwordDialog.getBinding().editText.setText("1234");
        list.passwordDialog.getBinding().actionButton.performClick();
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The right code makes Kids current, sets its panel username, starts Home and finishes the
        // list.
        assertEquals(kids, AppHost.repository().getProfileId());
        assertEquals("bob", AppHost.repository().getXtreamUserName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void editLogsInAgainAndUpdatesTheProfile() {
        AppHost.storeProfile("Living room", "alice", "alice-pass");
        long kids = storeKidsProfile();
        Bvn list = openList();
        menu(list, "bob", R.id.edit);
        CreateCAActivity form = (CreateCAActivity) AppHost.nextScreen();
        // In the form, extraField holds the username and emailField the password.
        AppHost.waitFor("the profile shown", () -> "bob".equals(form.getBinding().extraField.getText().toString()));
        form.getBinding().extraField.setText("alice");
        form.getBinding().emailField.setText("alice-pass");
        form.getBinding().submitButton.performClick();
        AppHost.waitFor("the form closed", form::isFinishing);
        // The same row, found by its original id, now holds the new credentials.
        Profile edited = AppHost.repository().getProfileById(kids).blockingGet();
        assertEquals("alice", edited.username);
        assertEquals("alice-pass", edited.password);
        assertEquals(form.getString(R.string.profile_updated_succesfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingTheCurrentProfileLeavesTheOtherAndNoCurrentOne() {
        AppHost.storeProfile("Living room", "alice", "alice-pass");
        long kids = storeKidsProfile();
        Bvn list = openList();
        menu(list, "alice", R.id.delete);
        AppHost.advance(100L);
        // secondButton confirms the deletion.
        list.deleteDialog.getBinding().secondButton.performClick();
        AppHost.waitFor("the list reloaded", () -> recycler(list).getChildCount() == 1);
        List<Profile> left = AppHost.repository().getAllProfiles().blockingGet();
        assertEquals(1, left.size());
        assertEquals(kids, left.get(0).id);
        // After deleting the current profile, the stored current id reads -2L, and only Kids
        // remains.
        assertEquals(-2L, AppHost.repository().getProfileId());
        assertEquals(list.getString(R.string.profile_deleted_successfully), ShadowToast.getTextOfLatestToast());
    }
}
