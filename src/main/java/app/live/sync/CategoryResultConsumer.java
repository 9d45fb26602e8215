/*
 * Handles the success results of the live-category sync chain. In mode 0 it starts a second
 * request that zips the profile's local categories with the server's live streams. It hands that
 * result to a mode 1 instance built with the same category list. Mode 1 and the default mode match
 * each category to a local category by categoryId, turn that category's server streams into
 * LocalLiveStream rows, and pass them to the presenter's saveCategories. The request started in
 * mode 0 is added to the presenter's disposables, so disposing them cancels it.
 */
package app.live.sync;

import android.util.Log;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;

import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.onepl.onplayer.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.Pair;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import ui.BaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Mode 0: new categories were saved, so the live streams are fetched next.
 * Mode 1: turns the fetched server streams into local streams for the given categories.
 * Other modes: turns a list of new server streams into local streams for the received categories.
 */
public final class CategoryResultConsumer implements Consumer {
    /**
     * Chooses the branch in accept; the two-argument constructor fixes it to 1.
     */
    public final int mode;
    public final LiveCategoriesPresenter presenter;
    /**
     * In modes 0 and 1 this holds the categories to process; in the default mode it holds the new
     * server live streams. The element type is checked only by the casts in accept.
     */
    public final List items;

    public CategoryResultConsumer(LiveCategoriesPresenter target, List args, int flag) {
        this.mode = flag;
        this.presenter = target;
        this.items = args;
    }

