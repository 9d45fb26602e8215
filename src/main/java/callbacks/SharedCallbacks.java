/*
 * Logging error consumer for Rx subscribe calls; ON_ERROR is the shared instance used when
 * reloading after a sort.
 */
package callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of the modern movies screen's Rx chains: each logs the failure under the step
 * it belongs to.
 */
public final class SharedCallbacks implements Consumer<Throwable> {
    public static final SharedCallbacks ON_ERROR = new SharedCallbacks("onSortSelected: Error reloading the movies => ");

    public final String message;

    public SharedCallbacks(String message) {
        this.message = message;
    }

    @Override
    public void accept(Throwable error) {
        // Only the message is logged, not the throwable itself, so no stack trace reaches the log.
        Log.e("ModernMoviesActivity", message + error.getMessage());
    }
}
