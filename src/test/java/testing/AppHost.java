package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.local.Profile;
import app.repository.AppRepository;

import com.on.player.OneApp;
import com.on.player.ki.fr.room.OneStoreRoomDatabase;
import com.onepl.onplayer.R;

import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.conscrypt.Conscrypt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.reflector.Reflector;

import standin.backend.BackendServer;
import standin.panel.PanelServer;

/**
 * The host side of a run: starts the backend and panel stand-ins once per JVM on loopback, points
 * the app's settings at them, drives the main looper while the app's background work finishes, and
 * follows the screens the app opens.
 */
public final class AppHost {
    public static final BackendServer BACKEND;
    public static final PanelServer PANEL;

    static {
        // The device's TLS provider (Robolectric installs the same one first when the app starts;
        // the stand-in's server context has to come from it too).
        if (Security.getProvider("Conscrypt") == null) {
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        }
        try {
            BACKEND = BackendServer.start(0, BackendServer.DEFAULT_DATA);
            PANEL = PanelServer.start(0, PanelServer.DEFAULT_DATA);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("onplayer.apiUrl", BACKEND.url());
        System.setProperty("onplayer.panelUrl", PANEL.url());
    }

    private AppHost() {
    }

    /** Call from @BeforeClass: the stand-ins must run before the app is created. */
    public static void start() {
    }

    /** The app's repository (OneApp's component). */
    public static AppRepository repository() {
        return OneApp.Companion.getAppComponent();
    }

    /**
     * Stores a profile for a panel account and makes it the current one, with its panel session
     * (address, username, password) as picking it in the profile list leaves it; returns its id.
     */
    public static long storeProfile(String name, String username, String password) {
        long now = System.currentTimeMillis();
        long id = repository().insertProfile(new Profile(0L, name, username, password, PANEL.url(), now, now, "", false))
                .blockingGet();
        repository().setProfileId(id);
        repository().setApiBaseUrl(PANEL.url());
        repository().setXtreamUserName(username);
        repository().setXtreamPassword(password);
        repository().initXtreamApi();
        return id;
    }

    /** Gives the device its id and a Wi-Fi connection, or takes every connection away. */
    public static void network(boolean on) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (on) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadowOf(manager).setActiveNetworkInfo(null);
        }
    }

    /** Runs the main looper until the condition holds (background work included), or fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            // The app's clock moves on with the wait, so delayed posts (the splash's 3 s) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's clock run on (delayed posts such as the splash's 3 s wait). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the next screen the app starts and opens it as the system would. */
    public static Activity nextScreen() {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown text view, depth first, whose text is exactly the given one, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what a user taps to choose the text: the text view or its nearest clickable parent. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        advance(100L);
    }

    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /**
     * The view in a list row that takes its clicks: the row itself or its first descendant with a
     * click listener; null when none has one.
     */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row showing the text: its nearest clickable (or long-clickable) ancestor, where a finger lands. */
    public static View row(Activity screen, String text, boolean longPress) {
        View view = find(screen.getWindow().getDecorView(), text);
        while (longPress ? !view.isLongClickable() : !view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Picks the item with this id in the popup menu on screen. */
    public static void pickMenuItem(int id) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
    }

    /** Picks an order as a user would on a modern movies or series screen: its more icon, Sort, the order, submit. */
    public static void sortFromMoreMenu(FragmentActivity screen, int moreDescription, int order) {
        icon(screen, moreDescription).performClick();
        pickMenuItem(R.id.sort);
        pickSortOrder(screen, order);
    }

    /** In the sort dialog on screen: the order, then submit. */
    public static void pickSortOrder(FragmentActivity screen, int order) {
        View sort = dialog(screen, "SeriesSortDialog");
        click(sort, screen.getString(order));
        click(sort, screen.getString(R.string.settings_submit));
    }

    /** Waits for the dialog fragment with this tag to show and returns its window's view. */
    public static View dialog(FragmentActivity activity, String tag) {
        waitFor(tag, () -> {
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The first button whose content description is this string, as a user finds it by its icon. */
    public static View icon(Activity activity, int description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The texts a user sees on a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Closes each screen the test left open as a user leaving it would (pause, stop, destroy, its
     * window removed), so nothing of it, such as a player's stream reader, runs into the next test;
     * then the app's database, so the next test starts with empty tables.
     */
    public static void reset() {
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity screen : screens.getActivitiesInStage(Stage.RESUMED)) {
            instrumentation.callActivityOnPause(screen);
        }
        for (Stage stage : List.of(Stage.PAUSED, Stage.STARTED)) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                Reflector.reflector(ActivityReflector.class, screen).performStop(true, "closed by the test host");
            }
        }
        for (Stage stage : List.of(Stage.STOPPED, Stage.CREATED)) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnDestroy(screen);
                if (Reflector.reflector(ActivityReflector.class, screen).getWindowAdded()) {
                    screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
                }
            }
        }
        if (OneStoreRoomDatabase.instance != null) {
            OneStoreRoomDatabase.instance.close();
            OneStoreRoomDatabase.instance = null;
        }
    }
}