    public CategoryResultConsumer(List args, LiveCategoriesPresenter target) {
        this.mode = 1;
        this.items = args;
        this.presenter = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.mode) {
            case 0: {
                LiveCategoriesPresenter presenter = this.presenter;
                List categories = this.items;
                List savedIds = (List) arg;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(categories, "$categories");
                Log.d("LiveCategoriesActivity", "saveNewCategories: the new categories saved successfully");
                CompositeDisposable disposables = presenter.disposables;
                AppRepository repository = presenter.repository;
                // Local categories are read again for the current profile so that mode 1 can look
                // up each category's local identifier.
                Single localCategories = repository.getLocalLiveCategories(repository.getProfileId());
                AppRepository streamsRepository = presenter.repository;
                HashMap map = new HashMap<>();
                map.put("username", presenter.repository.getXtreamUserName());
                map.put("password", presenter.repository.getXtreamPassword());
                map.put("action", "get_live_streams");
                // Both Singles run and zip into one value. Mode 1 casts that value to a Pair whose
                // first holds local categories and whose second holds server LiveStreams, so the
                // zipper must produce that shape.
                Single zipped = Single.zip(localCategories, streamsRepository.getLiveStreams(map),
                        CallbackDispatcher.variant12);
                Scheduler ioScheduler = presenter.dispatcher.io();
                Scheduler uiScheduler = presenter.dispatcher.ui();
                // The next step is a mode 1 consumer over the same category list, and errors go to
                // the presenter's LiveSyncHandler with code 6.
                CategoryResultConsumer onSuccess = new CategoryResultConsumer(categories, presenter);
                LiveSyncHandler onError = new LiveSyncHandler(presenter, 6);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                // subscribeOn(io).observeOn(ui).subscribe(onSuccess, onError), written out
                Objects.requireNonNull(observer, "observer is null");
                // A subscribe failure other than a NullPointerException goes through throwIfFatal,
                // which rethrows fatal errors; otherwise it is wrapped in a NullPointerException
                // with the original as its cause. NullPointerExceptions pass unchanged.
                try {
                    SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, uiScheduler);
                    Objects.requireNonNull(observeOnObserver, "observer is null");
                    try {
                        y9.e_2.a_2 subscribeOnObserver =
                                new y9.e_2.a_2<>(observeOnObserver, zipped);
                        // onSubscribe runs before the work is scheduled, so the downstream holds a
                        // disposable even if the io task finishes at once.
                        observeOnObserver.onSubscribe(subscribeOnObserver);
                        // The upstream Single is subscribed on the io scheduler, and the returned
                        // task handle is stored so that disposing the chain can cancel it.
                        Disposable scheduled = ioScheduler.scheduleDirect(subscribeOnObserver);
                        DisposableHelper.replace(subscribeOnObserver.n, scheduled);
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
                // It is added after subscription, so clearing the presenter's disposables disposes
                // this request too.
                disposables.add(observer);
                return;
            }
            case 1: {
                Iterable categories = this.items;
                LiveCategoriesPresenter presenter = this.presenter;
                Pair data = (Pair) arg;
                Intrinsics.checkNotNullParameter(categories, "$categories");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Rows from all categories are collected here so they are inserted with a single
                // saveCategories call.
                ArrayList<LocalLiveStream> localStreams = new ArrayList<>();
                categoriesLoop:
                for (LocalLiveCategory category : (Iterable<LocalLiveCategory>) categories) {
                    Object first = data.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "data.first");
                    // A linear search over the local categories: the first one with the same
                    // categoryId supplies the identifier stored in every stream row of this
                    // category.
                    for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) first) {
                        if (localCategory.categoryId == category.categoryId) {
                            long identifier = localCategory.identifier;
                            Object second = data.getSecond();
                            Intrinsics.checkNotNullExpressionValue(second, "data.second");
                            Iterable streams = (Iterable) second;
                            // Streams are filtered by the category being processed. For example,
                            // with categoryId 5 and local identifier 42, two server streams in
                            // category 5 yield two rows with identifier 42, and streams of other
                            // categories wait for their own iteration.
                            ArrayList matchingStreams = new ArrayList<>();
                            for (Object element : streams) {
                                LiveStream stream = (LiveStream) element;
                                if (category.categoryId == stream.getCategoryId()) {
                                    matchingStreams.add(element);
                                }
                            }
                            for (LiveStream stream : (ArrayList<LiveStream>) matchingStreams) {
                                int num = stream.getNum();
                                String name = stream.getName();
                                String streamType = stream.getStreamType();
                                long streamId = stream.getStreamId();
                                String streamIcon = stream.getStreamIcon();
                                String epgChannelId = stream.getEpgChannelId();
                                // A null EPG channel id, and below a null custom id, is stored as
                                // an empty string; the other strings are passed on as the stream
                                // returns them.
                                String epgId = epgChannelId == null ? "" : epgChannelId;
                                long addedAt = stream.getAddedAt();
                                int streamCategoryId = stream.getCategoryId();
                                String customId = stream.getCustomId();
                                String customIdOrEmpty = customId == null ? "" : customId;
                                int tvArchive = stream.getTvArchive();
                                String directSource = stream.getDirectSource();
                                int tvArchiveDuration = stream.getTvArchiveDuration();
                                long profileId = presenter.repository.getProfileId();
                                // Each row starts with 0L, and its trailing values are false, the
                                // profile id read again for each stream, the matched identifier
                                // and 1.
                                localStreams.add(new LocalLiveStream(0L, num, name, streamType, streamId, streamIcon,
                                        epgId, addedAt, streamCategoryId, customIdOrEmpty, tvArchive, directSource,
                                        tvArchiveDuration, false, profileId, identifier, 1));
                            }
                            // Once a match has been processed, control moves to the next outer
                            // category and skips the throw below.
                            continue categoriesLoop;
                        }
                    }
                    // This is reached only when no local category has this categoryId. The
                    // exception leaves accept before saveCategories runs, so nothing from this
                    // batch is saved.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // With no matching streams there is nothing to insert, so loading is hidden, the
                // up-to-date message is shown and onNavigatorSet loads the screen's data again.
                if (!localStreams.isEmpty()) {
                    presenter.saveCategories(localStreams);
                } else {
                    BaseView view = presenter.getNavigator();
                    if (view != null) {
                        view.hideLoading();
                    }
                    BaseView messageView = presenter.getNavigator();
                    if (messageView != null) {
                        messageView.showMessageResource(R.string.everything_is_updated);
                    }
                    presenter.onNavigatorSet();
                }
                return;
            }
            default: {
                LiveCategoriesPresenter presenter = this.presenter;
                Iterable listOfNewServerLiveStreams = this.items;
                // Here the argument is the category list and the server streams come from the
                // constructor, the reverse of mode 1.
                Iterable categories = (List) arg;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(listOfNewServerLiveStreams, "$listOfNewServerLiveStreams");
                ArrayList<LocalLiveStream> localStreams = new ArrayList<>();
                Intrinsics.checkNotNullExpressionValue(categories, "categories");
                categoriesLoop:
                for (LocalLiveCategory category : (Iterable<LocalLiveCategory>) categories) {
                    // The match is searched in the same list being iterated, so each category
                    // finds at least itself. With duplicates, the first entry that shares its
                    // categoryId supplies the identifier.
                    for (LocalLiveCategory localCategory : (Iterable<LocalLiveCategory>) categories) {
                        if (localCategory.categoryId == category.categoryId) {
                            long identifier = localCategory.identifier;
                            ArrayList matchingStreams = new ArrayList<>();
                            for (Object element : listOfNewServerLiveStreams) {
                                LiveStream stream = (LiveStream) element;
                                if (category.categoryId == stream.getCategoryId()) {
                                    matchingStreams.add(element);
                                }
                            }
                            for (LiveStream stream : (ArrayList<LiveStream>) matchingStreams) {
                                int num = stream.getNum();
                                String name = stream.getName();
                                String streamType = stream.getStreamType();
                                long streamId = stream.getStreamId();
                                String streamIcon = stream.getStreamIcon();
                                String epgChannelId = stream.getEpgChannelId();
                                String epgId = epgChannelId == null ? "" : epgChannelId;
                                long addedAt = stream.getAddedAt();
                                int streamCategoryId = stream.getCategoryId();
                                String customId = stream.getCustomId();
                                String customIdOrEmpty = customId == null ? "" : customId;
                                int tvArchive = stream.getTvArchive();
                                String directSource = stream.getDirectSource();
                                int tvArchiveDuration = stream.getTvArchiveDuration();
                                long profileId = presenter.repository.getProfileId();
                                localStreams.add(new LocalLiveStream(0L, num, name, streamType, streamId, streamIcon,
                                        epgId, addedAt, streamCategoryId, customIdOrEmpty, tvArchive, directSource,
                                        tvArchiveDuration, false, profileId, identifier, 1));
                            }
                            continue categoriesLoop;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                // In this mode an empty result only logs, unlike mode 1, which also clears the
                // loading state and reloads.
                if (!localStreams.isEmpty()) {
                    presenter.saveCategories(localStreams);
                } else {
                    Log.d("LiveCategoriesActivity", "saveNewServerStreams: Something is wrong because there are new live streams from server but the local variable does not contain anything");
                }
                return;
            }
        }
    }
}
