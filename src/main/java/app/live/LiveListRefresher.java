/*
 * Reconciles a server list with the locally stored list and chains the next repository step. The
 * category branch gives local categories that still exist on the server the server's name and
 * position, saving each one. It then either inserts the server categories missing locally or, when
 * none are missing, starts a zipped server/local stream fetch whose result returns through
 * LiveListCallback kinds 5 and 6. The stream branch collects server streams missing locally and,
 * if there are any, loads the local categories to pass them to LiveStreamsConsumer; otherwise it
 * reports the list as up to date. Every asynchronous step is added to presenter.disposables.
 */
package app.live;

import android.util.Log;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.onepl.onplayer.R;

import app.live.sync.CategoryUpdateLogger;
import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;
import ui.BaseView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Runnable posted by LiveListCallback after a server and local result pair arrives. Kind 0
 * reconciles categories and any other kind reconciles live streams. In both branches data.getFirst() holds
 * the server list and data.getSecond() the local list.
 */
public final class LiveListRefresher implements Runnable {
    /**
     * Only 0 is distinguished in run; LiveListCallback posts 0 and 1, and 1 takes the stream
     * branch.
     */
    public final int kind;
    /**
     * The category branch changes LocalLiveCategory objects held in data.getSecond() before saving
     * them.
     */
    public final Pair data;
    public final LivesPresenter presenter;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Pair data = this.data;
                    LivesPresenter presenter = this.presenter;
                    ArrayList newCategories = new ArrayList<>();
                    ArrayList<LocalLiveCategory> categoriesToInsert = new ArrayList<>();
                    Iterable localCategories = (Iterable) data.getSecond();
                    // Local ids are collected once and searched with ArrayList.contains, a linear
                    // scan, so the work grows with the product of the two list sizes.
                    ArrayList localIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localCategories, 10));
                    for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) localCategories) {
                        localIds.add(Integer.valueOf(localCategory.categoryId));
                    }
                    Iterable remoteCategories = (Iterable) data.getFirst();
                    // categoryId is boxed to Integer at the localIds.contains call below, matching
                    // the Integer elements stored there.
                    ArrayList remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteCategories, 10));
                    for (LiveCategory category : (Iterable<LiveCategory>) remoteCategories) {
                        remoteIds.add(Integer.valueOf(category.getCategoryId()));
                    }
                    // Each server id is looked up again in data.getFirst(). The ids were just read from
                    // that list, so the final throw is reached only if data.getFirst() changes in between.
                    remoteLoop: for (Number number : (ArrayList<Number>) remoteIds) {
                        int categoryId = number.intValue();
                        for (LiveCategory category : (Iterable<LiveCategory>) data.getFirst()) {
                            if (category.getCategoryId() == categoryId) {
                                LocalLiveCategory localCategory = null;
                                // The first local entry with this categoryId is updated. Local
                                // categories whose id no longer appears on the server are not
                                // touched anywhere in this branch.
                                for (LocalLiveCategory candidate : (Iterable<LocalLiveCategory>) data.getSecond()) {
                                    if (candidate.categoryId == categoryId) {
                                        localCategory = candidate;
                                        break;
                                    }
                                }
                                if (localCategory != null) {
                                    String categoryName = category.getCategoryName();
                                    localCategory.categoryName = categoryName;
                                    // indexOf returns the first equal entry, so equal duplicates
                                    // in data.getFirst() share the lower index.
                                    localCategory.order = ((List) data.getFirst()).indexOf(category);
                                    CompositeDisposable disposables = presenter.disposables;
                                    // Each matched category is saved through its own Completable,
                                    // so n matches start n separate saves. Completions go to
                                    // CategoryUpdateLogger and errors to
                                    // ResultDispatcher.variant19.
                                    Completable update = presenter.repository.saveLiveCategory(localCategory);
                                    Scheduler ioScheduler = presenter.dispatcher.io();
                                    Objects.requireNonNull(update);
                                    CompletableSubscribeOn subscribed = new CompletableSubscribeOn(update, ioScheduler);
                                    Scheduler uiScheduler = presenter.dispatcher.ui();
                                    disposables.add(new CompletableObserveOn(subscribed, uiScheduler)
                                            .subscribe(new CategoryUpdateLogger(localCategory, 1), ResultDispatcher.variant19));
                                }
                                // Example: server ids [5, 7] and local ids [5] update category 5
                                // with order 0 and queue category 7 as new, with order 1, its
                                // index in data.getFirst().
                                if (!localIds.contains(categoryId)) {
                                    LiveCategory match = null;
                                    for (LiveCategory candidate : (Iterable<LiveCategory>) data.getFirst()) {
                                        if (candidate.getCategoryId() == categoryId) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    // match is the first server entry with this id. A repeated
                                    // server id therefore queues that same entry once per
                                    // repetition and also saves the matching local category again.
                                    if (match == null) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    newCategories.add(match);
                                }
                                continue remoteLoop;
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    // Inserting new categories and checking streams are alternatives: when at
                    // least one category is new, this run does not start the stream check.
                    if (!newCategories.isEmpty()) {
                        for (LiveCategory category : (ArrayList<LiveCategory>) newCategories) {
                            String categoryName = category.getCategoryName();
                            int categoryId = category.getCategoryId();
                            int parentId = category.getParentId();
                            int order = ((List) data.getFirst()).indexOf(category);
                            long profileId = presenter.repository.getProfileId();
                            // The order is the index in the server list, the same rule applied to
                            // updated categories. The profile id is read from the repository as
                            // each row is built.
                            categoriesToInsert.add(new LocalLiveCategory(0L, categoryId, categoryName, parentId, order, profileId, 1));
                        }
                        CompositeDisposable disposables = presenter.disposables;
                        Single insert = presenter.repository.insertLiveCategories(categoriesToInsert);
                        Scheduler ioScheduler = presenter.dispatcher.io();
                        Objects.requireNonNull(insert);
                        Scheduler uiScheduler = presenter.dispatcher.ui();
                        // LiveStreamsConsumer kind 0 receives categoriesToInsert together with the
                        // insert result.
                        LiveStreamsConsumer onSuccess = new LiveStreamsConsumer(presenter, categoriesToInsert, 0);
                        CallbackDispatcher onError = CallbackDispatcher.variant19;
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        // In both nested try blocks a NullPointerException propagates unchanged.
                        // Any other failure during subscription goes to Exceptions.throwIfFatal and is rethrown
                        // as a NullPointerException with the original as its cause.
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            SingleObserver observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, insert);
                                // As in the other subscriptions, the chain receives subscribeOn
                                // before the io task is scheduled, and the task handle is stored
                                // into it afterwards.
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
                        // Held in presenter.disposables, so disposing the composite also disposes
                        // the pending insert.
                        disposables.add(observer);
                    } else {
                        Log.d("LiveCategoriesActivity",
                                "onRefreshClick: => Checking the live streams list if it is updated");
                        CompositeDisposable disposables = presenter.disposables;
                        AppRepository repository = presenter.repository;
                        // The request parameters are the stored credentials plus the action name,
                        // passed as returned by the repository.
                        HashMap map = new HashMap<>();
                        map.put("username", presenter.repository.getXtreamUserName());
                        map.put("password", presenter.repository.getXtreamPassword());
                        map.put("action", "get_live_streams");
                        Single serverStreams = repository.getLiveStreams(map);
                        AppRepository localRepository = presenter.repository;
                        // Single.zip emits only when both sources succeed; if either fails,
                        // LiveListCallback kind 6 runs. The combined value reaches kind 5, which
                        // casts it to a Pair and posts a stream-branch refresher with the server
                        // streams first and the local streams second.
                        Single zipped = Single.zip(serverStreams,
                                localRepository.getLiveStreamsByProfile(localRepository.getProfileId()),
                                ResultDispatcher.variant13);
                        Scheduler ioScheduler = presenter.dispatcher.io();
                        Scheduler uiScheduler = presenter.dispatcher.ui();
                        LiveListCallback onSuccess = new LiveListCallback(presenter, 5);
                        LiveListCallback onError = new LiveListCallback(presenter, 6);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            SingleObserver observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, zipped);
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
                        // Held in presenter.disposables like the other subscriptions, so disposing
                        // it also disposes the zipped fetch.
                        disposables.add(observer);
                    }
                    return;
                }
            default:
                {
                    Pair data = this.data;
                    LivesPresenter presenter = this.presenter;
                    ArrayList newStreams = new ArrayList<>();
                    // This uses the same first/second layout as the category branch, keyed by long stream
                    // ids. Existing streams are not updated here; only new ones are detected.
                    Iterable remoteStreams = (Iterable) data.getFirst();
                    ArrayList remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteStreams, 10));
                    for (LiveStream stream : (Iterable<LiveStream>) remoteStreams) {
                        remoteIds.add(Long.valueOf(stream.getStreamId()));
                    }
                    Iterable localStreams = (Iterable) data.getSecond();
                    // streamId is boxed to Long at the contains call below, matching these Long
                    // elements; an Integer would never be equal to them.
                    ArrayList localIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localStreams, 10));
                    for (LocalLiveStream localStream : (Iterable<LocalLiveStream>) localStreams) {
                        localIds.add(Long.valueOf(localStream.streamId));
                    }
                    // Example: server ids [10, 11, 12] and local ids [10, 12] leave newStreams
                    // holding only stream 11. A server id repeated and missing locally queues its
                    // first entry once per repetition.
                    remoteLoop: for (Number number : (ArrayList<Number>) remoteIds) {
                        long streamId = number.longValue();
                        // A server stream whose id is missing locally is re-found in data.getFirst() and
                        // queued. As in the category branch, the throw is reached only if no entry
                        // has that id.
                        if (!localIds.contains(streamId)) {
                            for (Object candidate : (Iterable) data.getFirst()) {
                                if (((LiveStream) candidate).getStreamId() == streamId) {
                                    newStreams.add(candidate);
                                    continue remoteLoop;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    // Only new streams start further work; an empty result ends the refresh here.
                    if (!newStreams.isEmpty()) {
                        CompositeDisposable disposables = presenter.disposables;
                        AppRepository repository = presenter.repository;
                        Single single = repository.getLocalLiveCategories(repository.getProfileId());
                        Scheduler ioScheduler = presenter.dispatcher.io();
                        Objects.requireNonNull(single);
                        Scheduler uiScheduler = presenter.dispatcher.ui();
                        // LiveStreamsConsumer kind 2 gets newStreams along with the loaded
                        // categories. Errors go to LiveListCallback kind 8, which hides loading
                        // and shows the failure text.
                        LiveStreamsConsumer onSuccess = new LiveStreamsConsumer(presenter, newStreams, 2);
                        LiveListCallback onError = new LiveListCallback(presenter, 8);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            SingleObserver observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, single);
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
                        disposables.add(observer);
                    } else {
                        // Finishes the way LiveListCallback's default branch does, but with the
                        // everything_is_up_to_date text.
                        BaseView view = presenter.getNavigator();
                        if (view != null) {
                            view.hideLoading();
                        }
                        BaseView view1 = presenter.getNavigator();
                        if (view1 != null) {
                            view1.showMessageResource(R.string.everything_is_up_to_date);
                        }
                        presenter.onNavigatorSet();
                    }
                    return;
                }
        }
    }

    public LiveListRefresher(Pair data, LivesPresenter presenter, int kind) {
        this.kind = kind;
        this.data = data;
        this.presenter = presenter;
    }
}
