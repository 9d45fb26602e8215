/*
 * Shared RxJava error consumers for series loading. kind picks the log tag and the message that
 * the throwable's message is appended to. Logging is all that happens, so the failed chain simply
 * ends.
 */
package app.series;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error consumers of the series download chains; each shared instance only logs its step's
 * failure.
 */
public final class SeriesErrorHandler implements Consumer {
    // SeriesCategoriesCallback step 9: building the local series from the panel's list
    public static final SeriesErrorHandler INSTANCE = new SeriesErrorHandler(0);
    // SeriesResultHandler 0: the first download of the series categories
    public static final SeriesErrorHandler CATEGORIES_LOAD_ERROR = new SeriesErrorHandler(1);
    // SeriesResultHandler 8: stored series together with the panel's series list
    public static final SeriesErrorHandler SERIES_LOAD_ERROR = new SeriesErrorHandler(2);
    /**
     * 0, 1 or 2, matching the three constants; any other value logs the same way as 2.
     */
    public final int kind;

    public SeriesErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The cast relies on RxJava error consumers always receiving a Throwable. A null message
        // is appended as the text "null" by stringPlus.
        String message = ((Throwable) obj).getMessage();
        switch (this.kind) {
            case 0:
                Log.e("SeriesCategoriesAct", Intrinsics.stringPlus("setupLocalSeries: => Error setting up the local series => ", message));
                return;
            case 1:
                Log.e("ModernSeriesActivity", Intrinsics.stringPlus("getListOfSeriesCategoriesFirstTime: Error getting categories from server => ", message));
                return;
            // Covers kind 2, SERIES_LOAD_ERROR, and any other kind.
            default:
                Log.e("ModernSeriesActivity", Intrinsics.stringPlus("getListOfSeries: => Error getting the list of series ", message));
                return;
        }
    }
}
