/*
 * Shared RxJava callbacks with two roles. As a Consumer, each instance logs a Throwable's message
 * under a tag and text picked by its kind. As a BiFunction, it joins two list results into a
 * kotlin Pair. The static constants are the preset kinds passed to subscribe and zip calls.
 * SeriesCategoriesCallback uses SERIES_LIST_ERROR in both roles for one zip.
 */
package app.series;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ErrorLogger implements Consumer, BiFunction {

    public static final ErrorLogger SERIES_LIST_ERROR = new ErrorLogger(0);
    public static final ErrorLogger FAVOURITE_ERROR = new ErrorLogger(1);
    public static final ErrorLogger CATEGORIES_ERROR = new ErrorLogger(2);
    public static final ErrorLogger MOVIES_ERROR = new ErrorLogger(3);
    public static final ErrorLogger STREAM_LIST_ERROR = new ErrorLogger(4);
    public static final ErrorLogger STREAMS_ERROR = new ErrorLogger(5);
    /**
     * Read only by accept to pick a branch; apply never looks at it.
     */
    public final int kind;


    public ErrorLogger(int i) {
        this.kind = i;
    }

    @Override
    public void accept( final Object obj) {
        switch (this.kind) {

            case 0:

                Log.e("SeriesCategoriesAct",
                        Intrinsics.stringPlus("getListOfSeries: => Error getting the list of series ",
                                ((Throwable) obj).getMessage())
                );

                return;
            case 1:

                Log.e("SeriesStreamDetailsAc",
                        Intrinsics.stringPlus("onAddToFavourites: => error updating series => ",
                                ((Throwable) obj).getMessage()));

                return;
            case 2:

                // Kinds 2 and 3 log at debug level; the other branches use error level.
                Log.d("ModernSeriesActivity",
                        Intrinsics.stringPlus("onInitialize: => error getting the list of series categories => ",
                                ((Throwable) obj).getMessage()));

                return;
            case 3:

                Log.d("ModernMoviesActivity",
                        Intrinsics.stringPlus("onInitialize: Error getting getAllLocalMovies => ", ((Throwable) obj).getMessage()));

                return;
            default:

                Log.e("SeriesStreamsActivity",
                        Intrinsics.stringPlus("onInitialize: Error getting the list of streams => ", ((Throwable) obj).getMessage()));

                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {

        return new Pair((List) obj, (List) obj2);

    }
}
