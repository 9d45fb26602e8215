/*
 * Handles the results and errors of the presenter's live-list Rx pipelines, and kind chooses the
 * branch in accept. Kind 0 merges category rows with per-profile stream counts and adds the All
 * and Favourites entries. It then publishes the sorted list and starts a local stream load whose
 * result comes back to a new instance of kind 4. Kind 4 publishes the streams sorted by the
 * presenter's setting and hides loading. Kinds 2 and 5 pass a server/local pair to
 * LiveListRefresher on the current looper, and the other kinds hide loading, log and may show a
 * message; every navigator call is skipped while presenter.getNavigator() returns null.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.onepl.onplayer.R;

import app.local.CustomLocalLiveCategory;
import app.local.LocalLiveCategory;
import app.repository.AppRepository;
import app.store.MixedCaseDispatcher;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * An instance holds only kind and presenter, both final, so the same instance can serve repeated
 * calls. All its effects go through the presenter's live data, repository, dispatcher and
 * navigator.
 */
public final class LiveListCallback implements Consumer {
    /**
     * Values 0 to 8 have their own branches in accept; any other value, negative ones included,
     * takes the default branch.
     */
    public final int kind;
    public final LivesPresenter presenter;

    /**
     * o is cast without checks to the type the branch expects (Pair, Throwable or List), so an
     * instance whose kind does not match the stream it is attached to throws ClassCastException.
     */
    @Override
    public final void accept(Object o) {
        int kind = this.kind;
        // Running sum for the All entry; int addition wraps on overflow, so counts whose sum
        // exceeds Integer.MAX_VALUE would produce a negative position.
        int total = 0;
        switch (kind) {
            case 0:
                {
                    LivesPresenter presenter = this.presenter;
                    Pair pair = (Pair) o;
                    // pair.getFirst() holds the categories and pair.getSecond() the count entries. Only count entries
                    // for the current profile are matched to categories.
                    List categories = (List) pair.getFirst();
                    Iterable counts = (Iterable) pair.getSecond();
                    // Filtering first means the nested matching loop below can never pick another
                    // profile's count for the same identifier.
                    ArrayList profileCounts = new ArrayList<>();
                    for (Object candidate : counts) {
                        if (((CustomLocalLiveCategory) candidate).profileId == presenter.repository.getProfileId()) {
                            profileCounts.add(candidate);
                        }
                    }
                    // The first profile entry with the same identifier sets the category's
                    // position to its livesCount, and the break ignores later duplicates. A
                    // category with no entry keeps the position it already had; for example,
                    // identifier 9 with entries (9, 12) and (9, 4) gets position 12. The objects
                    // in pair.getFirst() are changed in place.
                    for (LocalLiveCategory category : (List<LocalLiveCategory>) categories) {
                        for (CustomLocalLiveCategory custom : (ArrayList<CustomLocalLiveCategory>) profileCounts) {
                            if (custom.identifier == category.identifier) {
                                category.position = custom.livesCount;
                                break;
                            }
                        }
                    }
                    ArrayList allCategories = new ArrayList<>();
                    LiveView view = presenter.getNavigator();
                    // Without an attached navigator allTitle is an empty string, like the
                    // favourites title below.
                    String allTitle = view == null ? "" : view.resolveString(R.string.word_all);
                    // checkNotNull throws if resolveString returned null; the favourites title
                    // below falls back to an empty string in that case instead.
                    Intrinsics.checkNotNull(allTitle);
                    long profileId = presenter.repository.getProfileId();
                    LocalLiveCategory allCategory = new LocalLiveCategory(-1L, -1, allTitle, -1, -2, profileId);
                    // The All count sums livesCount over every entry of pair.getSecond(), not only the
                    // current profile's entries; counts 3 and 4 give 7.
                    for (CustomLocalLiveCategory custom : (Iterable<CustomLocalLiveCategory>) pair.getSecond()) {
                        total += custom.livesCount;
                    }
                    allCategory.position = total;
                    allCategories.add(allCategory);
                    LiveView view1 = presenter.getNavigator();
                    String favouritesTitle;
                    if (view1 == null || (favouritesTitle = view1.resolveString(R.string.word_favourites)) == null) {
                        favouritesTitle = "";
                    }
                    long profileId1 = presenter.repository.getProfileId();
                    LocalLiveCategory favouritesCategory = new LocalLiveCategory(-2L, -2, favouritesTitle, -2, -1, profileId1);
                    // The Favourites position is the number of entries in pair.getSecond(), not a
                    // sum: with counts 3 and 4 it is 2, while All gets 7.
                    favouritesCategory.position = ((List) pair.getSecond()).size();
                    allCategories.add(favouritesCategory);
                    // The two synthetic entries go in ahead of the fetched categories, but the
                    // published order comes only from CategoryIdComparator.
                    allCategories.addAll(categories);
                    // sortedWith returns a new sorted list; allCategories itself keeps its
                    // insertion order.
                    presenter.categoriesLiveData.setValue(CollectionsKt.sortedWith(allCategories, new CategoryIdComparator<>()));
                    // The category list is published before the stream load starts, so observers
                    // of categoriesLiveData can update while the streams are still loading.
                    CompositeDisposable disposables = presenter.disposables;
                    AppRepository repository = presenter.repository;
                    Single localStreams = repository.getLiveStreamsByProfile(repository.getProfileId());
                    Scheduler ioScheduler = presenter.dispatcher.io();
                    Objects.requireNonNull(localStreams);
                    Scheduler uiScheduler = presenter.dispatcher.ui();
                    // A successful local stream load re-enters this class as kind 4, which
                    // publishes the streams and sorts them.
                    LiveListCallback onSuccess = new LiveListCallback(presenter, 4);
                    MixedCaseDispatcher onError = MixedCaseDispatcher.VARIANT_18;
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    // subscribe on the io scheduler, deliver the result on the ui scheduler
                    try {
                        SingleObserver observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                        Objects.requireNonNull(observeOn, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, localStreams);
                            // onSubscribe runs before scheduleDirect, so the observer chain
                            // already holds subscribeOn when the io task starts. The handle
                            // returned by scheduleDirect is then stored into subscribeOn through
                            // DisposableHelper.replace.
                            observeOn.onSubscribe(subscribeOn);
                            Disposable task = ioScheduler.scheduleDirect(subscribeOn);
                            DisposableHelper.replace(subscribeOn.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                    // Adding the observer to presenter.disposables means disposing that composite
                    // also disposes this pending load.
                    disposables.add(observer);
                    return;
                }
            // Error branch whose log names onInitialize: it hides loading, shows the generic
            // failure text and logs at debug level. A null getMessage() is rendered by stringPlus
            // as the text null.
            case 1:
                {
                    LivesPresenter presenter = this.presenter;
                    Throwable error = (Throwable) o;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView view1 = presenter.getNavigator();
                    if (view1 != null) {
                        view1.showMessageResource(R.string.something_wrong);
                    }
                    Log.d("LivesModernActivity",
                            Intrinsics.stringPlus("onInitialize: Error getting the list of categories => ", error.getMessage()));
                    return;
                }
            case 2:
                {
                    LivesPresenter presenter = this.presenter;
                    Pair newData = (Pair) o;
                    // Looper.myLooper() is null on a thread without a looper, and checkNotNull
                    // then throws instead of posting. Posting defers the reconciliation until
                    // after this callback returns, on the same looper thread.
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    // Refresher kind 0 takes the category branch for this pair.
                    new Handler(looper).post(new LiveListRefresher(newData, presenter, 0));
                    return;
                }
            // Unlike kind 1 this branch ignores o, logs a fixed message at error level and shows
            // the failure text.
            case 3:
                {
                    LivesPresenter presenter = this.presenter;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView view1 = presenter.getNavigator();
                    if (view1 != null) {
                        view1.showMessageResource(R.string.something_wrong);
                    }
                    Log.e("LivesModernActivity", "onRefreshClick: Error refreshing the list of categories");
                    return;
                }
            case 4:
                {
                    LivesPresenter presenter = this.presenter;
                    List list = (List) o;
                    // The unsorted list is published first and then replaced by the sorted copy
                    // below, so observers can receive both values in turn.
                    presenter.streamsLiveData.setValue(list);
                    new ArrayList<>();
                    // Ordinals 0 to 3 pick the id, descending number, name and descending name
                    // comparators; any other ordinal falls to StreamNumComparator.
                    int ordinal = presenter.settings.ordinal();
                    Comparator comparator;
                    switch (ordinal) {
                        case 0:
                            comparator = new StreamIdComparator<>();
                            break;
                        case 1:
                            comparator = new StreamNumDescComparator<>();
                            break;
                        case 2:
                            comparator = new StreamNameComparator<>();
                            break;
                        case 3:
                            comparator = new StreamNameDescComparator<>();
                            break;
                        default:
                            comparator = new StreamNumComparator<>();
                            break;
                    }
                    // sortedWith returns a new list, so the list received in o keeps its original
                    // order.
                    List sorted = CollectionsKt.sortedWith(list, comparator);
                    presenter.streamsLiveData.setValue(sorted);
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    return;
                }
            // Same as kind 2, but refresher kind 1 takes the stream branch.
            case 5:
                {
                    LivesPresenter presenter = this.presenter;
                    Pair series = (Pair) o;
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    new Handler(looper).post(new LiveListRefresher(series, presenter, 1));
                    return;
                }
            // Used by LiveListRefresher as onError of the zipped server/local stream check.
            case 6:
                {
                    LivesPresenter presenter = this.presenter;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView view1 = presenter.getNavigator();
                    if (view1 != null) {
                        view1.showMessageResource(R.string.something_wrong);
                    }
                    Log.e("LivesModernActivity", "checkListOfLiveStreams: Error checking the new list of lives");
                    return;
                }
            // Only hides loading and logs; no message is shown to the user on this path.
            case 7:
                {
                    LivesPresenter presenter = this.presenter;
                    Throwable error = (Throwable) o;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    Log.e("LivesModernActivity",
                            Intrinsics.stringPlus("getNewLiveStreams: => Error getting all Live Streams => ", error.getMessage()));
                    return;
                }
            // Used by LiveListRefresher as onError of the local category load in its stream
            // branch.
            case 8:
                {
                    LivesPresenter presenter = this.presenter;
                    Throwable error = (Throwable) o;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView view1 = presenter.getNavigator();
                    if (view1 != null) {
                        view1.showMessageResource(R.string.something_wrong);
                    }
                    Log.e("LivesModernActivity",
                            Intrinsics.stringPlus("saveNewServerStreams: Error saving the new list of added streams => ",
                            error.getMessage()));
                    return;
                }
            // Any kind not matched above lands here; o is ignored, so this branch works with any
            // result type. onNavigatorSet runs after the message is shown.
            default:
                {
                    LivesPresenter presenter = this.presenter;
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView view1 = presenter.getNavigator();
                    if (view1 != null) {
                        view1.showMessageResource(R.string.everything_is_updated);
                    }
                    presenter.onNavigatorSet();
                    return;
                }
        }
    }

    /**
     * kind must match a case in accept; an unknown value silently takes the "everything is updated"
     * path.
     */
    public LiveListCallback(LivesPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
