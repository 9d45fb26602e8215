package app.live;

import android.util.Log;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.onepl.onplayer.R;

import app.actions.CategoryAction;
import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.ResultDispatcher;
import ui.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Runnable posted by LiveListCallback after a server and local result pair arrives. Kind 0
 * reconciles categories and any other kind reconciles live streams. In both branches data.m holds
 * the server list and data.n the local list.
 */
public final class LiveListRefresher implements Runnable {
    public final int kind;
    public final fa.e_2 data;
    public final LivesPresenter presenter;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    fa.e_2 data = this.data;
                    LivesPresenter presenter = this.presenter;
                    ArrayList newCategories = new ArrayList<>();
                    ArrayList<LocalLiveCategory> categoriesToInsert = new ArrayList<>();
                    Iterable localCategories = (Iterable) data.n;
                    ArrayList localIds = new ArrayList<>(ga.e_2.m(localCategories, 10));
                    for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) localCategories) {
                        localIds.add(Integer.valueOf(localCategory.categoryId));
                    }
                    Iterable remoteCategories = (Iterable) data.m;
                    ArrayList remoteIds = new ArrayList<>(ga.e_2.m(remoteCategories, 10));
                    for (LiveCategory category : (Iterable<LiveCategory>) remoteCategories) {
                        remoteIds.add(Integer.valueOf(category.getCategoryId()));
                    }
                    // Each server id is looked up again in data.m. The ids were just read from
                    // that list, so the final throw is reached only if data.m changes in between.
                    remoteLoop: for (Number number : (ArrayList<Number>) remoteIds) {
                        int categoryId = number.intValue();
                        for (LiveCategory category : (Iterable<LiveCategory>) data.m) {
                            if (category.getCategoryId() == categoryId) {
                                LocalLiveCategory localCategory = null;
                                for (LocalLiveCategory candidate : (Iterable<LocalLiveCategory>) data.n) {
                                    if (candidate.categoryId == categoryId) {
                                        localCategory = candidate;
                                        break;
                                    }
                                }
                                // An existing local category takes the server name, and its order
                                // becomes its index in the server list, so the third server entry
                                // gets order 2. Each update is a separate subscription held in
                                // presenter.disposables.
                                if (localCategory != null) {
                                    String categoryName = category.getCategoryName();
                                    localCategory.categoryName = categoryName;
                                    // indexOf returns the first equal entry, so equal duplicates
                                    // in data.m share the lower index.
                                    localCategory.order = ((List) data.m).indexOf(category);
                                    o9.a_2 disposables = presenter.disposables;
                                    n9.a_2 update = presenter.repository.updateLiveCategory(localCategory);
                                    n9.h_2 ioScheduler = presenter.dispatcher.io();
                                    Objects.requireNonNull(update);
                                    v9.c_2 subscribed = new v9.c_2(update, ioScheduler);
                                    n9.h_2 uiScheduler = presenter.dispatcher.ui();
                                    disposables.b(new v9.b_2(subscribed, uiScheduler)
                                            .a(new CategoryAction(localCategory, 1), CaseDispatcher.ON_ERROR));
                                }
                                // Only server ids missing from the local list are queued for
                                // insertion. An id present in both lists is updated, never
                                // inserted.
                                if (!localIds.contains(categoryId)) {
                                    LiveCategory match = null;
                                    for (LiveCategory candidate : (Iterable<LiveCategory>) data.m) {
                                        if (candidate.getCategoryId() == categoryId) {
                                            match = candidate;
                                            break;
                                        }
                                    }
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
                    // If any category is new, only the insert runs here and the stream check is
                    // not started. With no new category, the refresh goes straight on to checking
                    // live streams.
                    if (!newCategories.isEmpty()) {
                        for (LiveCategory category : (ArrayList<LiveCategory>) newCategories) {
                            String categoryName = category.getCategoryName();
                            int categoryId = category.getCategoryId();
                            int parentId = category.getParentId();
                            int order = ((List) data.m).indexOf(category);
                            long profileId = presenter.repository.getProfileId();
                            // New rows get 0L as the first argument and a trailing 1. Their order
                            // is the server index, as for updates, and the profile id is read from
                            // the repository for each entry.
                            categoriesToInsert.add(new LocalLiveCategory(0L, categoryId, categoryName, parentId, order, profileId, 1));
                        }
                        o9.a_2 disposables = presenter.disposables;
                        n9.i_2 insert = presenter.repository.insertLiveCategories(categoriesToInsert);
                        n9.h_2 ioScheduler = presenter.dispatcher.io();
                        Objects.requireNonNull(insert);
                        n9.h_2 uiScheduler = presenter.dispatcher.ui();
                        ListResultCallback onSuccess = new ListResultCallback(presenter, categoriesToInsert, 0);
                        CallbackDispatcher onError = CallbackDispatcher.ON_ERROR;
                        u9.c_2 observer = new u9.c_2<>(onSuccess, onError);
                        // In both nested try blocks a NullPointerException propagates unchanged.
                        // Any other failure during subscription goes to f4.c_2.j and is rethrown
                        // as a NullPointerException with the original as its cause.
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            n9.k_2 observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, insert);
                                observeOn.a(subscribeOn);
                                o9.b_2 task = ioScheduler.b(subscribeOn);
                                r9.a_2.k(subscribeOn.n, task);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                f4.c_2.j(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            f4.c_2.j(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        // The observer is added to disposables only after subscribing returned. A
                        // failure above throws before this line, so nothing is tracked.
                        disposables.b(observer);
                    } else {
                        Log.d("LiveCategoriesActivity",
                                "onRefreshClick: => Checking the live streams list if it is updated");
                        o9.a_2 disposables = presenter.disposables;
                        AppRepository repository = presenter.repository;
                        // The credentials are read from the repository on every refresh. The
                        // "action" entry selects the live stream list on the server.
                        HashMap map = new HashMap<>();
                        map.put("username", presenter.repository.getUsername());
                        map.put("password", presenter.repository.getPassword());
                        map.put("action", "get_live_streams");
                        n9.i_2 serverStreams = repository.getServerLiveStreams(map);
                        AppRepository localRepository = presenter.repository;
                        // Server and local streams are combined by ResultDispatcher.PAIR_ZIPPER.
                        // The pair goes to LiveListCallback kind 5, which posts this class again
                        // with kind 1, and errors go to kind 6.
                        n9.i_2 zipped = n9.i_2.h(serverStreams,
                                localRepository.getLocalLiveStreams(localRepository.getProfileId()),
                                ResultDispatcher.PAIR_ZIPPER);
                        n9.h_2 ioScheduler = presenter.dispatcher.io();
                        n9.h_2 uiScheduler = presenter.dispatcher.ui();
                        LiveListCallback onSuccess = new LiveListCallback(presenter, 5);
                        LiveListCallback onError = new LiveListCallback(presenter, 6);
                        u9.c_2 observer = new u9.c_2<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            n9.k_2 observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, zipped);
                                observeOn.a(subscribeOn);
                                o9.b_2 task = ioScheduler.b(subscribeOn);
                                r9.a_2.k(subscribeOn.n, task);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                f4.c_2.j(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            f4.c_2.j(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        disposables.b(observer);
                    }
                    return;
                }
            default:
                {
                    fa.e_2 data = this.data;
                    LivesPresenter presenter = this.presenter;
                    ArrayList newStreams = new ArrayList<>();
                    // This uses the same m/n layout as the category branch, keyed by long stream
                    // ids. Existing streams are not updated here; only new ones are detected.
                    Iterable remoteStreams = (Iterable) data.m;
                    ArrayList remoteIds = new ArrayList<>(ga.e_2.m(remoteStreams, 10));
                    for (LiveStream stream : (Iterable<LiveStream>) remoteStreams) {
                        remoteIds.add(Long.valueOf(stream.getStreamId()));
                    }
                    Iterable localStreams = (Iterable) data.n;
                    ArrayList localIds = new ArrayList<>(ga.e_2.m(localStreams, 10));
                    for (LocalLiveStream localStream : (Iterable<LocalLiveStream>) localStreams) {
                        localIds.add(Long.valueOf(localStream.streamId));
                    }
                    remoteLoop: for (Number number : (ArrayList<Number>) remoteIds) {
                        long streamId = number.longValue();
                        // A server stream whose id is missing locally is re-found in data.m and
                        // queued. As in the category branch, the throw is reached only if no entry
                        // has that id.
                        if (!localIds.contains(streamId)) {
                            for (Object candidate : (Iterable) data.m) {
                                if (((LiveStream) candidate).getStreamId() == streamId) {
                                    newStreams.add(candidate);
                                    continue remoteLoop;
                                }
                            }
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                    }
                    // When there are new streams, the profile's stream data is loaded and handed,
                    // together with newStreams, to ListResultCallback kind 2. Errors go to
                    // LiveListCallback kind 8.
                    if (!newStreams.isEmpty()) {
                        o9.a_2 disposables = presenter.disposables;
                        AppRepository repository = presenter.repository;
                        n9.i_2 single = repository.loadStreamData(repository.getProfileId());
                        n9.h_2 ioScheduler = presenter.dispatcher.io();
                        Objects.requireNonNull(single);
                        n9.h_2 uiScheduler = presenter.dispatcher.ui();
                        ListResultCallback onSuccess = new ListResultCallback(presenter, newStreams, 2);
                        LiveListCallback onError = new LiveListCallback(presenter, 8);
                        u9.c_2 observer = new u9.c_2<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // subscribe on the io scheduler, deliver the result on the ui scheduler
                        try {
                            n9.k_2 observeOn = new y9.d_2.a_2<>(observer, uiScheduler);
                            Objects.requireNonNull(observeOn, "observer is null");
                            try {
                                y9.e_2.a_2 subscribeOn = new y9.e_2.a_2<>(observeOn, single);
                                observeOn.a(subscribeOn);
                                o9.b_2 task = ioScheduler.b(subscribeOn);
                                r9.a_2.k(subscribeOn.n, task);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                f4.c_2.j(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            f4.c_2.j(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        disposables.b(observer);
                    } else {
                        // When nothing is new, the loading indicator is hidden and the up-to-date
                        // message shown, each only while a navigator is attached. onNavigatorSet
                        // runs either way.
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

    /**
     * kind selects the branch in run: 0 for categories, any other value for streams.
     */
    public LiveListRefresher(fa.e_2 data, LivesPresenter presenter, int kind) {
        this.kind = kind;
        this.data = data;
        this.presenter = presenter;
    }
}
