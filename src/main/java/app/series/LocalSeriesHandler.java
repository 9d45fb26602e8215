/*
 * RxJava callbacks in two roles. As a Consumer, each instance logs a Throwable's message under a
 * tag and text chosen by its kind. As a Function3, it combines three list results into a kotlin
 * Triple in argument order. Each static constant fixes one kind, and the instance holds no other
 * state.
 */
package app.series;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;

import java.util.List;

public final class LocalSeriesHandler implements Consumer, Function3 {

    public static final LocalSeriesHandler SAVE_SERIES_ERROR = new LocalSeriesHandler(0);
    public static final LocalSeriesHandler LOCAL_ITEM_ERROR = new LocalSeriesHandler(1);
    public static final LocalSeriesHandler UNUSED_ERROR = new LocalSeriesHandler(2);
    public static final LocalSeriesHandler CATEGORY_SAVE_ERROR = new LocalSeriesHandler(3);
    public static final LocalSeriesHandler SETUP_ERROR = new LocalSeriesHandler(4);
    public static final LocalSeriesHandler ALL_SERIES_ERROR = new LocalSeriesHandler(5);
    /**
     * Used only by accept. Kinds 2 and 5 have no case of their own, so both reach the default
     * branch and log the getAllSeries text.
     */
    public final int kind;

    public LocalSeriesHandler(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {

        return new Triple((List) obj, (List) obj2, (List) obj3);

    }

    @Override
    public void accept(final Object obj) {
        switch (this.kind) {

            case 0:
                Log.e("SeriesCategoriesAct",
                        Intrinsics.stringPlus("saveLocalSeries: Error saving the local series => ", ((Throwable) obj).getMessage()));
                return;
            case 1:
                Log.e("SeriesPlayer", Intrinsics.stringPlus("onInitialize: => error getting the local series item ", ((Throwable) obj).getMessage()));

                return;
            case 3:

                Log.d("ModernSeriesActivity", Intrinsics.stringPlus("saveLocalCategories: Error saving the list of categories => ",
                                ((Throwable) obj).getMessage()));
                return;
            case 4:

                Log.e("ModernSeriesActivity",
                        Intrinsics.stringPlus("callSetupLocalSeries: Error in the setup of series => ", ((Throwable) obj).getMessage()));

                return;
            default:

                Log.e("SeriesStreamsActivity", Intrinsics.stringPlus("getAllSeries: Error getting all series => ",
                                ((Throwable) obj).getMessage()));

                return;
        }
    }
}
