/*
 * Runs the app end to end as a single JUnit test. It turns the network on and, when the
 * onplayer.start.profile property holds a colon, stores a profile from it, then builds
 * SplashActivity and follows up to four screens. next() polls for the intent the current screen
 * starts and opens it through AppHost. print() writes each screen's class, its visible texts, the
 * backend's requests and devices, and the latest toast.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.on.player.ui.btf.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppHost;

/**
 * The start command (README): opens the launcher as a user would, with the stand-ins started and
 * the settings pointed at them, lets the app run, and prints each screen it reaches. With
 * -Donplayer.start.profile=user:password a profile for that panel account is stored first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void host() {
        AppHost.start();
    }

    @Test
    public void start() {
        AppHost.network(true);
        // The value is split at its first colon: user:pa:ss gives the username user and the
        // password pa:ss. A value with no colon stores no profile.
        String account = System.getProperty("onplayer.start.profile", "");
        if (account.contains(":")) {
            AppHost.storeProfile("Start", account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most four screens are printed; the loop ends early when next() finds no started
        // screen.
        for (int i = 0; screen != null && i < 4; i++) {
            print(screen);
            screen = next();
        }
    }

    private static Activity next() {
        long end = System.currentTimeMillis() + 10_000L;
        // Each round moves the looper clock 500 ms and sleeps 50 ms of real time, for up to 10 s
        // of real time. An interrupt or the timeout returns null, which ends the loop in start().
        while (System.currentTimeMillis() < end) {
            AppHost.advance(500L);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return AppHost.open(intent);
            }
            try {
                Thread.sleep(50L);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    private static void print(Activity screen) {
        // A second of looper time first lets the screen's posted work fill in its texts.
        AppHost.advance(1_000L);
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("  texts: " + AppHost.texts(screen));
        System.out.println("  backend so far: " + AppHost.BACKEND.requests() + ", devices " + AppHost.BACKEND.users());
        CharSequence toast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("  message: " + toast);
        }
    }
}
