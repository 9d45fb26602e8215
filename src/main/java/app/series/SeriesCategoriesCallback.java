/*
 * Drives loading and refreshing of the series category screen as a chain of RxJava callbacks. Each
 * instance pairs a NavigationViewModel with a step number, and accept or run branches on that
 * step. Most steps start the next repository call and subscribe new instances with later step
 * numbers as its success and error handlers. With no stored categories, loading runs 0, 3, 6, 9,
 * 12, 15; the refresh runs 1, 7, 10, 13; step 5 builds the displayed list. Work runs on the io or
 * computation scheduler and results arrive on the ui scheduler. Every subscription goes into the
 * view model's disposables.
 */
package app.series;

import android.util.Log;

import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.onepl.onplayer.R;

import app.local.CustomLocalSeriesCategory;
import app.local.LocalSeriesCategory;
import app.repository.AppRepository;
import repository.UpdateMoviesAction;
import repository.UpdateStreamsAction;
import repository.MoviesCategoriesMapper;
import app.seriesdetails.base.ApiParamsHelper;
import app.store.MixedCaseDispatcher;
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
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ui.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SeriesCategoriesCallback implements Consumer, Action {

    /**
     * Steps 7 and 13 are subscribed as completion Actions and reach run; the others are subscribed
     * as Consumers and reach accept. A number without its own case falls to the default branch: 13
     * in run, 15 in accept.
     */
    public final int step;
    /**
     * The view model that every step reads: navigator, repository, dispatcher, disposables and
     * categories.
     */
    public final NavigationViewModel presenter;

    /**
     * The switch has only a default branch, so every step number just stores the presenter and
     * nothing is checked here.
     */
    public SeriesCategoriesCallback(NavigationViewModel presenter, int i) {
        this.step = i;
        switch (i) {
            default:
                this.presenter = presenter;
                return;
        }
    }

    @Override
    public void accept(Object obj) {

        // Filled only in step 5, for the Favourites title.
        String valueOf;

        switch (this.step) {
            // Checks the stored series categories on first load. An empty list starts a server
            // fetch; a non-empty list goes straight to loadCategories.
            case 0:

                NavigationViewModel navigationViewModel = this.presenter;
                List<SeriesCategory> list = (List<SeriesCategory>) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel, "this$0");
                // With nothing stored, the normal loading view is hidden and showLoading2 is
                // called before the server request.
                if (list.isEmpty()) {
                    SeriesCategoriesView seriesCategoriesView = (SeriesCategoriesView)
                            navigationViewModel.getNavigator();
                    if (seriesCategoriesView != null) {
                        seriesCategoriesView.hideLoading();
                    }
                    SeriesCategoriesView seriesCategoriesView2 = (SeriesCategoriesView)
                            navigationViewModel.getNavigator();
                    if (seriesCategoriesView2 != null) {
                        seriesCategoriesView2.showLoading2();
                    }
                    CompositeDisposable disposableBag0 = navigationViewModel.disposables;
                    AppRepository appRepository0 = navigationViewModel.repository;
                    // The request map carries the username and password stored in the repository.
                    // The action value get_series_categories names the call made through
                    // getSeriesCategories.
                    HashMap map0 = new HashMap<>();
                    map0.put("username", navigationViewModel.repository.getXtreamUserName());
                    map0.put("password", navigationViewModel.repository.getXtreamPassword());
                    map0.put("action", "get_series_categories");
                    Single single0 = appRepository0.getSeriesCategories(map0);
                    Scheduler subscribeScheduler0 = navigationViewModel.dispatcher.io();
                    Objects.requireNonNull(single0);
                    Scheduler observeScheduler0 = navigationViewModel.dispatcher.ui();
                    // Step 3 maps and saves the fetched list. Step 4 hides loading and logs a
                    // failure.
                    SeriesCategoriesCallback onSuccess0 = new SeriesCategoriesCallback(navigationViewModel, 3);
                    SeriesCategoriesCallback onError0 = new SeriesCategoriesCallback(navigationViewModel, 4);
                    ConsumerSingleObserver callbackObserver0 = new ConsumerSingleObserver<>(onSuccess0, onError0);
                    // subscribe on the background scheduler and deliver on the observing one
                    Objects.requireNonNull(callbackObserver0, "observer is null");
                    // The same wiring appears in every subscribe block of this file. A
                    // NullPointerException is rethrown unchanged. Any other Throwable first goes
                    // through Exceptions.throwIfFatal, which rethrows fatal errors, and is then
                    // wrapped as the cause of a new NullPointerException, as RxJava's subscribe
                    // contract requires.
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver0, observeScheduler0);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single0);
                            // onSubscribe is called before the Single is scheduled on the
                            // subscribe scheduler, so the callback observer receives its
                            // disposable before any result or error can arrive.
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler0.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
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
                    // The observer is added only after subscribing, so clearing the view model's
                    // disposables disposes it and stops later callbacks. If the bag is already
                    // disposed, add disposes the observer at once.
                    disposableBag0.add(callbackObserver0);
                    return;

                } else if (!list.isEmpty()) {
                    // Stored categories exist, so no network call is made and the view model loads
                    // them itself.
                    navigationViewModel.loadCategories();
                    return;
                } else {
                    return;
                }

            // Start of the refresh. The Pair is handed whole to UpdateMoviesAction together with
            // the repository and the constant 1, and runs as a Completable on the io scheduler.
            case 1:

                NavigationViewModel navigationViewModel1 = this.presenter;
                Pair seriesInfoHolder = (Pair) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel1, "this$0");
                Intrinsics.checkNotNullExpressionValue(seriesInfoHolder, "it");
                CompositeDisposable disposableBag1 = navigationViewModel1.disposables;
                AppRepository appRepository1 = navigationViewModel1.repository;
                Objects.requireNonNull(appRepository1);
                UpdateMoviesAction callableCreator = new UpdateMoviesAction(seriesInfoHolder, appRepository1, 1);
                CompletableFromAction completable1 = new CompletableFromAction(callableCreator);
                Scheduler subscribeScheduler1 = navigationViewModel1.dispatcher.io();
                CompletableSubscribeOn subscribedCompletable1 = new CompletableSubscribeOn(completable1, subscribeScheduler1);
                Scheduler observeScheduler1 = navigationViewModel1.dispatcher.ui();
                // Completion goes to step 7, where run fetches all series streams. An error goes
                // to step 8, which reports it.
                disposableBag1.add(new CompletableObserveOn(subscribedCompletable1, observeScheduler1).subscribe(
                        new SeriesCategoriesCallback(navigationViewModel1, 7),
                        new SeriesCategoriesCallback(navigationViewModel1, 8)));
                return;

            // Error branch, logged as onRefreshClick: it hides loading, shows the generic
            // something_wrong message and logs at debug level.
            case 2:

                BaseViewModel baseViewModel = this.presenter;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                // getNavigator is read again and null-checked before each view call, so a detached
                // view makes each call a no-op instead of throwing.
                SeriesCategoriesView seriesCategoriesView3 = (SeriesCategoriesView)
                        baseViewModel.getNavigator();
                if (seriesCategoriesView3 != null) {
                    seriesCategoriesView3.hideLoading();
                }
                SeriesCategoriesView seriesCategoriesView4 = (SeriesCategoriesView)
                        baseViewModel.getNavigator();
                if (seriesCategoriesView4 != null) {
                    seriesCategoriesView4.showMessageResource(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct",
                        Intrinsics.stringPlus("onRefreshClick: Error get api and/or local series categories => ",
                                th.getMessage()));
                return;
            // Success of the server category fetch started in step 0.
            case 3:
                NavigationViewModel navigationViewModel2 = this.presenter;
                List<SeriesCategory> list1 = (List<SeriesCategory>) obj;

                Intrinsics.checkNotNullParameter(navigationViewModel2, "this$0");
                // An empty server response ends the first load with the empty_list message, and
                // nothing is saved.
                if (list1.isEmpty()) {
                    SeriesCategoriesView seriesCategoriesView5 = (SeriesCategoriesView)
                            navigationViewModel2.getNavigator();
                    if (seriesCategoriesView5 != null) {
                        seriesCategoriesView5.showMessageResource(R.string.empty_list);
                    }
                    SeriesCategoriesView seriesCategoriesView6 = (SeriesCategoriesView)
                            navigationViewModel2.getNavigator();
                    if (seriesCategoriesView6 != null) {
                        seriesCategoriesView6.hideLoading();
                    }
                } else {
                    // Each SeriesCategory becomes one LocalSeriesCategory carrying the server's
                    // category id, name and parent id, plus the current profile id. The constants
                    // 0 and 1 fill the first and last constructor arguments. For example, three
                    // server categories give three rows in the same order.
                    List arrayList = new ArrayList<>();
                    Iterable iterable = (Iterable) obj;
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        SeriesCategory seriesCategory = (SeriesCategory) it.next();
                        arrayList2.add(Boolean.valueOf(arrayList.add(new LocalSeriesCategory(
                                0,
                                seriesCategory.getCategoryId(),
                                seriesCategory.getCategoryName(),
                                seriesCategory.getParentId(),
                                navigationViewModel2.repository.getProfileId(),
                                1))));
                    }
                    Log.d("SeriesCategoriesAct",
                            "getListOfMoviesCategoriesFirstTime: => categories getting from server");
                    CompositeDisposable disposableBag3 = navigationViewModel2.disposables;
                    // Saves the mapped rows. On success step 6 goes on to load series streams; on
                    // failure MixedCaseDispatcher.VARIANT_29 receives the error.
                    Single single3 = navigationViewModel2.repository.insertSeriesCategories(arrayList);
                    Scheduler subscribeScheduler3 = navigationViewModel2.dispatcher.io();
                    Objects.requireNonNull(single3);
                    Scheduler observeScheduler3 = navigationViewModel2.dispatcher.ui();
                    SeriesCategoriesCallback onSuccess3 = new SeriesCategoriesCallback(navigationViewModel2, 6);
                    MixedCaseDispatcher onError3 = MixedCaseDispatcher.VARIANT_29;
                    ConsumerSingleObserver callbackObserver3 = new ConsumerSingleObserver<>(onSuccess3, onError3);
                    // subscribe on the background scheduler and deliver on the observing one
                    Objects.requireNonNull(callbackObserver3, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver3, observeScheduler3);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single3);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler3.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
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
                    disposableBag3.add(callbackObserver3);
                    return;
                }
                // Reached only from the empty-list branch above.
                return;
            // Failure of the server category fetch. Loading is hidden and the error is logged at
            // error level; unlike steps 2, 8, 11 and 14, no message is shown.
            case 4:
                BaseViewModel baseViewModel2 = this.presenter;
                Throwable th2 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                SeriesCategoriesView seriesCategoriesView7 = (SeriesCategoriesView)
                        baseViewModel2.getNavigator();
                if (seriesCategoriesView7 != null) {
                    seriesCategoriesView7.hideLoading();
                }
                Log.e("SeriesCategoriesAct",
                        Intrinsics.stringPlus("getListOfMoviesCategoriesFirstTime: Error getting categories from server => ",
                        th2.getMessage()));
                return;
            // Builds the list the screen displays from a Triple. First holds the stored
            // categories, second the CustomLocalSeriesCategory count entries, and third a list
            // whose size becomes the Favourites entry's position.
            case 5:
                NavigationViewModel navigationViewModel3 = this.presenter;
                Triple seriesTriple = (Triple) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel3, "this$0");
                List list2 = (List) seriesTriple.getFirst();
                Object second = seriesTriple.getSecond();
                // A null second element throws here, with triple.second in the message. The first
                // element is checked only later, before its loop.
                Intrinsics.checkNotNullExpressionValue(second, "triple.second");
                Iterable iterable2 = (Iterable) second;
                // Keeps only count entries whose profileId equals the current profile, so another
                // profile's counts never set a category's position.
                Collection arrayList3 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (((CustomLocalSeriesCategory) obj2).profileId ==
                            navigationViewModel3.repository.getProfileId()) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = (ArrayList) arrayList3;
                Intrinsics.checkNotNullExpressionValue(list2, "categories");
                // For each category, the first filtered entry with the same identifier supplies
                // its seriesCount as the position. A category with no match keeps the position it
                // already had. Example: entries 7→12 and 9→4 give category 7 position 12 and
                // category 9 position 4.
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) it2.next();
                    Iterator it3 = arrayList4.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else {
                            CustomLocalSeriesCategory customLocalSeriesCategory =
                                    (CustomLocalSeriesCategory) it3.next();
                            // The inner loop breaks at the first match, so when identifiers repeat
                            // only the earliest entry counts.
                            if (customLocalSeriesCategory.identifier ==
                                    localSeriesCategory.identifier) {

                                localSeriesCategory.position = customLocalSeriesCategory.seriesCount;
                                break;
                            }
                        }
                    }
                }
                ArrayList arrayList5 = new ArrayList();
                // pseudo category holding all series
                SeriesCategoriesView seriesCategoriesView8 = (SeriesCategoriesView)
                        navigationViewModel3.getNavigator();
                // A null title from a live view makes Intrinsics.checkNotNull throw. The
                // Favourites title below falls back to an empty string instead.
                String title = seriesCategoriesView8 == null ? "" :
                        seriesCategoriesView8.getCategoryTitle(R.string.word_all);
                // When the navigator is gone, the All title is an empty string.
                Intrinsics.checkNotNull(title);
                long j = navigationViewModel3.repository.getProfileId();
                // The All entry fills its numeric fields with -1, and the Favourites entry uses
                // -2, which keeps the two pseudo entries apart. The position is set after the sum.
                LocalSeriesCategory localSeriesCategory2 = new LocalSeriesCategory(
                        -1L,
                        -1,
                        title,
                        -1,
                        j);
                Object second2 = seriesTriple.getSecond();
                Intrinsics.checkNotNullExpressionValue(second2, "triple.second");
                Iterable iterable3 = (Iterable) second2;
                // Sums seriesCount over every entry of the triple's second list, not the
                // profile-filtered copy. Example: counts 3 and 5 for the current profile plus 2
                // for another profile give All a position of 10.
                Collection arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                Iterator it4 = iterable3.iterator();
                while (it4.hasNext()) {
                    arrayList6.add(Integer.valueOf(((CustomLocalSeriesCategory) it4.next()).seriesCount));
                }
                localSeriesCategory2.position = CollectionsKt.sumOfInt((List<Integer>) arrayList6);
                arrayList5.add(localSeriesCategory2);
                // pseudo category holding the favourites
                SeriesCategoriesView seriesCategoriesView9 = (SeriesCategoriesView)
                        navigationViewModel3.getNavigator();
                // A missing view, or a null title from the view, both yield an empty Favourites
                // title.
                if (seriesCategoriesView9 == null) {
                    valueOf = "";
                } else {
                    valueOf = seriesCategoriesView9.getCategoryTitle(R.string.word_favourites);
                    if (valueOf == null) {
                        valueOf = "";
                    }
                }
                long j2 = navigationViewModel3.repository.getProfileId();
                LocalSeriesCategory localSeriesCategory3 = new LocalSeriesCategory(-2L,
                        -2,
                        valueOf,
                        -2,
                        j2);
                // The Favourites position is the size of the third list; for example, four entries
                // give position 4.
                localSeriesCategory3.position = ((List) seriesTriple.getThird()).size();
                arrayList5.add(localSeriesCategory3);
                // The final order is All, then Favourites, then the stored categories in their
                // incoming order.
                arrayList5.addAll(list2);
                // The full list is published through the view model's categories holder before
                // loading is hidden.
                navigationViewModel3.categories.setValue(arrayList5);
                SeriesCategoriesView seriesCategoriesView10 = (SeriesCategoriesView)
                        navigationViewModel3.getNavigator();
                if (seriesCategoriesView10 != null) {
                    seriesCategoriesView10.hideLoading();
                }
                return;
            // The categories are now saved. The step zips the current profile's stored categories
            // with the server's series streams, requested with action get_series. Both sources
            // must succeed before step 9 runs.
            case 6:
                NavigationViewModel navigationViewModel4 = this.presenter;
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel4, "this$0");
                Log.d("SeriesCategoriesAct",
                        "saveLocalCategories: List of local categories saved successfully.");
                CompositeDisposable disposableBag6 = navigationViewModel4.disposables;
                AppRepository appRepository6 = navigationViewModel4.repository;
                Single localCategories = appRepository6.getLocalSeriesCategories(appRepository6.getProfileId());
                AppRepository appRepository6b = navigationViewModel4.repository;
                HashMap map6 = new HashMap<>();
                map6.put("username", navigationViewModel4.repository.getXtreamUserName());
                map6.put("password", navigationViewModel4.repository.getXtreamPassword());
                map6.put("action", "get_series");
                // ErrorLogger.SERIES_LIST_ERROR acts here as the BiFunction that pairs the two
                // lists in the order categories, streams. Single.zip fails as soon as either
                // source fails, and that error goes to the same constant's Consumer side, logged
                // as getListOfSeries.
                Single single6 = Single.zip(localCategories, appRepository6b.getSeriesStreams(map6),
                        ErrorLogger.SERIES_LIST_ERROR);
                Scheduler subscribeScheduler6 = navigationViewModel4.dispatcher.io();
                Scheduler observeScheduler6 = navigationViewModel4.dispatcher.ui();
                SeriesCategoriesCallback onSuccess6 = new SeriesCategoriesCallback(navigationViewModel4, 9);
                ErrorLogger onError6 = ErrorLogger.SERIES_LIST_ERROR;
                ConsumerSingleObserver callbackObserver6 = new ConsumerSingleObserver<>(onSuccess6, onError6);
                // subscribe on the background scheduler and deliver on the observing one
                Objects.requireNonNull(callbackObserver6, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver6, observeScheduler6);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single6);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable task = subscribeScheduler6.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, task);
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
                disposableBag6.add(callbackObserver6);
                return;
            // Failure of the UpdateMoviesAction stage started in step 1. It hides loading, shows
            // something_wrong and logs at debug level, and the refresh stops.
            case 8:
                BaseViewModel baseViewModel3 = this.presenter;
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                SeriesCategoriesView seriesCategoriesView11 = (SeriesCategoriesView)
                        baseViewModel3.getNavigator();
                if (seriesCategoriesView11 != null) {
                    seriesCategoriesView11.hideLoading();
                }
                SeriesCategoriesView seriesCategoriesView12 = (SeriesCategoriesView)
                        baseViewModel3.getNavigator();
                if (seriesCategoriesView12 != null) {
                    seriesCategoriesView12.showMessageResource(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct",
                        Intrinsics.stringPlus("startUpdateProcess: => Error in updating the series categories => ",
                                th3.getMessage()));
                return;
            // Receives the Pair from step 6: first is the stored categories, second the series
            // streams. Both sizes are logged before any work starts.
            case 9:
                NavigationViewModel navigationViewModel6 = this.presenter;
                Pair seriesInfoHolder2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel6, "this$0");
                Log.d("SeriesCategoriesAct",
                        "getListOfSeries: => list of categories => "
                                + ((List) seriesInfoHolder2.getFirst()).size() + ", Streams size => "
                                + ((List) seriesInfoHolder2.getSecond()).size());
                Object obj3 = seriesInfoHolder2.getFirst();
                Intrinsics.checkNotNullExpressionValue(obj3, "pair.first");
                List list4 = (List) obj3;
                Object obj4 = seriesInfoHolder2.getSecond();
                Intrinsics.checkNotNullExpressionValue(obj4, "pair.second");
                List list5 = (List) obj4;
                CompositeDisposable disposableBag = navigationViewModel6.disposables;
                AppRepository appRepository = navigationViewModel6.repository;
                Objects.requireNonNull(appRepository);
                // MoviesCategoriesMapper takes the streams first, then the categories, the
                // repository and the constant 0. It runs as a Callable on the computation
                // scheduler rather than io.
                MoviesCategoriesMapper seriesStreamCombiner = new MoviesCategoriesMapper(list5, list4, appRepository, 0);
                SingleFromCallable single9 = new SingleFromCallable<>(seriesStreamCombiner);
                Scheduler subscribeScheduler9 = navigationViewModel6.dispatcher.computation();
                Scheduler observeScheduler9 = navigationViewModel6.dispatcher.ui();
                // The ArrayList it returns goes to step 12; any error goes to
                // SeriesErrorHandler.INSTANCE.
                SeriesCategoriesCallback onSuccess9 = new SeriesCategoriesCallback(navigationViewModel6, 12);
                SeriesErrorHandler onError9 = SeriesErrorHandler.INSTANCE;
                ConsumerSingleObserver callbackObserver9 = new ConsumerSingleObserver<>(onSuccess9, onError9);
                // subscribe on the background scheduler and deliver on the observing one
                Objects.requireNonNull(callbackObserver9, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver9, observeScheduler9);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single9);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable task = subscribeScheduler9.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, task);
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
                disposableBag.add(callbackObserver9);
                return;
            // Series streams fetched by step 7 during the refresh. UpdateStreamsAction applies
            // them through the repository with the constant 1, as a Completable on the io
            // scheduler.
            case 10:
                NavigationViewModel navigationViewModel7 = this.presenter;
                List list6 = (List) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel7, "this$0");
                Intrinsics.checkNotNullExpressionValue(list6, "it");
                CompositeDisposable disposableBag10 = navigationViewModel7.disposables;
                AppRepository appRepository10 = navigationViewModel7.repository;
                Objects.requireNonNull(appRepository10);
                UpdateStreamsAction categoryMapper = new UpdateStreamsAction(appRepository10, list6, 1);
                CompletableFromAction completable10 = new CompletableFromAction(categoryMapper);
                Scheduler subscribeScheduler10 = navigationViewModel7.dispatcher.io();
                CompletableSubscribeOn subscribedCompletable10 = new CompletableSubscribeOn(completable10, subscribeScheduler10);
                Scheduler observeScheduler10 = navigationViewModel7.dispatcher.ui();
                // Completion goes to step 13 in run, which reports success; errors go to step 14.
                disposableBag10.add(new CompletableObserveOn(subscribedCompletable10, observeScheduler10).subscribe(
                        new SeriesCategoriesCallback(navigationViewModel7, 13),
                        new SeriesCategoriesCallback(navigationViewModel7, 14)));
                return;
            // Failure of the stream fetch started in step 7. The refresh stops with the generic
            // error message.
            case 11:
                BaseViewModel baseViewModel4 = this.presenter;
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(baseViewModel4, "this$0");
                SeriesCategoriesView seriesCategoriesView13 = (SeriesCategoriesView)
                        baseViewModel4.getNavigator();
                if (seriesCategoriesView13 != null) {
                    seriesCategoriesView13.hideLoading();
                }
                SeriesCategoriesView seriesCategoriesView14 = (SeriesCategoriesView)
                        baseViewModel4.getNavigator();
                if (seriesCategoriesView14 != null) {
                    seriesCategoriesView14.showMessageResource(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct",
                        Intrinsics.stringPlus("getAllSeriesStreamForUpdate: => Error in getting all series streams => ",
                                th4.getMessage()));
                return;
            // Receives the setup list built in step 9. Its size is logged, then insertEpisodes
            // saves it.
            case 12:
                NavigationViewModel navigationViewModel8 = this.presenter;
                ArrayList arrayList7 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel8, "this$0");
                Log.d("SeriesCategoriesAct",
                        Intrinsics.stringPlus("callSetupLocalSeries: size of the setup list ",
                                Integer.valueOf(arrayList7.size())));
                CompositeDisposable disposableBag2 = navigationViewModel8.disposables;
                Single single12 = navigationViewModel8.repository.insertEpisodes(arrayList7);
                Scheduler subscribeScheduler12 = navigationViewModel8.dispatcher.io();
                Objects.requireNonNull(single12);
                Scheduler observeScheduler12 = navigationViewModel8.dispatcher.ui();
                // Step 15, the accept default, continues on success;
                // LocalSeriesHandler.SAVE_SERIES_ERROR logs a failure as saveLocalSeries.
                SeriesCategoriesCallback onSuccess12 = new SeriesCategoriesCallback(navigationViewModel8, 15);
                LocalSeriesHandler onError12 = LocalSeriesHandler.SAVE_SERIES_ERROR;
                ConsumerSingleObserver callbackObserver12 = new ConsumerSingleObserver<>(onSuccess12, onError12);
                // subscribe on the background scheduler and deliver on the observing one
                Objects.requireNonNull(callbackObserver12, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver12, observeScheduler12);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single12);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable task = subscribeScheduler12.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, task);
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
                disposableBag2.add(callbackObserver12);
                return;
            // Failure of the UpdateStreamsAction started in step 10. Loading is hidden and the
            // generic error message is shown.
            case 14:
                BaseViewModel seriesCategoriesViewModel1 = this.presenter;
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(seriesCategoriesViewModel1, "this$0");

                SeriesCategoriesView seriesCategoriesView15 = (SeriesCategoriesView)
                        seriesCategoriesViewModel1.getNavigator();
                if (seriesCategoriesView15 != null) {
                    seriesCategoriesView15.hideLoading();
                }
                SeriesCategoriesView seriesCategoriesView16 = (SeriesCategoriesView)
                        seriesCategoriesViewModel1.getNavigator();
                if (seriesCategoriesView16 != null) {
                    seriesCategoriesView16.showMessageResource(R.string.something_wrong);
                }
                Log.d("SeriesCategoriesAct",
                        Intrinsics.stringPlus(
                        "updateLocalSeriesStreams: => Error in updating series streams => ",
                        th5.getMessage()));
                return;
            // Step 15 and any other step without a case: the insert result from step 12. A
            // non-empty list shows the content and reloads categories. An empty list calls nothing
            // on the view, so neither loading indicator is hidden here.
            default:
                NavigationViewModel navigationViewModel10 = this.presenter;
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(navigationViewModel10, "this$0");
                Intrinsics.checkNotNullExpressionValue(list9, "it");
                if (!list9.isEmpty()) {
                    SeriesCategoriesView seriesCategoriesView21 = (SeriesCategoriesView)
                            navigationViewModel10.getNavigator();
                    if (seriesCategoriesView21 != null) {
                        seriesCategoriesView21.showContent();
                    }
                    navigationViewModel10.loadCategories();
                    return;
                }
                return;
        }
    }

    @Override
    public void run() {

        switch (this.step) {
            // Second refresh stage: fetches all series streams. Step 10 applies them and step 11
            // reports a failure.
            case 7:
                NavigationViewModel navigationViewModel5 = this.presenter;
                Intrinsics.checkNotNullParameter(navigationViewModel5, "this$0");
                CompositeDisposable disposableBag7 = navigationViewModel5.disposables;
                AppRepository appRepository7 = navigationViewModel5.repository;
                HashMap map7 = new HashMap<>();
                map7.put("username", navigationViewModel5.repository.getXtreamUserName());
                // Only username is put directly. ApiParamsHelper.putAccountParams is passed the
                // repository, the map, the keys password and action, and the value get_series.
                ApiParamsHelper.putAccountParams(navigationViewModel5.repository, map7, "password", "action", "get_series");
                Single single7 = appRepository7.getSeriesStreams(map7);
                Scheduler subscribeScheduler7 = navigationViewModel5.dispatcher.io();
                Objects.requireNonNull(single7);
                Scheduler observeScheduler7 = navigationViewModel5.dispatcher.ui();
                SeriesCategoriesCallback onSuccess7 = new SeriesCategoriesCallback(navigationViewModel5, 10);
                SeriesCategoriesCallback onError7 = new SeriesCategoriesCallback(navigationViewModel5, 11);
                ConsumerSingleObserver callbackObserver7 = new ConsumerSingleObserver<>(onSuccess7, onError7);
                // subscribe on the background scheduler and deliver on the observing one
                Objects.requireNonNull(callbackObserver7, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(callbackObserver7, observeScheduler7);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, single7);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable task = subscribeScheduler7.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, task);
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
                // Like every other stage, this observer joins the view model's disposables so
                // clearing them cancels the callbacks.
                disposableBag7.add(callbackObserver7);
                return;
            // The refresh finished after UpdateStreamsAction. It hides loading, shows
            // series_updated_successfully, then reloads categories through the view model.
            default:
                NavigationViewModel navigationViewModel = this.presenter;
                Intrinsics.checkNotNullParameter(navigationViewModel, "this$0");
                SeriesCategoriesView seriesCategoriesView = (SeriesCategoriesView)
                        navigationViewModel.getNavigator();
                if (seriesCategoriesView != null) {
                    seriesCategoriesView.hideLoading();
                }
                SeriesCategoriesView seriesCategoriesView2 = (SeriesCategoriesView)
                        navigationViewModel.getNavigator();
                if (seriesCategoriesView2 != null) {
                    seriesCategoriesView2.showMessageResource(R.string.series_updated_successfully);
                }
                navigationViewModel.loadCategories();
                return;
        }
    }
}
