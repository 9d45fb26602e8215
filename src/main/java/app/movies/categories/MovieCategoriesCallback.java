/*
 * Runs the movie-category load and sync flow as a chain of numbered steps. Each instance pairs the
 * presenter with a step number, and accept or run switches on that number, so one class serves as
 * the success, error and completion callback of every chain. Most handlers build the next
 * repository call, run it on the io or computation scheduler with results on the ui scheduler, and
 * pass new instances with later step numbers as its callbacks. Each subscription goes into the
 * presenter's disposables. The first-run path goes 0, 1, 8, 9, 14, then the default branch; the
 * update path goes 3, 6, 11, then 12. Both paths end in loadAllCategories, whose result step 5
 * turns into the displayed list.
 */
package app.movies.categories;

import android.util.Log;

import app.seriesdetails.base.ApiParamsHelper;

import com.on.player.ki.api.xApi.model.vod.VodCategory;
import com.onepl.onplayer.R;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.local.CustomLocalMoviesCategory;
import app.local.LocalMovieCategory;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.repository.AppRepository;
import repository.UpdateStreamsAction;
import repository.MoviesCategoriesMapper;
import repository.UpdateMoviesAction;

import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;

import tuples.Quadruple;

import ui.BaseViewModel;

/**
 * Callback for the asynchronous steps of the movie categories presenter; {@code step} selects the handler.
 */
public final class MovieCategoriesCallback implements Consumer, Action {
    /**
     * Selects the handler. accept has cases for 0 to 5, 7 to 11, 13 and 14, and any other value,
     * such as 15, falls to its default. run has a case for 6, and every other value, such as 12,
     * falls to its default.
     */
    public final int step;
    /**
     * Supplies the repository, the dispatcher schedulers, the disposables, the navigator and the
     * categories LiveData that the handlers use. It is passed unchanged to each instance built for
     * a later step.
     */
    public final MovieCategoriesPresenter presenter;

    /**
     * An instance is built for each callback slot, so a chain with a success and an error callback
     * creates two instances with different steps.
     */
    public MovieCategoriesCallback(MovieCategoriesPresenter presenter, int step) {
        this.step = step;
        this.presenter = presenter;
    }

    /**
     * Completion handler for the Completable chains. Step 6 runs after the movie update started in
     * step 3 finishes, and the default branch runs as step 12 after the stream update started in
     * step 11 finishes.
     */
    @Override
    public void run() {
        switch (step) {
            case 6: {
                // Step 6 downloads the full VOD stream list after a successful update. The list
                // reaches step 11, and errors go to ResultDispatcher.variant22.
                MovieCategoriesPresenter this$0 = this.presenter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CompositeDisposable disposable2 = this$0.disposables;
                AppRepository appRepository = this$0.repository;
                HashMap hashMap = new HashMap();
                hashMap.put("username", this$0.repository.getXtreamUserName());
                // The request map starts with the Xtream user name and gets the rest of its
                // entries from putAccountParams for the given keys and the get_vod_streams value.
                ApiParamsHelper.putAccountParams(this$0.repository, hashMap, "password", "action", "get_vod_streams");
                Single list = appRepository.getVodStreams(hashMap);
                Scheduler scheduler12 = this$0.dispatcher.io();
                // If the repository returns no Single, this fails at once with a
                // NullPointerException before anything is scheduled.
                Objects.requireNonNull(list);
                Scheduler scheduler22 = this$0.dispatcher.ui();
                MovieCategoriesCallback movieCategoriesCallback = new MovieCategoriesCallback(this$0, 11);
                Consumer consumer4 = ResultDispatcher.variant22;
                // ConsumerSingleObserver hands a success value to the first consumer and an error
                // to the second, so this pair decides which step runs next.
                ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(movieCategoriesCallback, consumer4);
                Objects.requireNonNull(callbackObserver, "observer is null");
                try {
                    SingleObserver observerCreate = new y9.d_2.a_2<>(callbackObserver, scheduler22);

                    Objects.requireNonNull(observerCreate, "observer is null");
                    try {
                        y9.e_2.a_2 mapObserver = new y9.e_2.a_2<>(observerCreate, list);
                        observerCreate.onSubscribe(mapObserver);

                        // scheduleDirect runs mapObserver as a Runnable on the io scheduler, so
                        // the repository call happens off the ui thread.
                        Disposable disposableSubscribe = scheduler12.scheduleDirect(mapObserver);
                        // Stores the scheduled task in n, so disposing the chain also
                        // cancels the request if it has not yet run.
                        DisposableHelper.replace(mapObserver.n, disposableSubscribe);
                        // Adding the observer to the presenter's CompositeDisposable means
                        // disposing that container also disposes this chain.
                        disposable2.add(callbackObserver);
                        return;

                    } catch (NullPointerException e_02) {
                        throw e_02;

                    } catch (Throwable th) {
                        // Fatal errors are rethrown unchanged by throwIfFatal. Any other failure
                        // while subscribing reaches the caller as a NullPointerException with the
                        // original error as its cause.
                        Exceptions.throwIfFatal(th);
                        NullPointerException NullPointerException = new NullPointerException("subscribeActual failed");
                        NullPointerException.initCause(th);
                        throw NullPointerException;
                    }

                } catch (NullPointerException e_03) {
                    throw e_03;

                } catch (Throwable th2) {
                    // Applies the same wrapping to failures raised outside the inner block.
                    Exceptions.throwIfFatal(th2);
                    NullPointerException NullPointerException2 = new NullPointerException("subscribeActual failed");
                    NullPointerException2.initCause(th2);
                    throw NullPointerException2;
                }
            }
            default: {
                // Step 12 runs after the downloaded streams are written. It hides the loading
                // indicator, shows the success message and reloads the categories through
                // loadAllCategories, which ends in step 5.
                MovieCategoriesPresenter this$02 = this.presenter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                MovieCategoriesView localCategories = (MovieCategoriesView) this$02.getNavigator();
                if (localCategories != null) {
                    localCategories.hideLoading();
                }
                MovieCategoriesView localCategories2 = (MovieCategoriesView) this$02.getNavigator();
                if (localCategories2 != null) {
                    localCategories2.showMessageResource(R.string.movies_updated_successfully);
                }
                this$02.loadAllCategories();
                return;
            }
        }
    }

