/*
 * Holds a delegate that starts as the UNINITIALIZED sentinel. Listeners added while the sentinel
 * is in place are chained into one callback with PairCallback. Once a real delegate is present,
 * each new listener is called at once with it. get() forwards to whatever delegate is current.
 */
package app.lazy;

import provider.Dispatcher;
import provider.Provider;
import app.store.MixedCaseDispatcher;
import app.store.PairCallback;

/**
 * A {@link Provider} whose delegate may not be available yet.  Listeners added while the
 * delegate is missing are queued; otherwise they are notified immediately.
 */
public class DeferredProvider<T> implements Provider<T>, Dispatcher<T> {
    public static final Provider<Object> UNINITIALIZED = MissingProvider.INSTANCE;
    public static final Callback<Object> DEFAULT_LISTENER = MixedCaseDispatcher.VARIANT_6;
    /**
     * Volatile so addListener can read it without taking the lock.
     */
    public volatile Provider<T> delegate;
    public Callback<T> listeners;

    public DeferredProvider(Callback<T> initialListener, Provider<T> initialData) {
        this.listeners = initialListener;
        this.delegate = initialData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addListener(Callback<T> listener) {
        // Fast path without locking, for a delegate that is already set.
        Provider<T> target = this.delegate;
        if (target != UNINITIALIZED) {
            listener.onEvent(target);
        } else {
            synchronized (this) {
                // Re-read under the lock, because the delegate may have been set between the first
                // check and acquiring it.
                Provider<T> current = this.delegate;
                if (current == UNINITIALIZED) {
                    // Each queued listener wraps the previous chain, so the chain grows by one per
                    // call.
                    this.listeners = new PairCallback(this.listeners, listener);
                    target = null;
                } else {
                    target = current;
                }
            }
            // The listener is called after the lock is released.
            if (target != null) {
                listener.onEvent(target);
            }
        }
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}
