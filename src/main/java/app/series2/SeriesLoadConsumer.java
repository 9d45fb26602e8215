/*
 * Receives the results of SeriesStreamsViewModel's stream queries and publishes them to the
 * presenter's streams LiveData and title field. Action 0 handles a category with its streams,
 * action 1 a list of all streams, and any other action the favourites list; loadStreams picks 0, 1
 * or 2 from the series id. The first two modes sort by the presenter's sortPreferences ordinal,
 * and favourites are published in query order.
 */
package app.series2;

import com.onepl.onplayer.R;

import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SeriesLoadConsumer implements Consumer {
    /**
     * Selects how accept casts and handles its argument; a result of the wrong type fails with
     * ClassCastException.
     */
    public final int action;
    public final SeriesStreamsViewModel presenter;

    public SeriesLoadConsumer(SeriesStreamsViewModel presenter, int action) {
        super();
        this.action = action;
        this.presenter = presenter;
    }

    @Override public final void accept(Object result) {
        switch (this.action) {
            case 0: {
                LocalSeriesCategoryWithLocalSeriesStreams localSeriesCategoryWithLocalSeriesStreams = (LocalSeriesCategoryWithLocalSeriesStreams) result;
                Iterable streams;
                Comparator comparator;
                SeriesStreamsView seriesStreamsView = (SeriesStreamsView)this.presenter.getNavigator();
                if (seriesStreamsView != null) {
                    seriesStreamsView.hideLoading();
                }
                // The title comes from the category itself, so it is set before the sorted list
                // reaches the LiveData.
                this.presenter.title.set(localSeriesCategoryWithLocalSeriesStreams.localSeriesCategory.categoryName);
                // An ordinal outside 0 to 4 matches no case, and this empty list is published
                // instead.
                List sortedStreams = new ArrayList();
                // Ordinals 0 and 1 both sort by num descending, 2 sorts by name ascending, 3 by
                // name descending and 4 by added descending. For example, ordinal 2 turns names B,
                // A into A, B. sortedWith returns a new list and leaves the source list untouched.
                switch (this.presenter.sortPreferences.ordinal()) {
                    case 0: {
                        streams = localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams;
                        comparator = new NameDescPrimaryComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 1: {
                        streams = localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams;
                        comparator = new NameDescSecondaryComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 2: {
                        streams = localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams;
                        comparator = new RatingAscAltComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 3: {
                        streams = localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams;
                        comparator = new RatingDescAltComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 4: {
                        streams = localSeriesCategoryWithLocalSeriesStreams.localSeriesStreams;
                        comparator = new AddedDescAltComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                }
                // setValue must run on the main thread, so this consumer relies on being observed
                // there.
                this.presenter.streams.setValue(sortedStreams);
                return;
            }
            case 1: {
                // The all-streams mode uses the same sort table with its own comparator instances.
                List streams = (List) result;
                Comparator comparator;
                List sortedStreams = new ArrayList();
                switch (this.presenter.sortPreferences.ordinal()) {
                    case 0: {
                        comparator = new NameDescComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 1: {
                        comparator = new NameDescAltComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 2: {
                        comparator = new RatingAscComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 3: {
                        comparator = new RatingDescComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                    case 4: {
                        comparator = new AddedDescComparator();
                        sortedStreams = CollectionsKt.sortedWith(streams, comparator);
                        break;
                    }
                }
                this.presenter.streams.setValue(sortedStreams);
                SeriesStreamsView seriesStreamsView = this.presenter.getNavigator();
                // The title is null when no navigator is attached; otherwise it is the word_all
                // string.
                this.presenter.title.set(seriesStreamsView != null ? seriesStreamsView.getString(R.string.word_all) : null);
                return;
            }
            default: {
                // Favourites are published as received, without sorting, after the loading view is
                // hidden.
                List streams = (List) result;
                SeriesStreamsView seriesStreamsView = (SeriesStreamsView)this.presenter.getNavigator();
                if (seriesStreamsView != null) {
                    seriesStreamsView.hideLoading();
                }
                this.presenter.streams.setValue(streams);
                SeriesStreamsView navigator = this.presenter.getNavigator();
                this.presenter.title.set(navigator != null ? navigator.getString(R.string.word_favourites) : null);
                return;
            }
        }
    }
}
