/*
 * Carries every asynchronous result of the movies screen's load and update chains back into
 * MoviesViewModel. Each instance holds a branch number that selects, in accept or run, the next
 * step to take. Most steps build the next RxJava request, run it on the io or computation
 * scheduler and deliver it on the main scheduler. They then hand the following step a new instance
 * with another number, so the numbers form chains. When branch 0 gets an empty list the chain is
 * 0, 3, 10, 13, 16, 19; the update chain is 1, 8, 12, 17. Every subscription joins the view
 * model's CompositeDisposable, so disposing that composite cancels whichever request is in flight.
 */
package app.movies.rx;

import android.util.Log;

import androidx.databinding.ObservableField;

import callbacks.CategoryCallbacks;
import callbacks.MovieCallbacks;
import callbacks.StreamCallbacks;
import callbacks.ZipFunctions;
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
import app.local.CustomLocalMoviesCategory;
import app.local.LocalMovieCategory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.repository.AppRepository;
import repository.MoviesCategoriesMapper;
import repository.UpdateMoviesAction;
import repository.UpdateStreamsAction;
import app.seriesdetails.base.ApiParamsHelper;
import app.ui.movies.RatingComparator;
import tuples.Quadruple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implements both RxJava Consumer and Action, so one class serves as success, error and completion
 * handler. An instance's role is fixed only by its branch number and by which of accept or run the
 * caller invokes. A number with no matching case falls to the default block of the method called,
 * so branch 17 reaches run's default and branch 19 reaches accept's default.
 */
public final class MovieCategoriesCallback implements Consumer, Action {
    /**
     * Chosen by whoever creates the instance and never validated. A number without a case silently
     * takes the default path, and the cast in that path must then match the emitted value.
     */
    public final int branch;
    /**
     * Shared by all branches: every step reads and writes its disposables, repository, dispatcher,
     * live fields and navigator. State written by one step, such as categoriesLive, is what later
     * steps and the view observe.
     */
    public final MoviesViewModel presenter;

    public MovieCategoriesCallback(MoviesViewModel moviesViewModel, int n) {
        this.branch = n;
        this.presenter = moviesViewModel;
    }

