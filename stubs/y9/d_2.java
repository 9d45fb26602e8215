/*
 * Stand-in for RxJava 3's SingleObserveOn.ObserveOnSingleObserver, which is package-private there and
 * which the app's code inlines: it hands the upstream's result to the downstream on the given
 * scheduler.
 */
package y9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
   private d_2() {
   }

   public static final class a_2<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
      private final SingleObserver<? super T> downstream;
      private final Scheduler scheduler;
      private T value;
      private Throwable error;

      public a_2(SingleObserver<? super T> downstream, Scheduler scheduler) {
         this.downstream = downstream;
         this.scheduler = scheduler;
      }

      @Override
      public void onSubscribe(Disposable d) {
         if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
         }
      }

      @Override
      public void onSuccess(T value) {
         this.value = value;
         DisposableHelper.replace(this, scheduler.scheduleDirect(this));
      }

      @Override
      public void onError(Throwable e) {
         this.error = e;
         DisposableHelper.replace(this, scheduler.scheduleDirect(this));
      }

      @Override
      public void run() {
         if (error != null) {
            downstream.onError(error);
         } else {
            downstream.onSuccess(value);
         }
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed(get());
      }
   }
}
