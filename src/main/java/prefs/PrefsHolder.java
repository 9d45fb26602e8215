/*
 * Wraps the private preferences file so callers read and write through sharedPreferences.
 * getInstance builds a new holder on each call instead of caching one.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's SharedPreferences. The keys are the "com.on.player.*" strings its callers use.
 */
public final class PrefsHolder {

    /** Name of the preferences file. */
    private static final String FILE_NAME = "one_player_prefs";

    public final SharedPreferences sharedPreferences;

    public PrefsHolder(Context context) {
        // MODE_PRIVATE makes the file accessible only to this app.
        sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static final class Companion {

        /**
         * The platform keeps one SharedPreferences per file and process, so every holder sees the
         * same values.
         */
        public static PrefsHolder getInstance(Context context) {
            return new PrefsHolder(context);
        }
    }
}