    /**
     * Runs when the instance is used as a success or error Consumer. The argument is a List, Pair,
     * Quadruple, Integer or Throwable depending on the branch, and each case casts it unchecked,
     * so a mismatch throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        switch (this.branch) {
            case 0: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                // An empty list sends the code to fetch categories from the remote API. A
                // non-empty one skips the network and reloads straight through loadAll.
                if (list.isEmpty()) {
                    // Swaps the inline loading indicator for the blocking loading dialog, which is
                    // hidden again in accept's default branch after a non-empty movie insert.
                    MoviesView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    // getNavigator is queried again before each view call, and the call is skipped
                    // whenever it returns null, so no view method runs while no view is attached.
                    MoviesView view1 = viewModel.getNavigator();
                    if (view1 != null) {
                        view1.showLoadingDialog();
                    }
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    // Request parameters for the remote call: the account username and password
                    // read from the repository, plus the action get_vod_categories.
                    HashMap map = new HashMap<>();
                    map.put("username", viewModel.repository.getXtreamUserName());
                    map.put("password", viewModel.repository.getXtreamPassword());
                    map.put("action", "get_vod_categories");
                    Single request = repository.getVodCategories(map);
                    Scheduler ioScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(request);
                    Scheduler mainScheduler = viewModel.dispatcher.ui();
                    // Success continues at branch 3, which stores the fetched categories. Failure
                    // goes to branch 4, which hides loading and shows a generic error.
                    MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 3);
                    MovieCategoriesCallback onError = new MovieCategoriesCallback(viewModel, 4);
                    // subscribeOn(io) + observeOn(main) + subscribe, written out step by step
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    // Both try blocks follow RxJava's subscribe contract. A NullPointerException
                    // passes through untouched and Exceptions.throwIfFatal rethrows fatal errors.
                    // Any other Throwable is wrapped in a NullPointerException with its cause
                    // attached.
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                            // onSubscribe is called before the work is scheduled, so downstream
                            // holds a Disposable for the upstream before any result can arrive
                            // from another thread.
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            // scheduleDirect starts the subscription on the io scheduler, so the
                            // repository request runs off the main thread.
                            // DisposableHelper.replace then sets the given reference to the
                            // returned task Disposable without disposing the old value, or
                            // disposes the new one if the reference was already disposed.
                            Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                    // Adding the outer observer to the shared composite ties this request's
                    // lifetime to the view model. The line is reached only if subscription did not
                    // throw above.
                    disposables.add(observer);
                } else if (!list.isEmpty()) {
                    Log.i("MovieCategoriesActivity", "onInitialize: => the list of categories is not empty");
                    // loadAll is the same call that ends both the load chain (accept's default)
                    // and the update chain (run's default), so stored data reaches the screen by
                    // one route.
                    viewModel.loadAll();
                }
                return;
            }
            // Starts the update chain from a Pair. UpdateMoviesAction runs with the pair and
            // repository on io; completion moves to run's branch 8 and errors go to accept's
            // branch 9.
            case 1: {
                MoviesViewModel viewModel = this.presenter;
                Pair pair = (Pair) o;
                CompositeDisposable disposables = viewModel.disposables;
                AppRepository repository = viewModel.repository;
                Objects.requireNonNull(repository);
                UpdateMoviesAction action = new UpdateMoviesAction(pair, repository, 0);
                CompletableFromAction fromAction = new CompletableFromAction(action);
                Scheduler ioScheduler = viewModel.dispatcher.io();
                CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(fromAction, ioScheduler);
                Scheduler mainScheduler = viewModel.dispatcher.ui();
                // subscribe(Action, Consumer) uses the first instance only through run and the
                // second only through accept. That is why 8 is a case of run and 9 a case of
                // accept. The returned Disposable joins the shared composite.
                disposables.add(new CompletableObserveOn(subscribeOn, mainScheduler).subscribe(new MovieCategoriesCallback(viewModel, 8), new MovieCategoriesCallback(viewModel, 9)));
                return;
            }
            // Error handler for an update. Unlike branches 4, 9, 14 and 18 it shows the generic
            // message without calling hideLoading, then logs the error text.
            case 2: {
                MoviesViewModel viewModel = this.presenter;
                Throwable e = (Throwable) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", "onRefreshClick: => Error in update process " + e.getMessage());
                return;
            }
            // Receives the categories fetched in branch 0. An empty response ends the chain here:
            // the empty_list message is shown and the loading indicator is hidden.
            case 3: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                if (list.isEmpty()) {
                    MoviesView view = viewModel.getNavigator();
                    if (view != null) {
                        view.showMessageResource(R.string.empty_list);
                    }
                    MoviesView view1 = viewModel.getNavigator();
                    if (view1 != null) {
                        view1.hideLoading();
                    }
                } else {
                    // Each remote VodCategory becomes a LocalMovieCategory with its category id,
                    // name and parent id, stamped with the profile id read from the repository on
                    // every pass. For example, three fetched categories yield three rows that all
                    // share one profile id.
                    ArrayList<LocalMovieCategory> categories = new ArrayList<>();
                    // collectionSizeOrDefault gives the list's size because the argument is a
                    // Collection, and it only presizes results; categories is the list that
                    // insertCategories receives.
                    int size = CollectionsKt.collectionSizeOrDefault(list, 10);
                    ArrayList results = new ArrayList<>(size);
                    for (VodCategory category : (List<VodCategory>) list) {
                        int categoryId = category.getCategoryId();
                        String categoryName = category.getCategoryName();
                        int parentId = category.getParentId();
                        long profileId = viewModel.repository.getProfileId();
                        results.add(Boolean.valueOf(categories.add(new LocalMovieCategory(0L, categoryId, categoryName, parentId, profileId, 1))));
                    }
                    CompositeDisposable disposables = viewModel.disposables;
                    // insertCategories runs on io. Its emitted list goes to branch 10, and save
                    // errors go to the shared CategoryCallbacks.ON_SAVE_ERROR handler.
                    Single request = viewModel.repository.insertCategories(categories);
                    Scheduler ioScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(request);
                    Scheduler mainScheduler = viewModel.dispatcher.ui();
                    MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 10);
                    CategoryCallbacks onError = CategoryCallbacks.ON_SAVE_ERROR;
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                }
                return;
            }
            // Error handler for the categories request made in branch 0: hides the inline loading
            // indicator, shows the generic error and logs the message.
            case 4: {
                MoviesViewModel viewModel = this.presenter;
                Throwable e = (Throwable) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.showMessageResource(R.string.something_wrong);
                }
                Log.e("ModernMoviesActivity", "getListOfMoviesCategoriesFirstTime: Error => " + e.getMessage());
                return;
            }
            // Shows a stream list under the recently viewed heading. The subtitle becomes null
            // with no view attached, because the label text comes from the view.
            case 5: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.showStreams(list);
                }
                ObservableField<String> subtitle = viewModel.subtitle;
                MoviesView view1 = viewModel.getNavigator();
                subtitle.set(view1 == null ? null : view1.getCategoryName(R.string.recently_viewed));
                return;
            }
            // Builds the category list from a Quadruple. first holds the stored categories and
            // second the custom category records. The sizes of third and fourth become the
            // Favourites and Recently viewed counts.
            case 6: {
                MoviesViewModel viewModel = this.presenter;
                Quadruple quadruple = (Quadruple) o;
                List categories = (List) quadruple.first;
                Object second = quadruple.second;
                Iterable customCategories = (Iterable) second;
                // Keeps only the custom records whose profileId equals the repository's current
                // profile, so records from other profiles never set these categories' counts.
                ArrayList profileCategories = new ArrayList<>();
                for (Object item : customCategories) {
                    if (((CustomLocalMoviesCategory) item).profileId == viewModel.repository.getProfileId()) {
                        profileCategories.add(item);
                    }
                }
                // For each stored category, the first profile record with the same identifier
                // supplies its movie count, written into position; categories with no match keep
                // their current position. For example, record {identifier 12, count 30} with
                // categories 12 and 14 sets 12 to 30 and leaves 14 unchanged.
                for (LocalMovieCategory category : (List<LocalMovieCategory>) categories) {
                    for (CustomLocalMoviesCategory custom : (ArrayList<CustomLocalMoviesCategory>) profileCategories) {
                        if (custom.identifier == category.identifier) {
                            category.position = custom.moviesCount;
                            break;
                        }
                    }
                }
                // Three header entries go ahead of the real categories in a fixed order: All,
                // Favourites, Recently viewed. Each gets -1, -2 or -3 as its ids, so the three
                // stay distinct from one another.
                ArrayList allCategories = new ArrayList<>();
                MoviesView view = viewModel.getNavigator();
                String allName;
                if (view == null) {
                    allName = "";
                } else {
                    allName = view.getCategoryName(R.string.word_all);
                }
                // With no view attached, allName is an empty string, like the favourites label
                // below.
                Objects.requireNonNull(allName);
                long profileId = viewModel.repository.getProfileId();
                LocalMovieCategory allCategory = new LocalMovieCategory(-1L, -1, allName, -1, profileId);
                Object second1 = quadruple.second;
                Iterable customCategories1 = (Iterable) second1;
                int size = CollectionsKt.collectionSizeOrDefault(customCategories1, 10);
                ArrayList<Integer> counts = new ArrayList<>(size);
                for (CustomLocalMoviesCategory custom : (Iterable<CustomLocalMoviesCategory>) customCategories1) {
                    counts.add(Integer.valueOf(custom.moviesCount));
                }
                // The All count is the sum of moviesCount over every record in quadruple.second as
                // received; counts 30, 5 and 7 give position 42.
                allCategory.position = CollectionsKt.sumOfInt(counts);
                allCategories.add(allCategory);
                MoviesView view1 = viewModel.getNavigator();
                String favouritesName;
                // The Favourites label falls back to an empty string both when no view is attached
                // and when the view returns null for the string.
                if (view1 == null || (favouritesName = view1.getCategoryName(R.string.word_favourites)) == null) {
                    favouritesName = "";
                }
                long profileId1 = viewModel.repository.getProfileId();
                LocalMovieCategory favouritesCategory = new LocalMovieCategory(-2L, -2, favouritesName, -2, profileId1);
                // The favourites count is the size of the third element, so four favourites give
                // position 4. The recently viewed entry below takes its count from the fourth
                // element the same way.
                favouritesCategory.position = ((List) quadruple.third).size();
                allCategories.add(favouritesCategory);
                MoviesView view2 = viewModel.getNavigator();
                String recentName;
                if (view2 == null) {
                    recentName = null;
                } else {
                    recentName = view2.getCategoryName(R.string.recently_viewed);
                }
                Objects.requireNonNull(recentName);
                long profileId2 = viewModel.repository.getProfileId();
                LocalMovieCategory recentCategory = new LocalMovieCategory(-3L, -3, recentName, -3, profileId2);
                recentCategory.position = ((List) quadruple.fourth).size();
                allCategories.add(recentCategory);
                // Stored categories follow the headers in the order received. Setting
                // categoriesLive publishes the combined list, so observers see All, Favourites,
                // Recently viewed, then each category.
                allCategories.addAll(categories);
                viewModel.categoriesLive.setValue(allCategories);
                CompositeDisposable disposables = viewModel.disposables;
                AppRepository repository = viewModel.repository;
                // After the categories are published, the current profile's movies load on io and
                // go to branch 11 for sorting. Load errors go to MovieCallbacks.ON_LOAD_ERROR.
                Single request = repository.getMovies(repository.getProfileId());
                Scheduler ioScheduler = viewModel.dispatcher.io();
                Objects.requireNonNull(request);
                Scheduler mainScheduler = viewModel.dispatcher.ui();
                MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 11);
                MovieCallbacks onError = MovieCallbacks.ON_LOAD_ERROR;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                return;
            }
            // Hides the loading indicator and hands the received list to the view's category
            // filter.
            case 7: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.filterByCategory(list);
                }
                return;
            }
            // Error handler for the UpdateMoviesAction started in branch 1: hides loading, shows
            // the generic error and logs.
            case 9: {
                MoviesViewModel viewModel = this.presenter;
                Throwable e = (Throwable) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", "startUpdateProcess: Error while updating movies => " + e.getMessage());
                return;
            }
            // Receives insertCategories' result from branch 3. A non-empty result continues by
            // zipping the stored categories for the current profile with the remote stream list
            // (action get_vod_streams). An empty result only logs.
            case 10: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                if (!list.isEmpty()) {
                    CompositeDisposable disposables = viewModel.disposables;
                    AppRepository repository = viewModel.repository;
                    Single categoriesRequest = repository.getMovieCategories(repository.getProfileId());
                    AppRepository repository1 = viewModel.repository;
                    HashMap map = new HashMap<>();
                    map.put("username", viewModel.repository.getXtreamUserName());
                    map.put("password", viewModel.repository.getXtreamPassword());
                    map.put("action", "get_vod_streams");
                    // Single.zip subscribes to both sources and emits once both succeed, so branch
                    // 13 receives categories and streams together. If either fails, branch 14 gets
                    // that error and the other result is discarded.
                    Single request = Single.zip(categoriesRequest, repository1.getVodStreams(map), ZipFunctions.TO_PAIR);
                    Scheduler ioScheduler = viewModel.dispatcher.io();
                    Scheduler mainScheduler = viewModel.dispatcher.ui();
                    MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 13);
                    MovieCategoriesCallback onError = new MovieCategoriesCallback(viewModel, 14);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                } else if (list.isEmpty()) {
                    Log.d("ModernMoviesActivity", "saveLocalCategories: list not saved in db");
                }
                return;
            }
            // Sorts the loaded movies by the preference's ordinal: 0 rating, 1 date descending, 2
            // title ascending, 3 title descending, 4 year descending. Any other ordinal leaves
            // sorted as the empty list created above, and that empty list is what streamsLive
            // receives.
            case 11: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                List sorted = new ArrayList<>();
                // The preference is read each time this branch runs, so a changed sort setting
                // takes effect on the next movie load.
                int ordinal = viewModel.preferences.ordinal();
                Comparator comparator;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    comparator = new YearDescComparator<>();
                                    sorted = CollectionsKt.sortedWith(list, comparator);
                                }
                            } else {
                                comparator = new TitleDescComparator<>();
                                sorted = CollectionsKt.sortedWith(list, comparator);
                            }
                        } else {
                            comparator = new TitleAscComparator<>();
                            sorted = CollectionsKt.sortedWith(list, comparator);
                        }
                    } else {
                        comparator = new DateDescComparator<>();
                        sorted = CollectionsKt.sortedWith(list, comparator);
                    }
                } else {
                    comparator = new RatingComparator<>();
                    sorted = CollectionsKt.sortedWith(list, comparator);
                }
                // sortedWith returns a new list, leaving the received list's order as it was. The
                // subtitle becomes the All label, or null with no view attached.
                viewModel.streamsLive.setValue(sorted);
                ObservableField<String> subtitle = viewModel.subtitle;
                MoviesView view1 = viewModel.getNavigator();
                subtitle.set(view1 == null ? null : view1.getCategoryName(R.string.word_all));
                return;
            }
            // Receives the remote streams fetched by run's branch 8 and writes them to storage
            // through UpdateStreamsAction on io. Completion reaches run's default via branch 17;
            // errors go to branch 18.
            case 12: {
                MoviesViewModel viewModel = this.presenter;
                List list = (List) o;
                CompositeDisposable disposables = viewModel.disposables;
                AppRepository repository = viewModel.repository;
                Objects.requireNonNull(repository);
                UpdateStreamsAction action = new UpdateStreamsAction(repository, list, 0);
                CompletableFromAction fromAction = new CompletableFromAction(action);
                Scheduler ioScheduler = viewModel.dispatcher.io();
                CompletableSubscribeOn subscribeOn = new CompletableSubscribeOn(fromAction, ioScheduler);
                Scheduler mainScheduler = viewModel.dispatcher.ui();
                disposables.add(new CompletableObserveOn(subscribeOn, mainScheduler).subscribe(new MovieCategoriesCallback(viewModel, 17), new MovieCategoriesCallback(viewModel, 18)));
                return;
            }
            // Receives the zipped pair from branch 10, with categories first and movies second,
            // and logs both sizes. It wraps MoviesCategoriesMapper in a Single, so the mapping
            // runs only once subscribed.
            case 13: {
                MoviesViewModel viewModel = this.presenter;
                Pair pair = (Pair) o;
                Log.d("ModernMoviesActivity", "getListOfMovies: => list of categories => " + ((List) pair.getFirst()).size());
                Log.d("ModernMoviesActivity", "getListOfMovies: => list of movies => " + ((List) pair.getSecond()).size());
                Object first = pair.getFirst();
                List categories = (List) first;
                Object second = pair.getSecond();
                List movies = (List) second;
                CompositeDisposable disposables = viewModel.disposables;
                AppRepository repository = viewModel.repository;
                Objects.requireNonNull(repository);
                MoviesCategoriesMapper callable = new MoviesCategoriesMapper(movies, categories, repository, 1);
                SingleFromCallable request = new SingleFromCallable<>(callable);
                // MoviesCategoriesMapper runs on the computation scheduler rather than io. Its result
                // is still delivered on main.
                Scheduler computationScheduler = viewModel.dispatcher.computation();
                Scheduler mainScheduler = viewModel.dispatcher.ui();
                // The mapped list goes to branch 16 for insertion, and mapping failures go to
                // MovieCallbacks.ON_SETUP_ERROR.
                MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 16);
                MovieCallbacks onError = MovieCallbacks.ON_SETUP_ERROR;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable disposable = computationScheduler.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                return;
            }
            // Error handler for the zipped request from branch 10. It covers a failure of either
            // the stored categories read or the remote streams fetch.
            case 14: {
                MoviesViewModel viewModel = this.presenter;
                Throwable e = (Throwable) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.showMessageResource(R.string.something_wrong);
                }
                Log.e("ModernMoviesActivity", "getListOfMovies: Error getting the list of movies from server: => " + e.getMessage());
                return;
            }
            // Any emitted Integer triggers loadStreams, whatever its value.
            case 15: {
                MoviesViewModel viewModel = this.presenter;
                Integer integer = (Integer) o;
                viewModel.loadStreams();
                return;
            }
            // Receives the mapped movies from branch 13. Only a non-empty list is inserted, after
            // which branch 19 reaches accept's default. An empty list ends the chain here with no
            // view call.
            case 16: {
                MoviesViewModel viewModel = this.presenter;
                // The cast is to ArrayList, so the emitted value must be an ArrayList, not just
                // any List.
                ArrayList list = (ArrayList) o;
                if (!list.isEmpty()) {
                    Log.d("ModernMoviesActivity", "callSetupLocalMovies: => size of the setup list movies " + list.size());
                    CompositeDisposable disposables = viewModel.disposables;
                    // insertMovies runs on io, and save errors go to
                    // StreamCallbacks.ON_SAVE_ERROR.
                    Single request = viewModel.repository.insertMovies(list);
                    Scheduler ioScheduler = viewModel.dispatcher.io();
                    Objects.requireNonNull(request);
                    Scheduler mainScheduler = viewModel.dispatcher.ui();
                    MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 19);
                    StreamCallbacks onError = StreamCallbacks.ON_SAVE_ERROR;
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    try {
                        SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                        Objects.requireNonNull(observeOnObserver, "observer is null");
                        try {
                            y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                            observeOnObserver.onSubscribe(subscribeOnObserver);
                            Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                            DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                }
                return;
            }
            // Error handler for the UpdateStreamsAction started in branch 12: hides loading, shows
            // the generic error and logs.
            case 18: {
                MoviesViewModel viewModel = this.presenter;
                Throwable e = (Throwable) o;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.showMessageResource(R.string.something_wrong);
                }
                Log.d("MovieCategoriesActivity", "updateLocalMoviesStreams: Error updating the local list of movies => " + e.getMessage());
                return;
            }
            // Reached by branch 19 after insertMovies and by any other number without a case. A
            // non-empty result hides the loading dialog opened in branch 0 and reloads through
            // loadAll. An empty one does nothing.
            default: {
                MoviesViewModel viewModel = this.presenter;
                Collection collection = (List) o;
                if (!collection.isEmpty()) {
                    MoviesView view = viewModel.getNavigator();
                    if (view != null) {
                        view.hideLoadingDialog();
                    }
                    viewModel.loadAll();
                }
                return;
            }
        }
    }

    /**
     * Runs when the instance is used as a Completable's completion Action. Only branch 8 has its
     * own case; every other number runs the default, including the 17 created in branch 12.
     */
    @Override
    public void run() {
        switch (this.branch) {
            case 8: {
                MoviesViewModel viewModel = this.presenter;
                CompositeDisposable disposables = viewModel.disposables;
                AppRepository repository = viewModel.repository;
                HashMap map = new HashMap<>();
                map.put("username", viewModel.repository.getXtreamUserName());
                // Only the username is put directly. The strings password, action and
                // get_vod_streams go to ApiParamsHelper.putAccountParams together with the
                // repository and the map.
                ApiParamsHelper.putAccountParams(viewModel.repository, map, "password", "action", "get_vod_streams");
                Single request = repository.getVodStreams(map);
                Scheduler ioScheduler = viewModel.dispatcher.io();
                Objects.requireNonNull(request);
                Scheduler mainScheduler = viewModel.dispatcher.ui();
                // The fetched stream list goes to accept's branch 12, which writes it to storage.
                // Fetch errors go to StreamCallbacks.ON_LOAD_ERROR.
                MovieCategoriesCallback onSuccess = new MovieCategoriesCallback(viewModel, 12);
                StreamCallbacks onError = StreamCallbacks.ON_LOAD_ERROR;
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                Objects.requireNonNull(observer, "observer is null");
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, mainScheduler);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver = new y9.e_2.a_2<>(observeOnObserver, request);
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, disposable);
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
                return;
            }
            // End of the update chain: hides loading, shows movies_updated_successfully and
            // reloads through loadAll, so the screen shows the updated data.
            default: {
                MoviesViewModel viewModel = this.presenter;
                MoviesView view = viewModel.getNavigator();
                if (view != null) {
                    view.hideLoading();
                }
                MoviesView view1 = viewModel.getNavigator();
                if (view1 != null) {
                    view1.showMessageResource(R.string.movies_updated_successfully);
                }
                viewModel.loadAll();
                return;
            }
        }
    }
}
