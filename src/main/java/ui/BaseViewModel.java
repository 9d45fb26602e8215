package ui;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;

import app.repository.AppRepository;

import ba.b_2;

import f2.q_2;

import o9.a_2;

import java.lang.ref.WeakReference;

/**
 * Holds repository access and disposables, plus a weak link back to its view.
 */
public abstract class BaseViewModel<N extends BaseView> extends u_2 {
    public final AppRepository repository;
    public final q_2 dispatcher;
    public final a_2 disposables;
    public WeakReference<N> navigatorRef = null;

    public BaseViewModel(AppRepository repository, q_2 dispatcher) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.disposables = new a_2(0);
        new o_2<>(Boolean.FALSE);
    }

    @Override // androidx.lifecycle.u_2
    public void a() {
        b_2 disposableSet;
        // The bag is checked again under its lock. Its set is detached there and disposed after
        // the lock is released.
        if (!this.disposables.o) {
            a_2 disposableBag = this.disposables;
            synchronized (disposableBag) {
                if (!disposableBag.o) {
                    disposableSet = (b_2) disposableBag.n;
                    disposableBag.n = null;
                } else {
                    return;
                }
            }
            disposableBag.c(disposableSet);
        }
    }

    /**
     * Throws if setNavigator was never called. Returns null once the view has been
     * garbage-collected.
     */
    public final N getNavigator() {
        WeakReference<N> weakReference = this.navigatorRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        q_2.q("navigator");
        throw null;
    }

    public abstract void onNavigatorSet();

    public final void setNavigator(N n) {
        // A weak reference keeps this model from holding the screen alive. onNavigatorSet runs
        // only after assignment.
        this.navigatorRef = new WeakReference<>(n);
        onNavigatorSet();
    }
}