    /**
     * Success handler for the Single chains and error handler for every chain. The type of value
     * depends on the step: a List, a Pair, a Quadruple, an ArrayList or a Throwable. A step paired
     * with the wrong chain fails with a ClassCastException.
     */
    @Override
    public void accept(Object value) {
        switch (step) {
            case 0: {
                // Step 0 receives the stored category list. An empty list means nothing is cached
                // yet, so the categories are requested from the server, with success going to step
                // 1 and errors to step 2. A non-empty list is shown at once through
                // loadAllCategories.
                MovieCategoriesPresenter this$0 = this.presenter;
                List it = (List) value;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (it.isEmpty()) {
                    MovieCategoriesView localCategories = (MovieCategoriesView) this$0.getNavigator();
                    if (localCategories != null) {
                        localCategories.hideLoading();
                    }
                    MovieCategoriesView localCategories2 = (MovieCategoriesView) this$0.getNavigator();
                    if (localCategories2 != null) {
                        localCategories2.showLoading();
                    }
                    CompositeDisposable disposable2 = this$0.disposables;
                    AppRepository appRepository = this$0.repository;
                    // Unlike step 6, this map gets the Xtream user name, the password and the
                    // get_vod_categories action put directly.
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put("username", this$0.repository.getXtreamUserName());
                    hashMap2.put("password", this$0.repository.getXtreamPassword());
                    hashMap2.put("action", "get_vod_categories");
                    Single singleSource = appRepository.getVodCategories(hashMap2);
                    Scheduler scheduler12 = this$0.dispatcher.io();
                    Objects.requireNonNull(singleSource);
                    Scheduler scheduler22 = this$0.dispatcher.ui();
                    MovieCategoriesCallback movieCategoriesCallback = new MovieCategoriesCallback(this$0, 1);
                    MovieCategoriesCallback movieCategoriesCallback2 = new MovieCategoriesCallback(this$0, 2);
                    ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(movieCategoriesCallback, movieCategoriesCallback2);
                    Objects.requireNonNull(callbackObserver, "observer is null");
                    try {
                        SingleObserver observerCreate = new y9.d_2.a_2<>(callbackObserver, scheduler22);

                        Objects.requireNonNull(observerCreate, "observer is null");
                        try {
                            y9.e_2.a_2 mapObserver = new y9.e_2.a_2<>(observerCreate, singleSource);
                            observerCreate.onSubscribe(mapObserver);

                            Disposable disposableSubscribe = scheduler12.scheduleDirect(mapObserver);
                            DisposableHelper.replace(mapObserver.n, disposableSubscribe);
                            disposable2.add(callbackObserver);
                            return;

                        } catch (NullPointerException e_02) {
                            throw e_02;

                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            NullPointerException NullPointerException = new NullPointerException("subscribeActual failed");
                            NullPointerException.initCause(th);
                            throw NullPointerException;
                        }

                    } catch (NullPointerException e_03) {
                        throw e_03;

                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        NullPointerException NullPointerException2 = new NullPointerException("subscribeActual failed");
                        NullPointerException2.initCause(th2);
                        throw NullPointerException2;
                    }
                } else if (!it.isEmpty()) {
                    Log.i("MovieCategoriesActivity", "onInitialize: => the list of categories is not empty");
                    this$0.loadAllCategories();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // Step 1 receives the server's VodCategory list. An empty list ends the first run
                // with the empty_list message and the loading indicator hidden, and nothing is
                // stored.
                MovieCategoriesPresenter this$02 = this.presenter;
                List listOfCategories = (List) value;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (listOfCategories.isEmpty()) {
                    MovieCategoriesView localCategories3 = (MovieCategoriesView) this$02.getNavigator();
                    if (localCategories3 != null) {
                        localCategories3.showMessageResource(R.string.empty_list);
                    }
                    MovieCategoriesView localCategories4 = (MovieCategoriesView) this$02.getNavigator();
                    if (localCategories4 != null) {
                        localCategories4.hideLoading();
                        return;
                    }
                    return;
                } else {
                    // Each server category becomes a LocalMovieCategory with its id, name and
                    // parent id, tagged with the current profile id. The 0L and the trailing 1 are
                    // the same for every row. Three server categories give three rows in
                    // arrayList5, all with the same profile id.
                    ArrayList arrayList5 = new ArrayList();
                    Iterable listOfCategories2 = listOfCategories;
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOfCategories2, 10));

                    Iterator it_2 = listOfCategories2.iterator();
                    while (it_2.hasNext()) {
                        VodCategory vodCategory = (VodCategory) it_2.next();

                        int categoryId = vodCategory.getCategoryId();
                        String categoryName = vodCategory.getCategoryName();
                        int parentId = vodCategory.getParentId();
                        long profileId = this$02.repository.getProfileId();

                        arrayList2.add(Boolean.valueOf(arrayList5.add(new LocalMovieCategory(0L, categoryId, categoryName, parentId, profileId, 1))));
                    }
                    Log.d("MovieCategoriesActivity", "getListOfMoviesCategoriesFirstTime: Categories getting from server");
                    CompositeDisposable disposable3 = this$02.disposables;

                    AppRepository appRepository2 = this$02.repository;
                    // insertCategories runs on io. Its result reaches step 8, and errors go to
                    // MixedCaseDispatcher.VARIANT_22.
                    Single singleSource2 = appRepository2.insertCategories(arrayList5);
                    Scheduler scheduler13 = this$02.dispatcher.io();
                    Objects.requireNonNull(singleSource2);
                    Scheduler scheduler23 = this$02.dispatcher.ui();
                    MovieCategoriesCallback callbackObserver2 = new MovieCategoriesCallback(this$02, 8);
                    Consumer consumer5 = MixedCaseDispatcher.VARIANT_22;
                    ConsumerSingleObserver callbackObserver3 = new ConsumerSingleObserver<>(callbackObserver2, consumer5);
                    Objects.requireNonNull(callbackObserver3, "observer is null");
                    try {
                        SingleObserver observerCreate2 = new y9.d_2.a_2<>(callbackObserver3, scheduler23);

                        Objects.requireNonNull(observerCreate2, "observer is null");
                        try {
                            y9.e_2.a_2 mapObserver2 = new y9.e_2.a_2<>(observerCreate2, singleSource2);
                            observerCreate2.onSubscribe(mapObserver2);

                            Disposable disposableSubscribe2 = scheduler13.scheduleDirect(mapObserver2);
                            DisposableHelper.replace(mapObserver2.n, disposableSubscribe2);
                            disposable3.add(callbackObserver3);
                            return;

                        } catch (NullPointerException e_04) {
                            throw e_04;

                        } catch (Throwable th3) {
                            Exceptions.throwIfFatal(th3);
                            NullPointerException NullPointerException3 = new NullPointerException("subscribeActual failed");
                            NullPointerException3.initCause(th3);
                            throw NullPointerException3;
                        }

                    } catch (NullPointerException e_05) {
                        throw e_05;

                    } catch (Throwable th4) {
                        Exceptions.throwIfFatal(th4);
                        NullPointerException NullPointerException4 = new NullPointerException("subscribeActual failed");
                        NullPointerException4.initCause(th4);
                        throw NullPointerException4;
                    }

                }
            }
            case 2: {
                // Step 2 handles a failed server category request. It hides the loading indicator,
                // shows a generic message and logs the error text, and nothing is stored.
                BaseViewModel<MovieCategoriesView> presenter = (BaseViewModel<MovieCategoriesView>) this.presenter;
                Throwable it_3 = (Throwable) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                MovieCategoriesView localCategories5 = (MovieCategoriesView) presenter.getNavigator();
                if (localCategories5 != null) {
                    localCategories5.hideLoading();
                }
                MovieCategoriesView localCategories6 = (MovieCategoriesView) presenter.getNavigator();
                if (localCategories6 != null) {
                    localCategories6.showMessageResource(R.string.something_wrong);
                }
                Log.e("MovieCategoriesActivity", Intrinsics.stringPlus("getListOfMoviesCategoriesFirstTime: Error => ", it_3.getMessage()));
                return;
            }
            // value is a Pair handed to UpdateMoviesAction together with the repository; the result
            // goes to step 6 and errors to step 7.
            case 3: {
                MovieCategoriesPresenter this$03 = this.presenter;
                Pair it_4 = (Pair) value;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(it_4, "it");
                CompositeDisposable disposable4 = this$03.disposables;
                AppRepository appRepository2 = this$03.repository;
                Objects.requireNonNull(appRepository2);
                // CompletableFromAction runs the update action only when subscribed.
                // CompletableSubscribeOn makes that happen on io, and CompletableObserveOn
                // delivers completion or error on ui.
                CompletableFromAction seriesInfoMapper = new CompletableFromAction(new UpdateMoviesAction(it_4, appRepository2, 0));
                Scheduler scheduler14 = this$03.dispatcher.io();

                CompletableSubscribeOn subscribeOnSingle = new CompletableSubscribeOn(seriesInfoMapper, scheduler14);
                Scheduler scheduler24 = this$03.dispatcher.ui();
                CompletableObserveOn observeOnSingle = new CompletableObserveOn(subscribeOnSingle, scheduler24);
                // Completable.subscribe takes the completion Action first and the error Consumer
                // second, so step 6 runs through run and step 7 through accept.
                Disposable movieList = observeOnSingle.subscribe(new MovieCategoriesCallback(this$03, 6), new MovieCategoriesCallback(this$03, 7));
                disposable4.add(movieList);
                return;
            }
            case 4: {
                // Step 4 handles an error in the update process. It only shows and logs a message,
                // and unlike step 7 it does not change the loading indicator.
                BaseViewModel<MovieCategoriesView> presenter2 = (BaseViewModel<MovieCategoriesView>) this.presenter;
                Throwable it_5 = (Throwable) value;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");

                MovieCategoriesView localCategories7 = (MovieCategoriesView) presenter2.getNavigator();
                if (localCategories7 != null) {
                    localCategories7.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("onRefreshClick: => Error in update process ", it_5.getMessage()));
                return;
            }
            case 5: {
                // Step 5 receives the Quadruple zipped in loadAllCategories. first holds the
                // LocalMovieCategory rows, second the CustomLocalMoviesCategory entries, and the
                // sizes of third and fourth become the Favourites and Recently viewed counts.
                MovieCategoriesPresenter this$04 = this.presenter;
                Quadruple quad = (Quadruple) value;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                List localCategories8 = (List) quad.first;
                Object arrayList3 = quad.second;
                Intrinsics.checkNotNullExpressionValue(arrayList3, "triple.second");
                Iterable customLocalMoviesCategories = (Iterable) arrayList3;
                ArrayList localMoviesCustomCategories = new ArrayList();
                Iterator it_6 = customLocalMoviesCategories.iterator();

                // Keep only the custom categories of the current profile
                while (it_6.hasNext()) {
                    Object next2 = it_6.next();
                    if (((CustomLocalMoviesCategory) next2).profileId == this$04.repository.getProfileId()) {
                        localMoviesCustomCategories.add(next2);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(localCategories8, "categories");
                // For each stored category, the first profile-matching custom entry with the same
                // identifier sets its position to that entry's moviesCount. Categories without a
                // match keep the position they were loaded with. For example, a category with
                // identifier 7 and a custom entry with identifier 7 and moviesCount 12 ends with
                // position 12.
                Iterator it_7 = localCategories8.iterator();
                while (it_7.hasNext()) {
                    LocalMovieCategory localCategory = (LocalMovieCategory) it_7.next();

                    Iterator it_8 = localMoviesCustomCategories.iterator();
                    while (it_8.hasNext()) {
                        CustomLocalMoviesCategory next3 = (CustomLocalMoviesCategory) it_8.next();

                        if (next3.identifier == localCategory.identifier) {
                            localCategory.position = next3.moviesCount;
                            break;
                        }
                    }
                }
                // The published list starts with three synthetic rows with ids -1, -2 and -3 (All,
                // Favourites, Recently viewed). The stored categories follow in their loaded
                // order.
                ArrayList categories = new ArrayList();

                MovieCategoriesView localCategories9 = (MovieCategoriesView) this$04.getNavigator();

                String string2 = localCategories9 == null ? "" : localCategories9.getString(R.string.word_all);
                // Without an attached navigator the All name is an empty string.
                Intrinsics.checkNotNull(string2);

                // The All row uses -1 for each numeric field except the profile id, so it cannot
                // clash with a server category id.
                LocalMovieCategory localCategory2 = new LocalMovieCategory(-1L, -1, string2, -1, this$04.repository.getProfileId());
                Object localSeries = quad.second;
                Intrinsics.checkNotNullExpressionValue(localSeries, "triple.second");
                Iterable series = (Iterable) localSeries;
                Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(series, 10));

                Iterator it_9 = series.iterator();
                while (it_9.hasNext()) {
                    CustomLocalMoviesCategory customLocalMoviesCategory = (CustomLocalMoviesCategory) it_9.next();
                    arrayList4.add(Integer.valueOf(customLocalMoviesCategory.moviesCount));
                }

                // The All count sums moviesCount over every entry of quad.second, not only the
                // profile-filtered ones. For example, entries with 4, 6 and 5 give position 15.
                localCategory2.position = CollectionsKt.sumOfInt(arrayList4);
                categories.add(localCategory2);

                MovieCategoriesView localCategories10 = (MovieCategoriesView) this$04.getNavigator();
                String string3 = localCategories10 == null ? null : localCategories10.getString(R.string.word_favourites);
                // With no navigator attached, the Favourites name is an empty string and the step
                // goes on.
                if (string3 == null) {
                    string3 = "";
                }
                LocalMovieCategory localCategory3 = new LocalMovieCategory(-2L, -2, string3, -2, this$04.repository.getProfileId());
                List listOfFavorites = (List) quad.third;
                // The Favourites count is the number of favourite movies; three favourites give
                // position 3.
                localCategory3.position = listOfFavorites.size();
                categories.add(localCategory3);

                MovieCategoriesView localCategories11 = (MovieCategoriesView) this$04.getNavigator();
                String string4 = localCategories11 == null ? null : localCategories11.getString(R.string.recently_viewed);
                // checkNotNull throws a NullPointerException when no navigator supplied the name,
                // so the list is published only while a view is attached.
                Intrinsics.checkNotNull(string4);
                LocalMovieCategory localCategory4 = new LocalMovieCategory(-3L, -3, string4, -3, this$04.repository.getProfileId());
                List listOfRecentlyViewed = (List) quad.fourth;

                localCategory4.position = listOfRecentlyViewed.size();
                categories.add(localCategory4);
                categories.addAll(localCategories8);
                // MutableLiveData.setValue must be called on the main thread. This chain observes
                // on dispatcher.ui, so the call is valid when that scheduler is the main thread.
                this$04.categories.setValue(categories);
                MovieCategoriesView localCategories23 = (MovieCategoriesView) this$04.getNavigator();
                if (localCategories23 != null) {
                    localCategories23.hideLoading();
                }
                return;
            }
            case 7: {
                // Step 7 runs when the UpdateMoviesAction from step 3 fails. It hides the loading
                // indicator and shows a generic message, and step 6 and the stream download never
                // start.
                BaseViewModel<MovieCategoriesView> presenter3 = (BaseViewModel<MovieCategoriesView>) this.presenter;
                Throwable it_12 = (Throwable) value;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                MovieCategoriesView localCategories21 = (MovieCategoriesView) presenter3.getNavigator();
                if (localCategories21 != null) {
                    localCategories21.hideLoading();
                }
                MovieCategoriesView localCategories22 = (MovieCategoriesView) presenter3.getNavigator();
                if (localCategories22 != null) {
                    localCategories22.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("startUpdateProcess: Error while updating movies => ", it_12.getMessage()));
                return;
            }
            case 8: {
                // Step 8 receives the result of insertCategories. A non-empty result continues by
                // zipping the stored categories with a fresh stream download. An empty result is
                // only logged, and the first-run chain stops there without hiding the loading
                // indicator.
                MovieCategoriesPresenter this$06 = this.presenter;
                List idsOfCategories = (List) value;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullExpressionValue(idsOfCategories, "it");
                if (!idsOfCategories.isEmpty()) {
                    Log.d("MovieCategoriesActivity", "saveLocalCategories: list of categories saved in db");

                    CompositeDisposable disposable6 = this$06.disposables;

                    AppRepository appRepository4 = this$06.repository;
                    Single categories2 = appRepository4.getMovieCategories(appRepository4.getProfileId());

                    AppRepository appRepository5 = this$06.repository;
                    HashMap hashMap4 = new HashMap();
                    hashMap4.put("username", this$06.repository.getXtreamUserName());
                    hashMap4.put("password", this$06.repository.getXtreamPassword());
                    hashMap4.put("action", "get_vod_streams");

                    // Single.zip succeeds only when both the stored categories and the download
                    // succeed. CaseDispatcher.VARIANT_20 combines them into the Pair that step 9
                    // reads. A failure in either goes to step 10.
                    Single zippedSingle = Single.zip(categories2, appRepository5.getVodStreams(hashMap4), CaseDispatcher.VARIANT_20);

                    Scheduler scheduler16 = this$06.dispatcher.io();
                    Scheduler mainScheduler2 = this$06.dispatcher.ui();
                    MovieCategoriesCallback movieCategoriesCallback3 = new MovieCategoriesCallback(this$06, 9);

                    MovieCategoriesCallback movieCategoriesCallback4 = new MovieCategoriesCallback(this$06, 10);
                    ConsumerSingleObserver callbackObserver5 = new ConsumerSingleObserver<>(movieCategoriesCallback3, movieCategoriesCallback4);
                    Objects.requireNonNull(callbackObserver5, "observer is null");
                    try {
                        SingleObserver observerCreate4 = new y9.d_2.a_2<>(callbackObserver5, mainScheduler2);

                        Objects.requireNonNull(observerCreate4, "observer is null");
                        try {
                            y9.e_2.a_2 mapObserver4 = new y9.e_2.a_2<>(observerCreate4, zippedSingle);
                            observerCreate4.onSubscribe(mapObserver4);
                            Disposable disposable7 = scheduler16.scheduleDirect(mapObserver4);
                            DisposableHelper.replace(mapObserver4.n, disposable7);
                            disposable6.add(callbackObserver5);
                            return;

                        } catch (NullPointerException e_08) {
                            throw e_08;

                        } catch (Throwable th7) {
                            Exceptions.throwIfFatal(th7);
                            NullPointerException NullPointerException7 = new NullPointerException("subscribeActual failed");
                            NullPointerException7.initCause(th7);
                            throw NullPointerException7;
                        }

                    } catch (NullPointerException e_09) {
                        throw e_09;

                    } catch (Throwable th8) {
                        Exceptions.throwIfFatal(th8);
                        NullPointerException NullPointerException8 = new NullPointerException("subscribeActual failed");
                        NullPointerException8.initCause(th8);
                        throw NullPointerException8;
                    }
                } else if (idsOfCategories.isEmpty()) {
                    Log.d("MovieCategoriesActivity", "saveLocalCategories: list not saved in db");
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                // Step 9 receives pair.first, the stored categories, and pair.second, the
                // downloaded movies. It logs both sizes and then maps the movies against the
                // categories. The mapper's result goes to step 14, and errors go to
                // CallbackDispatcher.variant22.
                MovieCategoriesPresenter this$07 = this.presenter;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(this$07, "this$0");

                Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("getListOfMovies: => list of categories => ", Integer.valueOf(((List) pair.getFirst()).size())));
                Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("getListOfMovies: => list of movies => ", Integer.valueOf(((List) pair.getSecond()).size())));
                Object listOfCategories2 = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(listOfCategories2, "pair.first");

                List listOfCategories3 = (List) listOfCategories2;
                Object listOfMovies = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(listOfMovies, "pair.second");

                List listOfMovies2 = (List) listOfMovies;
                CompositeDisposable disposable8 = this$07.disposables;

                AppRepository appRepository5 = this$07.repository;
                Objects.requireNonNull(appRepository5);

                // SingleFromCallable calls the mapper only when subscribed, so the mapping runs on
                // the computation scheduler below, not on the calling thread.
                SingleFromCallable moviesCategoriesMapper = new SingleFromCallable<>(new MoviesCategoriesMapper(listOfMovies2, listOfCategories3, appRepository5, 1));
                Scheduler scheduler17 = this$07.dispatcher.computation();
                Scheduler scheduler26 = this$07.dispatcher.ui();
                MovieCategoriesCallback movieCategoriesCallback4 = new MovieCategoriesCallback(this$07, 14);

                Consumer consumer7 = CallbackDispatcher.variant22;
                ConsumerSingleObserver callbackObserver6 = new ConsumerSingleObserver<>(movieCategoriesCallback4, consumer7);
                Objects.requireNonNull(callbackObserver6, "observer is null");
                try {
                    SingleObserver operatorObserver2 = new y9.d_2.a_2<>(callbackObserver6, scheduler26);
                    Objects.requireNonNull(operatorObserver2, "observer is null");
                    try {
                        y9.e_2.a_2 mapObserver5 = new y9.e_2.a_2<>(operatorObserver2, moviesCategoriesMapper);

                        operatorObserver2.onSubscribe(mapObserver5);
                        Disposable disposable9 = scheduler17.scheduleDirect(mapObserver5);
                        DisposableHelper.replace(mapObserver5.n, disposable9);
                        disposable8.add(callbackObserver6);
                        return;

                    } catch (NullPointerException e_10) {
                        throw e_10;

                    } catch (Throwable th9) {
                        Exceptions.throwIfFatal(th9);
                        NullPointerException NullPointerException9 = new NullPointerException("subscribeActual failed");
                        NullPointerException9.initCause(th9);
                        throw NullPointerException9;
                    }

                } catch (NullPointerException e_11) {
                    throw e_11;

                } catch (Throwable th10) {
                    Exceptions.throwIfFatal(th10);
                    NullPointerException NullPointerException10 = new NullPointerException("subscribeActual failed");
                    NullPointerException10.initCause(th10);
                    throw NullPointerException10;
                }
            }
            case 10: {
                // Step 10 runs when the stored-category query or the stream download fails. It
                // hides the loading indicator, shows a generic message and logs the error.
                BaseViewModel<MovieCategoriesView> presenter4 = (BaseViewModel<MovieCategoriesView>) this.presenter;
                Throwable it_11 = (Throwable) value;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                MovieCategoriesView moviesCategoriesView1 = (MovieCategoriesView) presenter4.getNavigator();
                if (moviesCategoriesView1 != null) {
                    moviesCategoriesView1.hideLoading();
                }
                MovieCategoriesView moviesCategoriesView2 = (MovieCategoriesView) presenter4.getNavigator();
                if (moviesCategoriesView2 != null) {
                    moviesCategoriesView2.showMessageResource(R.string.something_wrong);
                }
                Log.e("MovieCategoriesActivity", Intrinsics.stringPlus("getListOfMovies: Error getting the list of movies from server: => ", it_11.getMessage()));
                return;
            }
            // value is the freshly downloaded stream list from step 6. UpdateStreamsAction writes it
            // through the repository on io; step 12 gets the result and step 13 any error.
            case 11: {
                MovieCategoriesPresenter presenter5 = (MovieCategoriesPresenter) this.presenter;
                List it_12 = (List) value;
                Intrinsics.checkNotNullParameter(presenter5, "this$0");
                Intrinsics.checkNotNullExpressionValue(it_12, "it");

                CompositeDisposable disposable10 = presenter5.disposables;

                AppRepository appRepository6 = presenter5.repository;
                Objects.requireNonNull(appRepository6);
                CompletableFromAction movie = new CompletableFromAction(new UpdateStreamsAction(appRepository6, it_12, 0));

                Scheduler scheduler18 = presenter5.dispatcher.io();
                CompletableSubscribeOn subscribeScheduler = new CompletableSubscribeOn(movie, scheduler18);
                Scheduler mainScheduler3 = presenter5.dispatcher.ui();
                CompletableObserveOn observeScheduler = new CompletableObserveOn(subscribeScheduler, mainScheduler3);

                // Step 12 has no case of its own and is handled by the default branch of run.
                Disposable disposableGetMovies = observeScheduler.subscribe(
                        new MovieCategoriesCallback(presenter5, 12), new MovieCategoriesCallback(presenter5, 13)
                );

                disposable10.add(disposableGetMovies);
                return;
            }
            case 13: {
                // Step 13 handles a failed write of the downloaded streams. The success message
                // and the reload from step 12 do not run.
                MovieCategoriesPresenter presenter7 = (MovieCategoriesPresenter) this.presenter;
                Throwable it_14 = (Throwable) value;
                Intrinsics.checkNotNullParameter(presenter7, "this$0");

                MovieCategoriesView moviesCategoriesView3 = (MovieCategoriesView) presenter7.getNavigator();
                if (moviesCategoriesView3 != null) {
                    moviesCategoriesView3.hideLoading();
                }

                MovieCategoriesView moviesCategoriesView4 = (MovieCategoriesView) presenter7.getNavigator();
                if (moviesCategoriesView4 != null) {
                    moviesCategoriesView4.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("updateLocalMoviesStreams: Error updating the local list of movies => ", it_14.getMessage()));
                return;
            }
            case 14: {
                // Step 14 receives the mapper's ArrayList of movies. A non-empty list is stored
                // with insertMovies on io, with the result going to the default branch as step 15
                // and errors to MixedCaseDispatcher.VARIANT_23. An empty list ends the chain with
                // no message and the loading indicator unchanged.
                MovieCategoriesPresenter moviesCategoriesView5 = (MovieCategoriesPresenter) this.presenter;
                ArrayList it_15 = (ArrayList) value;
                Intrinsics.checkNotNullParameter(moviesCategoriesView5, "this$0");
                Intrinsics.checkNotNullExpressionValue(it_15, "it");

                ArrayList moviesList = it_15;
                if (!moviesList.isEmpty()) {
                    Log.d("MovieCategoriesActivity", Intrinsics.stringPlus("callSetupLocalMovies: => size of the setup list movies ", Integer.valueOf(moviesList.size())));
                    CompositeDisposable disposable11 = moviesCategoriesView5.disposables;
                    AppRepository appRepository7 = moviesCategoriesView5.repository;
                    Single listSingleSource = appRepository7.insertMovies(moviesList);

                    Scheduler scheduler19 = moviesCategoriesView5.dispatcher.io();
                    Objects.requireNonNull(listSingleSource);
                    Scheduler mainScheduler4 = moviesCategoriesView5.dispatcher.ui();
                    MovieCategoriesCallback movieCategoriesCallback5 = new MovieCategoriesCallback(moviesCategoriesView5, 15);

                    Consumer consumer8 = MixedCaseDispatcher.VARIANT_23;
                    ConsumerSingleObserver callbackObserver7 = new ConsumerSingleObserver<>(movieCategoriesCallback5, consumer8);
                    Objects.requireNonNull(callbackObserver7, "observer is null");
                    try {
                        SingleObserver observerCreate5 = new y9.d_2.a_2<>(callbackObserver7, mainScheduler4);
                        Objects.requireNonNull(observerCreate5, "observer is null");
                        try {
                            y9.e_2.a_2 mapObserver6 = new y9.e_2.a_2<>(observerCreate5, listSingleSource);
                            observerCreate5.onSubscribe(mapObserver6);
                            Disposable disposable12 = scheduler19.scheduleDirect(mapObserver6);
                            DisposableHelper.replace(mapObserver6.n, disposable12);
                            disposable11.add(callbackObserver7);

                        } catch (NullPointerException e_15) {
                            throw e_15;

                        } catch (Throwable th11) {
                            Exceptions.throwIfFatal(th11);
                            NullPointerException NullPointerException11 = new NullPointerException("subscribeActual failed");
                            NullPointerException11.initCause(th11);
                            throw NullPointerException11;
                        }
                        return;

                    } catch (NullPointerException e_16) {
                        throw e_16;

                    } catch (Throwable th12) {
                        Exceptions.throwIfFatal(th12);
                        NullPointerException NullPointerException12 = new NullPointerException("subscribeActual failed");
                        NullPointerException12.initCause(th12);
                        throw NullPointerException12;
                    }
                } else {
                    return;
                }
            }
            default: {
                // The default branch is reached as step 15 with the insertMovies result. A
                // non-empty list makes the view show its categories and reloads them through step
                // 5. An empty result does nothing.
                MovieCategoriesPresenter presenter8 = (MovieCategoriesPresenter) this.presenter;
                Collection it_16 = (List) value;
                Intrinsics.checkNotNullParameter(presenter8, "this$0");
                Intrinsics.checkNotNullExpressionValue(it_16, "it");

                if (!it_16.isEmpty()) {
                    MovieCategoriesView localCategories33 = (MovieCategoriesView) presenter8.getNavigator();
                    if (localCategories33 != null) {
                        localCategories33.showCategories();
                    }

                    presenter8.loadAllCategories();
                    return;

                } else {
                    return;
                }
            }
        }
    }
}
