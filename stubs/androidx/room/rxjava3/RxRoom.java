/* Stand-in for androidx.room.rxjava3.RxRoom (androidx.room:room-rxjava3, not served here): only
   createSingle, as the generated DAOs call it. It hands the query to RxJava on subscription. */
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
   private RxRoom() {
   }

   /** Runs the callable on each subscription; a null result ends in EmptyResultSetException. */
   public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
      return Single.create(emitter -> {
         final T value;
         try {
            value = callable.call();
         } catch (EmptyResultSetException e) {
            emitter.tryOnError(e);
            return;
         }
         // Room passes a null result to onSuccess, which RxJava rejects, and does not turn it into
         // EmptyResultSetException here.
         if (value == null) {
            emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
         } else {
            emitter.onSuccess(value);
         }
      });
   }
}
