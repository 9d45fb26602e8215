/*
 * Base view model that gives subclasses a repository, a scheduler provider and a
 * CompositeDisposable, plus a weak reference to its BaseView navigator. setNavigator stores the
 * view and then calls onNavigatorSet; onCleared disposes the collected subscriptions.
 */
package ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N extends BaseView> extends ViewModel {
    public final AppRepository repository;
    public final SchedulerProvider dispatcher;
    public final CompositeDisposable disposables;
    /**
     * Null until setNavigator runs; getNavigator throws while it is null.
     */
    public WeakReference<N> navigatorRef = null;

    public BaseViewModel(AppRepository repository, SchedulerProvider dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.disposables = new CompositeDisposable();
        new MutableLiveData<>(Boolean.FALSE);
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // Disposes what the bag holds; the bag itself stays usable.
        this.disposables.clear();
    }

    public final N getNavigator() {
        WeakReference<N> weakReference = this.navigatorRef;
        if (weakReference != null) {
            // Returns null once the referenced view has been garbage collected, so callers get
            // null rather than an exception.
            return weakReference.get();
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    public abstract void onNavigatorSet();

    /**
     * The reference is stored before onNavigatorSet runs, so subclasses can call getNavigator
     * inside it; a later call replaces the earlier view.
     */
    public final void setNavigator(N n) {
        this.navigatorRef = new WeakReference<>(n);
        onNavigatorSet();
    }
}
