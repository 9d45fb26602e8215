/*
 * Logs errors from the series screen's RxJava streams under the tag "ModernSeriesActivity". Three
 * shared instances differ only by kind, which selects the message prefix. Each instance serves as
 * an error Consumer, and accept appends the Throwable's message to that prefix.
 */
package app.series.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class SeriesErrorLogger implements Consumer {
    public static final SeriesErrorLogger allSeriesErrorLogger;
    public static final SeriesErrorLogger categoriesErrorLogger;
    public static final SeriesErrorLogger localSaveErrorLogger;
    /**
     * 0 is for category setup, 1 for loading all series, and any other value for saving local
     * series.
     */
    public final int kind;

    static {
        SeriesErrorLogger seriesErrorLogger = new SeriesErrorLogger(0);
        SeriesErrorLogger seriesErrorLogger2 = new SeriesErrorLogger(1);
        SeriesErrorLogger seriesErrorLogger3 = new SeriesErrorLogger(2);
        categoriesErrorLogger = seriesErrorLogger;
        allSeriesErrorLogger = seriesErrorLogger2;
        localSaveErrorLogger = seriesErrorLogger3;
    }

    public SeriesErrorLogger(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        String str = "ModernSeriesActivity";
        switch (this.kind) {
            case 0:
                // The cast assumes the value is a Throwable; any other type throws
                // ClassCastException. stringPlus writes a null message as "null".
                Log.e(str, Intrinsics.stringPlus("setupCategoriesForUi: => error ", ((Throwable) obj).getMessage()));
                return;
            case 1:
                Log.e(str, Intrinsics.stringPlus("getAllSeries: Error getting all series => ", ((Throwable) obj).getMessage()));
                return;
            default:
                Log.e(str, Intrinsics.stringPlus("saveLocalSeries: Error saving the local series => ", ((Throwable) obj).getMessage()));
                return;
        }
    }
}
