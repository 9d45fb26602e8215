/*
 * A presenter for the live categories screen that issues its repository requests. onNavigatorSet
 * loads the profile's local categories, custom categories and favorite streams together.
 * fetchCategories zips the server's categories with the local ones, and saveCategories inserts the
 * stream rows built by CategoryResultConsumer. The first two show loading before they start. Every
 * request runs on the io scheduler, delivers on the ui scheduler and is added to the shared
 * disposables, with numbered LiveSyncHandler instances taking results and most errors.
 */
package app.live.sync;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.seriesdetails.base.ApiParamsHelper;
import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import scheduler.SchedulerProvider;

import ui.BaseView;
import ui.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LiveCategoriesPresenter extends BaseViewModel<LiveCategoriesView> {
    public final MutableLiveData<List<LocalLiveCategory>> categories = new MutableLiveData<>();

    public LiveCategoriesPresenter(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        Intrinsics.checkNotNullParameter(maa, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    public final void onAddClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Navigator calls are skipped when no view is attached, so clicks made while detached do
        // nothing.
        LiveCategoriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.showCategories();
        }
    }

    public final void onMoreClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LiveCategoriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.onMoreClick(view);
        }
    }

    @Override
    public void onNavigatorSet() {
        // CategoryResultConsumer also calls this when a sync finds nothing new, so the method both
        // refreshes and shows the loading state.
        BaseView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }

        CompositeDisposable dispose = disposables;
        AppRepository repo = repository;
        // All three queries are scoped to the repository's current profile id, which is read once
        // for each Single.
        Single localCategories = repo.getLocalLiveCategories(repo.getProfileId());

        AppRepository repo2 = repository;
        Single database1 = repo2.getCustomLiveCategories(repo2.getProfileId());

        AppRepository repo3 = repository;
        // Zip waits for all three results. If any of them fails, the LiveSyncHandler with code 1
        // receives the error and the other results are discarded.
        dispose.add(Single.zip(localCategories, database1, repo3.getFavoriteLiveStreams(repo3.getProfileId()),
                ResultDispatcher.variant0)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new LiveSyncHandler(this, 0), new LiveSyncHandler(this, 1)));
    }

    public final void fetchCategories() {
        BaseView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        CompositeDisposable dispose = disposables;
        AppRepository repo1 = repository;
        HashMap params = new HashMap<>();
        params.put("username", repository.getXtreamUserName());
        // Only username is put directly; the remaining request entries are added through
        // ApiParamsHelper.
        ApiParamsHelper.putAccountParams(repository, params, "password", "action", "get_live_categories");
        Single serverCategories = repo1.getLiveCategories(params);

        AppRepository repo2 = repository;
        // Server and stored categories arrive together as one value for the handler with code 2;
        // the handler with code 3 receives any error.
        dispose.add(Single.zip(serverCategories, repo2.getLocalLiveCategories(repo2.getProfileId()),
                CallbackDispatcher.variant11)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new LiveSyncHandler(this, 2), new LiveSyncHandler(this, 3)));
    }

    public final void saveCategories(List<LocalLiveStream> list) {
        CompositeDisposable dispose = disposables;
        // The list is passed straight to the repository, and CategoryResultConsumer calls this
        // only with a non-empty list.
        Single response = this.repository.insertLiveStreams(list);
        Scheduler ioScheduler = dispatcher.io();
        Objects.requireNonNull(response);
        Scheduler uiScheduler = dispatcher.ui();
        // Success goes to the LiveSyncHandler with code 8, and errors go to the shared VARIANT_14
        // handler rather than to a LiveSyncHandler.
        LiveSyncHandler consumer = new LiveSyncHandler(this, 8);
        MixedCaseDispatcher throwable = MixedCaseDispatcher.VARIANT_14;
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(consumer, throwable);
        // subscribeOn(io).observeOn(ui).subscribe(consumer, throwable), written out
        Objects.requireNonNull(observer, "observer is null");
        // This is the same subscribe sequence as in CategoryResultConsumer: non-fatal failures
        // become a NullPointerException with the cause attached.
        try {
            SingleObserver observeOnObserver = new y9.d_2.a_2<>(observer, uiScheduler);
            Objects.requireNonNull(observeOnObserver, "observer is null");
            try {
                y9.e_2.a_2 subscribeOnObserver =
                        new y9.e_2.a_2<>(observeOnObserver, response);
                observeOnObserver.onSubscribe(subscribeOnObserver);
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
        // It is added after subscribing, so disposing the presenter's disposables cancels a
        // pending insert.
        dispose.add(observer);
    }
}
