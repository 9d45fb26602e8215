/*
 * Adds no behaviour of its own: every call is delegated by ContextWrapper to the wrapped context,
 * so resources resolve with that context's configuration.
 */
package util.date;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context whose configuration BaseActivity.attachBaseContext has set to the stored app
 * language, so the screen's resources come from it.
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
