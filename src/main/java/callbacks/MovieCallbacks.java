/*
 * Logging error consumer for Rx subscribe calls, with shared instances for loading movies and for
 * setting up the movie list.
 */
package callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of the modern movies screen's Rx chains: each logs the failure under the step
 * it belongs to.
 */
public final class MovieCallbacks implements Consumer<Throwable> {
    public static final MovieCallbacks ON_LOAD_ERROR = new MovieCallbacks("onInitialize: Error getting getAllLocalMovies => ");
    public static final MovieCallbacks ON_SETUP_ERROR = new MovieCallbacks("callSetupLocalMovies: Error in the movies list setup => ");

    public final String message;

    public MovieCallbacks(String message) {
        this.message = message;
    }

    @Override
    public void accept(Throwable error) {
        // Logs under the ModernMoviesActivity tag; string concatenation turns a missing error
        // message into the text null.
        Log.e("ModernMoviesActivity", message + error.getMessage());
    }
}
