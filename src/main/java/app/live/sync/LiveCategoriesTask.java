/*
 * Runs one step of the live-category refresh on the thread it is posted to, comparing a server
 * list with the locally stored list held in a Pair. Kind 0 compares categories: it updates stored
 * categories the server still has and inserts new ones. When nothing is new, it instead fetches
 * server and stored streams. Kind 1, posted from that fetch by LiveSyncHandler, compares streams
 * and loads stored categories when any stream is new; otherwise it reports that everything is up
 * to date. Every subscription is added to the presenter's disposable bag.
 */
package app.live.sync;

import android.util.Log;

import ui.BaseView;

import app.store.CaseDispatcher;
import app.store.CallbackDispatcher;
import app.store.MixedCaseDispatcher;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.onepl.onplayer.R;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;

import app.repository.AppRepository;

public final class LiveCategoriesTask implements Runnable {
    /**
     * Selects the branch in run: 0 compares categories, any other value compares streams.
     */
    public final int kind;
    /**
     * first holds the server list and second the stored list; both must be non-null Iterables of
     * the element types each branch casts to.
     */
    public final Pair payload;
    public final LiveCategoriesPresenter owner;

    public LiveCategoriesTask(Pair payload, LiveCategoriesPresenter liveCategoriesPresenter, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = liveCategoriesPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Pair data = this.payload;
                LiveCategoriesPresenter liveCategoriesPresenter = this.owner;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter, "this$0");
                ArrayList arrayList = new ArrayList();
                ArrayList<LocalLiveCategory> arrayList2 = new ArrayList<>();
                Object obj = data.getSecond();
                Intrinsics.checkNotNullExpressionValue(obj, "data.second");
                Iterable localCategories = (Iterable) obj;
                // Stored category ids are boxed as Integer, so the later contains(intValue)
                // autoboxes to Integer and equals matches; for a stored list holding id 9 this is
                // [9].
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(localCategories, 10));

                for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) localCategories) {
                    arrayList3.add(Integer.valueOf(localCategory.categoryId));
                }

                obj = data.getFirst();
                Intrinsics.checkNotNullExpressionValue(obj, "data.first");
                Iterable iterable = (Iterable) obj;
                // Server category ids in server order; each one is looked up again below.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (LiveCategory category : (Iterable<LiveCategory>) iterable) {
                    arrayList4.add(Integer.valueOf(category.getCategoryId()));
                }

                // updates the stored copy of every server category and collects the ones not stored yet
                outer:
                for (Number number : (ArrayList<Number>) arrayList4) {
                    int intValue = number.intValue();
                    Object first = data.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "data.first");

                    // Finds the first server category with this id. The id came from this same
                    // list, so a match exists and the throw after the loop is not reached.
                    for (LiveCategory category : (Iterable<LiveCategory>) first) {
                        if (category.getCategoryId() == intValue) {
                            Object second = data.getSecond();
                            Intrinsics.checkNotNullExpressionValue(second, "data.second");
                            Iterator iterator4 = ((Iterable) second).iterator();
                            Object obj3;

                            // Linear search for the first stored category with the same id; obj3
                            // stays null when there is none, so a new category skips the update
                            // below.
                            while (true) {
                                if (!iterator4.hasNext()) {
                                    obj3 = null;
                                    break;
                                }

                                obj3 = iterator4.next();

                                if (((LocalLiveCategory) obj3).categoryId == intValue) {
                                    break;
                                }
                            }

                            LocalLiveCategory localCategory = (LocalLiveCategory) obj3;

                            if (localCategory != null) {
                                String categoryName = category.getCategoryName();
                                Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
                                localCategory.categoryName = categoryName;
                                // order becomes the category's position in the server list, found
                                // by indexOf, which uses equals and returns the first equal
                                // element. For server list [A id 5, B id 9] and a stored id 9, the
                                // stored copy gets B's name and order 1.
                                localCategory.order = ((List) data.getFirst()).indexOf(category);
                                CompositeDisposable bag = liveCategoriesPresenter.disposables;
                                // The save runs on the io scheduler and completion is observed on
                                // the ui scheduler, where CategoryUpdateLogger logs it; VARIANT_13
                                // is passed as the error handler. Each matched category is saved
                                // in its own subscription.
                                Completable completable = liveCategoriesPresenter.repository.saveLiveCategory(localCategory);
                                Scheduler io = liveCategoriesPresenter.dispatcher.io();
                                Objects.requireNonNull(completable);
                                CompletableSubscribeOn completableSubscribeOn = new CompletableSubscribeOn(completable, io);
                                Scheduler mainThread = liveCategoriesPresenter.dispatcher.ui();
                                bag.add(new CompletableObserveOn(completableSubscribeOn, mainThread).subscribe(new CategoryUpdateLogger(localCategory, 0), MixedCaseDispatcher.VARIANT_13));
                            }

                            // A server id absent from the stored ids marks a new category. The
                            // server object is searched again by id and collected, so duplicate
                            // server ids collect the same first match more than once.
                            if (!arrayList3.contains(intValue)) {
                                Object first2 = data.getFirst();
                                Intrinsics.checkNotNullExpressionValue(first2, "data.first");
                                Iterator iterator5 = ((Iterable) first2).iterator();
                                Object obj2;

                                while (true) {
                                    if (!iterator5.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }

                                    obj2 = iterator5.next();

                                    if (((LiveCategory) obj2).getCategoryId() == intValue) {
                                        break;
                                    }
                                }

                                arrayList.add(obj2);
                            }

                            continue outer;
                        }
                    }

                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                // When any new categories exist they are inserted and the stream check in the else
                // branch is not started from here.
                if (!arrayList.isEmpty()) {
                    for (LiveCategory category : (ArrayList<LiveCategory>) arrayList) {
                        String categoryName = category.getCategoryName();
                        int categoryId = category.getCategoryId();
                        int parentId = category.getParentId();
                        int indexOf = ((List) data.getFirst()).indexOf(category);
                        long profileId = liveCategoriesPresenter.repository.getProfileId();
                        // The new record takes 0L as its first argument and its server index as
                        // order; for A with id 5 at index 0 this builds (0L, 5, A's name, A's
                        // parent, 0, current profile, 1).
                        arrayList2.add(new LocalLiveCategory(0L, categoryId, categoryName, parentId, indexOf, profileId, 1));
                    }

                    CompositeDisposable bag2 = liveCategoriesPresenter.disposables;
                    // All new categories go into one insert. CategoryResultConsumer receives its
                    // result together with the same list, and CaseDispatcher.VARIANT_11 receives
                    // any error.
                    Single single = liveCategoriesPresenter.repository.insertLiveCategories(arrayList2);
                    Scheduler io = liveCategoriesPresenter.dispatcher.io();
                    Objects.requireNonNull(single);
                    Scheduler mainThread = liveCategoriesPresenter.dispatcher.ui();
                    CategoryResultConsumer consumer = new CategoryResultConsumer(liveCategoriesPresenter, arrayList2, 0);
                    CaseDispatcher onError = CaseDispatcher.VARIANT_11;
                    // The subscription is assembled by hand. The callback is wrapped with the ui
                    // scheduler, that wrapper is wrapped with the source, and the outer object
                    // runs through io.scheduleDirect. DisposableHelper.replace then stores the
                    // returned Disposable in its field n.
                    ConsumerSingleObserver callback = new ConsumerSingleObserver<>(consumer, onError);
                    Objects.requireNonNull(callback, "observer is null");

                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(callback, mainThread);
                        Objects.requireNonNull(observeOnObserver, "observer is null");

                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable = io.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(th);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(th);
                        throw npe;
                    }

                    // Adding the callback to the bag lets clearing the bag dispose it.
                    bag2.add(callback);
                } else {
                    // Reached only when no category is new. The server request carries the stored
                    // credentials and the get_live_streams action, and is paired with the streams
                    // stored for the current profile.
                    Log.d("LiveCategoriesActivity", "onRefreshClick: => Checking the live streams list if it is updated");
                    CompositeDisposable bag3 = liveCategoriesPresenter.disposables;
                    AppRepository appRepository = liveCategoriesPresenter.repository;
                    HashMap map = new HashMap();
                    map.put("username", liveCategoriesPresenter.repository.getXtreamUserName());
                    map.put("password", liveCategoriesPresenter.repository.getXtreamPassword());
                    map.put("action", "get_live_streams");
                    Single single5 = appRepository.getLiveStreams(map);
                    AppRepository appRepository2 = liveCategoriesPresenter.repository;
                    // zip waits for both Singles and combines their values with
                    // CallbackDispatcher.variant11. LiveSyncHandler kind 4 gets the combined
                    // result, and kind 5 gets an error from either source.
                    Single zipped = Single.zip(single5, appRepository2.getLiveStreamsByProfile(appRepository2.getProfileId()), CallbackDispatcher.variant11);
                    Scheduler io = liveCategoriesPresenter.dispatcher.io();
                    Scheduler mainThread = liveCategoriesPresenter.dispatcher.ui();
                    LiveSyncHandler observer = new LiveSyncHandler(liveCategoriesPresenter, 4);
                    LiveSyncHandler onError = new LiveSyncHandler(liveCategoriesPresenter, 5);
                    ConsumerSingleObserver callback = new ConsumerSingleObserver<>(observer, onError);
                    Objects.requireNonNull(callback, "observer is null");

                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(callback, mainThread);
                        Objects.requireNonNull(observeOnObserver, "observer is null");

                        try {
                            // The same hand-built chain as above, with the zipped Single as its
                            // source.
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, zipped);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable2 = io.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable2);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(th);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(th);
                        throw npe;
                    }

                    bag3.add(callback);
                }

                return;
            }
            default: {
                Pair data2 = this.payload;
                LiveCategoriesPresenter liveCategoriesPresenter2 = this.owner;
                Intrinsics.checkNotNullParameter(liveCategoriesPresenter2, "this$0");
                // Taken for every kind other than 0: first is the server stream list and second
                // the stored stream list.
                ArrayList newStreams = new ArrayList();
                Object obj4 = data2.getFirst();
                Intrinsics.checkNotNullExpressionValue(obj4, "data.first");
                Iterable iterable2 = (Iterable) obj4;
                ArrayList serverIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));

                for (LiveStream stream : (Iterable<LiveStream>) iterable2) {
                    serverIds.add(Long.valueOf(stream.getStreamId()));
                }

                Object obj5 = data2.getSecond();
                Intrinsics.checkNotNullExpressionValue(obj5, "data.second");
                Iterable iterable3 = (Iterable) obj5;
                // Stored stream ids are boxed as Long, so list.contains(longValue) autoboxes to
                // Long and equals matches; for server ids [1, 2, 3] and stored [2], streams 1 and
                // 3 are collected.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));

                for (LocalLiveStream localStream : (Iterable<LocalLiveStream>) iterable3) {
                    list.add(Long.valueOf(localStream.streamId));
                }

                // collects the server streams that are not stored locally yet
                outer:
                for (Number number : (ArrayList<Number>) serverIds) {
                    long longValue = number.longValue();

                    if (!list.contains(longValue)) {
                        Object first = data2.getFirst();
                        Intrinsics.checkNotNullExpressionValue(first, "data.first");

                        // Takes the first server stream with the missing id, so duplicate server
                        // ids add that stream once per occurrence. The id came from this list, so
                        // the throw after the loop is not reached.
                        for (Object stream : (Iterable) first) {
                            if (((LiveStream) stream).getStreamId() == longValue) {
                                newStreams.add(stream);
                                continue outer;
                            }
                        }

                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }

                if (!newStreams.isEmpty()) {
                    CompositeDisposable bag4 = liveCategoriesPresenter2.disposables;
                    AppRepository appRepository = liveCategoriesPresenter2.repository;
                    // New streams trigger a load of the categories stored for the current profile.
                    // CategoryResultConsumer kind 2 receives them together with newStreams, and
                    // LiveSyncHandler kind 7 handles a failure.
                    Single single6 = appRepository.getLocalLiveCategories(appRepository.getProfileId());
                    Scheduler io = liveCategoriesPresenter2.dispatcher.io();
                    Objects.requireNonNull(single6);
                    Scheduler mainThread = liveCategoriesPresenter2.dispatcher.ui();
                    CategoryResultConsumer consumer = new CategoryResultConsumer(liveCategoriesPresenter2, newStreams, 2);
                    LiveSyncHandler onError = new LiveSyncHandler(liveCategoriesPresenter2, 7);
                    ConsumerSingleObserver callback = new ConsumerSingleObserver<>(consumer, onError);
                    Objects.requireNonNull(callback, "observer is null");

                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(callback, mainThread);
                        Objects.requireNonNull(observeOnObserver, "observer is null");

                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single6);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable3 = io.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable3);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(th);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(th);
                        throw npe;
                    }

                    bag4.add(callback);
                } else {
                    // Nothing is new. Hiding loading and showing the up-to-date message each need
                    // an attached navigator, but onNavigatorSet is called either way.
                    BaseView view = (LiveCategoriesView) liveCategoriesPresenter2.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }

                    BaseView view2 = (LiveCategoriesView) liveCategoriesPresenter2.getNavigator();
                    if (view2 != null) {
                        view2.showMessageResource(R.string.everything_is_up_to_date);
                    }

                    liveCategoriesPresenter2.onNavigatorSet();
                }

                return;
            }
        }
    }
}
