/*
 * Stand-in for RxJava 3's SingleSubscribeOn.SubscribeOnObserver, which is package-private there and
 * which the app's code inlines: when run, it subscribes the source and hands its result on. Field n
 * holds the scheduled task, so that disposing the observer also cancels it.
 */
package y9;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 {
   private e_2() {
   }

   public static final class a_2<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
      public final SequentialDisposable n = new SequentialDisposable();
      private final SingleObserver<? super T> downstream;
      private final SingleSource<? extends T> source;

      public a_2(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
         this.downstream = downstream;
         this.source = source;
      }

      @Override
      public void onSubscribe(Disposable d) {
         DisposableHelper.setOnce(this, d);
      }

      @Override
      public void onSuccess(T value) {
         downstream.onSuccess(value);
      }

      @Override
      public void onError(Throwable e) {
         downstream.onError(e);
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
         n.dispose();
      }

      @Override
      public boolean isDisposed() {
         return DisposableHelper.isDisposed(get());
      }

      @Override
      public void run() {
         source.subscribe(this);
      }
   }
}
