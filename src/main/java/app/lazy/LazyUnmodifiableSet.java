/*
 * Gathers the values of a group of providers into one set on the first get() and returns read-only
 * views of that set afterwards. Double-checked locking on the volatile cachedSet makes sure each
 * provider is resolved once. After that, pendingProviders is dropped.
 */
package app.lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import provider.Provider;

public class LazyUnmodifiableSet<T> implements Provider {
   public volatile Set<T> cachedSet = null;

   public volatile Set<Provider<T>> pendingProviders = Collections.newSetFromMap(new ConcurrentHashMap<>());

   // Resolves the pending providers on first access and serves the cached values afterwards.
   @Override
   public Object get() {
      // Unlocked fast path for calls after the set is built.
      if (this.cachedSet == null) {
         synchronized (this) {
            if (this.cachedSet == null) {
               Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized (this) {
                  for (Provider<T> provider : this.pendingProviders) {
                     // Equal values collapse into one entry. The ConcurrentHashMap-backed set
                     // rejects null, so a provider returning null throws NullPointerException.
                     resolved.add(provider.get());
                  }
                  this.cachedSet = resolved;
                  this.pendingProviders = null;
               }
            }
         }
      }
      // Each call wraps the same cached set in a new unmodifiable view.
      return Collections.unmodifiableSet(this.cachedSet);
   }

   public LazyUnmodifiableSet(Collection<Provider<T>> providers) {
      this.pendingProviders.addAll(providers);
   }
}
