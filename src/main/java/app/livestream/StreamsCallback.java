/*
 * Handles values emitted to LiveStreamsPresenter through RxJava, with the mode choosing how. Modes
 * 0 and 1 take a category with its streams, mode 2 takes a list of categories, and mode 3 and the
 * default take a list of streams for favourites and for all streams. Modes 1, 3 and the default
 * sort a copy of the streams by the ordinal of presenter.preferences and put it in
 * streamsLiveData, while mode 0 passes the streams to the navigator unsorted. Mode 2 only records
 * the categories and where the current one sits.
 */
package app.livestream;

import android.util.Log;

import androidx.databinding.ObservableField;

import app.local.LocalLiveCategory;
import app.local.LocalLiveCategoryWithLocalLiveStreams;
import ui.BaseView;

import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class StreamsCallback implements Consumer {
    /**
     * Chooses the branch in accept: 0 to 3 have their own cases, and any other value takes the
     * all-streams case.
     */
    public final int mode;
    public final LiveStreamsPresenter presenter;

    public StreamsCallback(LiveStreamsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    LocalLiveCategoryWithLocalLiveStreams category = (LocalLiveCategoryWithLocalLiveStreams) value;
                    LiveStreamsView navigator = presenter.getNavigator();
                    if (navigator != null) {
                        navigator.showStreams(category.localLiveStreams);
                    }
                    // The title comes from the category name even when no navigator is attached.
                    presenter.title.set(category.localLiveCategory.categoryName);
                    return;
                }
            case 1:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    LocalLiveCategoryWithLocalLiveStreams category = (LocalLiveCategoryWithLocalLiveStreams) value;
                    new ArrayList<>();
                    // Ordinal mapping: 0 sorts by streamId ascending, 1 by num descending, 2 by
                    // name ascending, 3 by name descending, and any other value uses the default,
                    // which also orders by num descending.
                    int ordinal = presenter.preferences.ordinal();
                    List streams;
                    Comparator comparator;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    streams = category.localLiveStreams;
                                    comparator = new AllDefaultComparator<>();
                                } else {
                                    streams = category.localLiveStreams;
                                    comparator = new AllByNameDescComparator<>();
                                }
                            } else {
                                streams = category.localLiveStreams;
                                comparator = new AllByNameComparator<>();
                            }
                        } else {
                            streams = category.localLiveStreams;
                            comparator = new AllByNumDescComparator<>();
                        }
                    } else {
                        streams = category.localLiveStreams;
                        comparator = new AllByStreamIdComparator<>();
                    }
                    // sortedWith returns a new sorted list and leaves category.localLiveStreams as
                    // it was; the sort is stable, so streams with equal keys keep their order.
                    List list = CollectionsKt.sortedWith(streams, comparator);
                    // The list is published first, then the title is set, and loading is hidden
                    // last.
                    presenter.streamsLiveData.setValue(list);
                    presenter.title.set(category.localLiveCategory.categoryName);
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    return;
                }
            case 2:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    List list = (List) value;
                    presenter.streams = list;
                    // Find the position of the category that is currently shown
                    Iterator iterator = list.iterator();
                    // index ends as -1 when no category matches, including when no navigator is
                    // attached. The navigator's id is the row identifier the categories screen
                    // passes, and is read again for each element.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        long identifier = ((LocalLiveCategory) iterator.next()).identifier;
                        LiveStreamsView navigator = presenter.getNavigator();
                        if (navigator != null && identifier == navigator.getStreamId()) {
                            break;
                        }
                        index++;
                    }
                    // Example: identifiers [5, 9, 12] with a navigator id of 9 give currentIndex
                    // 1; an id of 7 gives -1.
                    presenter.currentIndex = index;
                    return;
                }
            case 3:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    Collection collection = (List) value;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    // An empty favourites list hides loading but leaves streamsLiveData and the
                    // title unchanged, so the previous list stays in place.
                    if (!collection.isEmpty()) {
                        ObservableField<String> title = presenter.title;
                        LiveStreamsView navigator = presenter.getNavigator();
                        // The title is null without a navigator; otherwise it is whatever
                        // getStreamName returns for the favourites string resource.
                        title.set(navigator != null ? navigator.getStreamName(R.string.word_favourites) : null);
                        new ArrayList<>();
                        int ordinal = presenter.preferences.ordinal();
                        // Same ordinal mapping as mode 1, except that ordinals 0 and 2 use the
                        // Favourites comparators, which sort by streamId and by name ascending
                        // just as the All ones do.
                        List list = CollectionsKt.sortedWith(collection,
                                ordinal != 0
                                ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? new AllDefaultComparator<>()
                                : new AllByNameDescComparator<>() : new FavouritesByNameComparator<>()
                                : new AllByNumDescComparator<>() : new FavouritesByStreamIdComparator<>());
                        presenter.streamsLiveData.setValue(list);
                    }
                    return;
                }
            default:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    List list = (List) value;
                    ObservableField<String> title = presenter.title;
                    LiveStreamsView navigator = presenter.getNavigator();
                    // The title is set before sorting and is null without a navigator.
                    title.set(navigator != null ? navigator.getStreamName(R.string.word_all) : null);
                    new ArrayList<>();
                    int ordinal = presenter.preferences.ordinal();
                    // Same comparator mapping as mode 1; the log below prints the size of the
                    // unsorted input, which equals the size of the sorted copy.
                    List sorted = CollectionsKt.sortedWith(list,
                            ordinal != 0
                            ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? new AllDefaultComparator<>()
                            : new AllByNameDescComparator<>() : new AllByNameComparator<>()
                            : new AllByNumDescComparator<>() : new AllByStreamIdComparator<>());
                    presenter.streamsLiveData.setValue(sorted);
                    Log.d("LiveStreamsActivity", "onInitialize: => the list of streams => " + list.size());
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    return;
                }
        }
    }
}
