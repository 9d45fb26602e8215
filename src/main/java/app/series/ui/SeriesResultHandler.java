package app.series.ui;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.onepl.onplayer.R;

import app.local.CustomLocalSeriesCategory;
import app.local.LocalSeriesCategory;
import app.repository.AppRepository;
import repository.UpdateStreamsAction;
import repository.MoviesCategoriesMapper;
import repository.UpdateMoviesAction;
import app.series.ErrorLogger;
import app.series.LocalSeriesHandler;
import app.series.SeriesErrorHandler;
import app.series2.AddedDescComparator;
import app.seriesdetails.base.ApiParamsHelper;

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

import ui.BaseView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Success, error and completion callbacks of the series screen's Rx chains; {@code kind} selects the step.
 */
public final class SeriesResultHandler implements Consumer, Action {
    /**
     * Chooses the step in accept and run. Kinds 6 and 13 do their work only in run, and kind 16 falls
     * to the default branch of accept.
     */
    private final int kind;

    /**
     * Shared view model that every step reads: its repository, dispatcher schedulers, disposables,
     * live data and navigator. Handlers created for later steps receive this same instance.
     */
    private final SearchViewModel presenter;

    /**
     * The switch has only a default branch, so every kind stores presenter the same way; kind is
     * not range-checked, and an unlisted kind reaches the default branches of accept and run.
     */
    public SeriesResultHandler(SearchViewModel presenter, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.presenter = presenter;
                return;
        }
    }

    /**
     * Consumer entry point for success values and errors. Each case casts value to the type its
     * upstream emits, so pairing a handler with the wrong source fails with ClassCastException;
     * the default branch serves kind 16 and any other unlisted kind.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // An empty category list starts the server fetch of categories, whose result goes to
            // kind 5; any other list goes straight to loadSeries with no server request.
            case 0:
                {
                    SearchViewModel viewModel = this.presenter;
                    List categories = (List) value;
                    if (categories.isEmpty()) {
                        BaseView loadingView = viewModel.getNavigator();
                        if (loadingView != null) {
                            loadingView.hideLoading();
                        }
                        // Loading is hidden and the shown streams are cleared before the server
                        // request is even built, so the screen stays empty until kind 5 and the
                        // later steps finish.
                        ModernSeriesView view = viewModel.getNavigator();
                        if (view != null) {
                            view.clearStreams();
                        }
                        CompositeDisposable disposables = viewModel.disposables;
                        AppRepository repository = viewModel.repository;
                        // Request parameters: the account name and password read from the
                        // repository, plus the action get_series_categories.
                        HashMap params = new HashMap<>();
                        params.put("username", viewModel.repository.getXtreamUserName());
                        params.put("password", viewModel.repository.getXtreamPassword());
                        params.put("action", "get_series_categories");
                        Single source = repository.getSeriesCategories(params);
                        Scheduler subscribeScheduler = viewModel.dispatcher.io();
                        // Fails fast with NullPointerException if the repository returned no
                        // Single, before any observer is created.
                        Objects.requireNonNull(source);
                        Scheduler observeScheduler = viewModel.dispatcher.ui();
                        SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 5);
                        // Success goes to a new kind 5 handler; failures go to
                        // CATEGORIES_LOAD_ERROR rather than to a handler of this class.
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, SeriesErrorHandler.CATEGORIES_LOAD_ERROR);
                        Objects.requireNonNull(observer, "observer is null");
                        // Subscribe on the io scheduler and observe on the main thread.
                        try {
                            SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                                // onSubscribe is signalled before scheduling, as the Rx protocol
                                // requires the subscription to reach the observer before any
                                // result can.
                                observeOnObserver.onSubscribe(subscribeOnObserver);
                                // The actual subscription to source runs on the io scheduler;
                                // scheduleDirect returns right away with a Disposable for that
                                // task.
                                Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                                // DisposableHelper.replace stores the task so disposing the chain
                                // can cancel it; if the chain was already disposed, replace
                                // disposes the task at once.
                                DisposableHelper.replace(subscribeOnObserver.n, task);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                        // The observer is added after subscribing, so clearing the view model's
                        // disposables cancels a request still in flight.
                        disposables.add(observer);
                    } else if (!categories.isEmpty()) {
                        // A non-empty list skips both the view updates and the server request.
                        viewModel.loadSeries();
                    }
                    return;
                }
            // Kind 1 runs UpdateMoviesAction on the io scheduler. Kind 6 finishes in run, and kind 7
            // takes the error in accept.
            case 1:
                {
                    SearchViewModel viewModel = this.presenter;
                    // value is a Pair; it is handed unchanged, with the repository and the fixed
                    // argument 1, to UpdateMoviesAction.
                    Pair pair = (Pair) value;
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    // Checks the repository before the action captures it, so a missing repository
                    // fails here rather than later on the io thread.
                    Objects.requireNonNull(repository);
                    UpdateMoviesAction loader = new UpdateMoviesAction(pair, repository, 1);
                    // CompletableFromAction runs the action when subscribed, completing when it
                    // returns and signalling an error if it throws.
                    CompletableFromAction completable = new CompletableFromAction(loader);
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    CompletableSubscribeOn subscribedOn = new CompletableSubscribeOn(completable, subscribeScheduler);
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    // subscribe takes the Action first and the error Consumer second, so kind 6
                    // runs on completion and kind 7 on failure; the returned Disposable joins the
                    // view model's disposables.
                    disposables.add(new CompletableObserveOn(subscribedOn, observeScheduler).subscribe(new SeriesResultHandler(viewModel, 6),
                            new SeriesResultHandler(viewModel, 7)));
                    return;
                }
            // Error step: hides loading, shows something_wrong and logs the message under the
            // onRefreshClick prefix.
            case 2:
                {
                    SearchViewModel viewModel = this.presenter;
                    Throwable error = (Throwable) value;
                    BaseView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = viewModel.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.something_wrong);
                    }
                    StringBuilder message = new StringBuilder();
                    message.append("onRefreshClick: Error get api and/or local series categories => ");
                    // getMessage may be null, in which case StringBuilder appends the text null.
                    message.append(error.getMessage());
                    Log.d("ModernSeriesActivity", message.toString());
                    return;
                }
            case 3:
                {
                    SearchViewModel viewModel = this.presenter;
                    // value is a Triple: first the local categories, second the custom category
                    // records, third a list whose size becomes the Favourites count.
                    Triple triple = (Triple) value;
                    List categories = (List) triple.getFirst();
                    Iterable customCategories = (Iterable) triple.getSecond();
                    ArrayList profileCustomCategories = new ArrayList<>();
                    // Keeps only the custom records of the current profile; getProfileId is read
                    // again for each record.
                    for (Object item : customCategories) {
                        if (((CustomLocalSeriesCategory) item).profileId == viewModel.repository.getProfileId()) {
                            profileCustomCategories.add(item);
                        }
                    }
                    // Copies the seriesCount of the first profile record with the same identifier
                    // into the category's position; a category with no match keeps its position.
                    // Example: category 7 and a record with identifier 7 and seriesCount 12 set
                    // position to 12.
                    for (LocalSeriesCategory category : (List<LocalSeriesCategory>) categories) {
                        for (CustomLocalSeriesCategory custom : (ArrayList<CustomLocalSeriesCategory>) profileCustomCategories) {
                            if (custom.identifier == category.identifier) {
                                category.position = custom.seriesCount;
                                break;
                            }
                        }
                    }
                    // Result list order: All first, then Favourites, then the local categories in
                    // the order they were given.
                    ArrayList allCategories = new ArrayList<>();
                    ModernSeriesView view = viewModel.getNavigator();
                    String allName;
                    if (view == null) {
                        allName = "";
                    } else {
                        // The All label is the navigator's string for word_all.
                        allName = view.getCategoryName(R.string.word_all);
                    }
                    // With no navigator, allName is an empty string, like the Favourites name.
                    Objects.requireNonNull(allName);
                    long profileId = viewModel.repository.getProfileId();
                    // The All entry is built here with -1 in its numeric fields other than the
                    // profile id; the Favourites entry below uses -2 in the same places.
                    LocalSeriesCategory allCategory = new LocalSeriesCategory(-1L, -1, allName, -1, profileId);
                    Iterable countSource = (Iterable) triple.getSecond();
                    // collectionSizeOrDefault uses the real size when the source is a Collection
                    // and 10 otherwise, only to size the count list.
                    int capacity = CollectionsKt.collectionSizeOrDefault(countSource, 10);
                    ArrayList<Integer> counts = new ArrayList<>(capacity);
                    // Sums seriesCount over all custom records in the Triple, not only the current
                    // profile's filtered ones. Example: counts 3 and 5 for this profile plus 2 for
                    // another profile give the All entry a position of 10.
                    for (CustomLocalSeriesCategory custom : (Iterable<CustomLocalSeriesCategory>) countSource) {
                        counts.add(Integer.valueOf(custom.seriesCount));
                    }
                    allCategory.position = CollectionsKt.sumOfInt(counts);
                    allCategories.add(allCategory);
                    ModernSeriesView favouritesView = viewModel.getNavigator();
                    String favouritesName;
                    // The Favourites label falls back to an empty string both when there is no
                    // navigator and when the navigator returns null.
                    if (favouritesView == null
                            || (favouritesName = favouritesView.getCategoryName(R.string.word_favourites)) == null) {
                        favouritesName = "";
                    }
                    long favouritesProfileId = viewModel.repository.getProfileId();
                    LocalSeriesCategory favouritesCategory =
                            new LocalSeriesCategory(-2L, -2, favouritesName, -2, favouritesProfileId);
                    // Favourites position is the size of the third list, such as 4 for four
                    // entries.
                    favouritesCategory.position = ((List) triple.getThird()).size();
                    allCategories.add(favouritesCategory);
                    // With no local categories the posted list still holds the All and Favourites
                    // entries.
                    allCategories.addAll(categories);
                    // The category list is posted and loading hidden before the stream request
                    // starts, so the categories show without waiting for the streams.
                    viewModel.listLiveData.setValue(allCategories);
                    BaseView loadingView = viewModel.getNavigator();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    // Loads every stored series stream for the current profile; kind 9 sorts and
                    // posts it, and allSeriesErrorLogger takes failures.
                    Single source = repository.getAllSeriesStreams(repository.getProfileId());
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(source);
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 9);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, SeriesErrorLogger.allSeriesErrorLogger);
                    Objects.requireNonNull(observer, "observer is null");
                    // Same wrapping as in kind 0: NullPointerException passes through, fatal
                    // errors are rethrown, and other failures are wrapped with the original as
                    // cause.
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    disposables.add(observer);
                    return;
                }
            // Shows the stream list exactly as received, without the sort order that kind 9
            // applies.
            case 4:
                {
                    SearchViewModel viewModel = this.presenter;
                    List streams = (List) value;
                    BaseView loadingView = viewModel.getNavigator();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    ModernSeriesView view = viewModel.getNavigator();
                    if (view != null) {
                        view.showStreams(streams);
                    }
                    return;
                }
            // Server categories from kind 0's request arrive here. An empty list shows empty_list
            // and hides loading, and the chain stops there; otherwise the list is converted and
            // saved.
            case 5:
                {
                    SearchViewModel viewModel = this.presenter;
                    List categories = (List) value;
                    if (categories.isEmpty()) {
                        BaseView messageView = viewModel.getNavigator();
                        if (messageView != null) {
                            messageView.showMessageResource(R.string.empty_list);
                        }
                        BaseView loadingView = viewModel.getNavigator();
                        if (loadingView != null) {
                            loadingView.hideLoading();
                        }
                    } else {
                        ArrayList<LocalSeriesCategory> localCategories = new ArrayList<>();
                        int capacity = CollectionsKt.collectionSizeOrDefault(categories, 10);
                        ArrayList results = new ArrayList<>(capacity);
                        // Each server category becomes a LocalSeriesCategory with 0 as its first
                        // argument, then the server id, name and parent id, the current profile id
                        // and a final 1.
                        for (SeriesCategory category : (List<SeriesCategory>) categories) {
                            int categoryId = category.getCategoryId();
                            String categoryName = category.getCategoryName();
                            int parentId = category.getParentId();
                            long profileId = viewModel.repository.getProfileId();
                            results.add(Boolean.valueOf(localCategories.add(new LocalSeriesCategory(0L, categoryId,
                                    categoryName, parentId, profileId, 1))));
                        }
                        Log.d("ModernSeriesActivity",
                                "getListOfMoviesCategoriesFirstTime: => categories getting from server");
                        CompositeDisposable disposables = viewModel.disposables;
                        // Saves the converted list; kind 8 continues on success and
                        // CATEGORY_SAVE_ERROR takes failures.
                        Single source = viewModel.repository.insertSeriesCategories(localCategories);
                        Scheduler subscribeScheduler = viewModel.dispatcher.io();
                        Objects.requireNonNull(source);
                        Scheduler observeScheduler = viewModel.dispatcher.ui();
                        SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 8);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, LocalSeriesHandler.CATEGORY_SAVE_ERROR);
                        Objects.requireNonNull(observer, "observer is null");
                        // Subscription wiring and failure wrapping as in kind 0, here for the
                        // insert.
                        try {
                            SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                            Objects.requireNonNull(observeOnObserver, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                                observeOnObserver.onSubscribe(subscribeOnObserver);
                                Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                                DisposableHelper.replace(subscribeOnObserver.n, task);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                NullPointerException failure = new NullPointerException("subscribeActual failed");
                                failure.initCause(e);
                                throw failure;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                        disposables.add(observer);
                    }
                    return;
                }
            // Error step of kind 1's UpdateMoviesAction chain: hides loading, shows
            // something_wrong and logs the message under the startUpdateProcess prefix.
            case 7:
                {
                    SearchViewModel viewModel = this.presenter;
                    Throwable error = (Throwable) value;
                    BaseView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = viewModel.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.something_wrong);
                    }
                    StringBuilder message = new StringBuilder();
                    message.append("startUpdateProcess: => Error in updating the series categories => ");
                    message.append(error.getMessage());
                    Log.d("ModernSeriesActivity", message.toString());
                    return;
                }
            // Runs after kind 5's insert succeeds; the insert result in value is not read.
            case 8:
                {
                    SearchViewModel viewModel = this.presenter;
                    Log.d("ModernSeriesActivity", "saveLocalCategories: List of local categories saved successfully.");
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    // Reads the local categories for the current profile; this step only runs once
                    // kind 5's insert has succeeded.
                    Single localSource = repository.getLocalSeriesCategories(repository.getProfileId());
                    AppRepository apiRepository = viewModel.repository;
                    HashMap params = new HashMap<>();
                    params.put("username", viewModel.repository.getXtreamUserName());
                    params.put("password", viewModel.repository.getXtreamPassword());
                    params.put("action", "get_series");
                    // Single.zip waits for the local categories and the get_series request and
                    // combines them with STREAM_LIST_ERROR as the zipper; kind 10 reads the result
                    // as a Pair of categories then streams. A failure of either source fails the
                    // zip and goes to SERIES_LOAD_ERROR.
                    Single source = Single.zip(localSource, apiRepository.getSeriesStreams(params), ErrorLogger.STREAM_LIST_ERROR);
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 10);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, SeriesErrorHandler.SERIES_LOAD_ERROR);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    disposables.add(observer);
                    return;
                }
            // Receives every stored series stream from kind 3's request, hides loading, sorts by
            // sortOrder and posts the sorted list.
            case 9:
                {
                    SearchViewModel viewModel = this.presenter;
                    List streams = (List) value;
                    BaseView loadingView = viewModel.getNavigator();
                    if (loadingView != null) {
                        loadingView.hideLoading();
                    }
                    // Starts empty; an ordinal outside 0 to 4 leaves it empty, so that empty list
                    // is posted instead of the streams.
                    List sorted = new ArrayList<>();
                    Comparator comparator;
                    // Ordinals map to: 0 num ascending, 1 num descending, 2 name ascending with
                    // null names first, 3 name descending with null names last, 4
                    // AddedDescComparator. sortedWith returns a new list, leaves streams as it was
                    // and keeps items with equal keys in input order.
                    switch (viewModel.sortOrder.ordinal()) {
                        case 0:
                            comparator = new NameAscComparator<>();
                            sorted = CollectionsKt.sortedWith(streams, comparator);
                            break;
                        case 1:
                            comparator = new NameDescComparator<>();
                            sorted = CollectionsKt.sortedWith(streams, comparator);
                            break;
                        case 2:
                            comparator = new PrimaryKeyDescComparator<>();
                            sorted = CollectionsKt.sortedWith(streams, comparator);
                            break;
                        case 3:
                            comparator = new SecondaryKeyDescComparator<>();
                            sorted = CollectionsKt.sortedWith(streams, comparator);
                            break;
                        case 4:
                            comparator = new AddedDescComparator<>();
                            sorted = CollectionsKt.sortedWith(streams, comparator);
                            break;
                        default:
                            break;
                    }
                    viewModel.stateLiveData.setValue(sorted);
                    ObservableField<String> allLabel = viewModel.categoryName;
                    ModernSeriesView view = viewModel.getNavigator();
                    // categoryName becomes the All label, or null when there is no navigator.
                    allLabel.set(view == null ? null : view.getCategoryName(R.string.word_all));
                    return;
                }
            // Kind 10 logs both sizes, then runs MoviesCategoriesMapper on the computation scheduler
            // rather than io. Kind 15 takes the result.
            case 10:
                {
                    SearchViewModel viewModel = this.presenter;
                    // The Pair comes from kind 8's zip: first the local categories, second the
                    // server streams; both sizes are logged before use.
                    Pair pair = (Pair) value;
                    Log.d("ModernSeriesActivity",
                            "getListOfSeries: => list of categories => " + ((List) pair.getFirst()).size()
                            + ", Streams size => " + ((List) pair.getSecond()).size());
                    List categories = (List) pair.getFirst();
                    List streams = (List) pair.getSecond();
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    Objects.requireNonNull(repository);
                    // The mapper gets streams before categories, plus the repository and the fixed
                    // argument 0.
                    MoviesCategoriesMapper mapper = new MoviesCategoriesMapper(streams, categories, repository, 0);
                    // SingleFromCallable calls the mapper when subscribed, which happens on the
                    // computation scheduler; its result must be an ArrayList, since kind 15 casts
                    // it to one.
                    SingleFromCallable source = new SingleFromCallable<>(mapper);
                    Scheduler subscribeScheduler = viewModel.dispatcher.computation();
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 15);
                    // LocalSeriesHandler.SETUP_ERROR takes mapper failures, so kind 15 only runs
                    // on a successful mapping.
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, LocalSeriesHandler.SETUP_ERROR);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    disposables.add(observer);
                    return;
                }
            // Kind 11 gets the server series and runs UpdateStreamsAction on io. Kind 13 finishes in
            // run, and kind 14 takes the error.
            case 11:
                {
                    SearchViewModel viewModel = this.presenter;
                    // value is the list of series from kind 6's get_series request.
                    List series = (List) value;
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    Objects.requireNonNull(repository);
                    // UpdateStreamsAction gets the repository, the series list and the fixed
                    // argument 1.
                    UpdateStreamsAction updater = new UpdateStreamsAction(repository, series, 1);
                    CompletableFromAction completable = new CompletableFromAction(updater);
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    CompletableSubscribeOn subscribedOn = new CompletableSubscribeOn(completable, subscribeScheduler);
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    // Completion reaches run with kind 13, which takes run's default branch;
                    // failure goes to kind 14.
                    disposables.add(new CompletableObserveOn(subscribedOn, observeScheduler).subscribe(new SeriesResultHandler(viewModel, 13),
                            new SeriesResultHandler(viewModel, 14)));
                    return;
                }
            // Error step of kind 6's get_series request: hides loading, shows something_wrong and
            // logs under the getAllSeriesStreamForUpdate prefix.
            case 12:
                {
                    SearchViewModel viewModel = this.presenter;
                    Throwable error = (Throwable) value;
                    BaseView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = viewModel.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.something_wrong);
                    }
                    StringBuilder message = new StringBuilder();
                    message.append("getAllSeriesStreamForUpdate: => Error in getting all series streams => ");
                    message.append(error.getMessage());
                    Log.d("ModernSeriesActivity", message.toString());
                    return;
                }
            // This is the error step of UpdateStreamsAction started by kind 11. It shows
            // something_wrong and logs the message.
            case 14:
                {
                    SearchViewModel viewModel = this.presenter;
                    Throwable error = (Throwable) value;
                    // Loading is hidden before the message is shown, the same order the other
                    // error steps use.
                    BaseView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = viewModel.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.something_wrong);
                    }
                    StringBuilder message = new StringBuilder();
                    message.append("updateLocalSeriesStreams: => Error in updating series streams => ");
                    message.append(error.getMessage());
                    Log.d("ModernSeriesActivity", message.toString());
                    return;
                }
            // Receives the mapper's output from kind 10; value is cast to ArrayList, so any other
            // List type throws ClassCastException.
            case 15:
                {
                    SearchViewModel viewModel = this.presenter;
                    ArrayList setupList = (ArrayList) value;
                    StringBuilder message = new StringBuilder();
                    message.append("callSetupLocalSeries: size of the setup list ");
                    message.append(setupList.size());
                    Log.d("ModernSeriesActivity", message.toString());
                    CompositeDisposable disposables = viewModel.disposables;
                    // Saves the list with insertEpisodes; the result goes to the default branch of
                    // accept through kind 16, and localSaveErrorLogger takes failures.
                    Single source = viewModel.repository.insertEpisodes(setupList);
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(source);
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 16);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, SeriesErrorLogger.localSaveErrorLogger);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    disposables.add(observer);
                    return;
                }
            // Reached by kind 16 after insertEpisodes and by any unlisted kind. A non-empty saved
            // list shows the categories and calls loadSeries; an empty one does nothing, leaving
            // the loading state and the screen unchanged.
            default:
                {
                    SearchViewModel viewModel = this.presenter;
                    // value is cast to List, so a result of any other type throws
                    // ClassCastException.
                    Collection savedSeries = (List) value;
                    if (!savedSeries.isEmpty()) {
                        ModernSeriesView view = viewModel.getNavigator();
                        if (view != null) {
                            view.showCategories();
                        }
                        viewModel.loadSeries();
                    }
                    return;
                }
        }
    }

    /**
     * Action entry point for completions. Only kind 6 has its own case; kind 13 and every other
     * kind run the default branch.
     */
    @Override
    public void run() {
        switch (this.kind) {
            // Kind 6 runs once UpdateMoviesAction completes and fetches the full series list. Kind
            // 11 takes the list, and kind 12 takes the error.
            case 6:
                {
                    SearchViewModel viewModel = this.presenter;
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    HashMap params = new HashMap<>();
                    // The user name is put directly; the repository, the map and the strings
                    // password, action and get_series then go to ApiParamsHelper.putAccountParams.
                    params.put("username", viewModel.repository.getXtreamUserName());
                    ApiParamsHelper.putAccountParams(viewModel.repository, params, "password", "action", "get_series");
                    Single source = repository.getSeriesStreams(params);
                    Scheduler subscribeScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(source);
                    Scheduler observeScheduler = viewModel.dispatcher.ui();
                    SeriesResultHandler onSuccess = new SeriesResultHandler(viewModel, 11);
                    // Unlike the other Single requests here, both outcomes go to handlers of this
                    // class: kind 11 on success and kind 12 on failure.
                    SeriesResultHandler onError = new SeriesResultHandler(viewModel, 12);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, observeScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, source);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable task = subscribeScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException failure = new NullPointerException("subscribeActual failed");
                        failure.initCause(e);
                        throw failure;
                    }
                    disposables.add(observer);
                    return;
                }
            // Kind 13 lands here after UpdateStreamsAction completes. loadSeries then reloads the
            // screen's series.
            default:
                {
                    // Hides loading, then shows series_updated_successfully before the reload
                    // starts.
                    SearchViewModel viewModel = this.presenter;
                    BaseView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = viewModel.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.series_updated_successfully);
                    }
                    viewModel.loadSeries();
                    return;
                }
        }
    }
}
