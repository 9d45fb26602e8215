/*
 * Logging error consumer for Rx subscribe calls, with shared instances for loading streams for
 * update and for saving movies.
 */
package callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of the modern movies screen's Rx chains: each logs the failure under the step
 * it belongs to.
 */
public final class StreamCallbacks implements Consumer<Throwable> {
    /**
     * This prefix ends in a plain space instead of " => ", so the error message follows it
     * directly.
     */
    public static final StreamCallbacks ON_LOAD_ERROR = new StreamCallbacks("getAllVodStreamsForUpdate: Error getting the list of vod streams for update ");
    public static final StreamCallbacks ON_SAVE_ERROR = new StreamCallbacks("saveLocalMovies: Error saving the list of movies => ");

    public final String message;

    public StreamCallbacks(String message) {
        this.message = message;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ModernMoviesActivity", message + error.getMessage());
    }
}
