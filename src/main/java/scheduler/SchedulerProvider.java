/*
 * Wraps RxJava's shared io and computation schedulers and Android's main-thread scheduler in
 * instance methods, so code holding a SchedulerProvider gets every scheduler from it rather than
 * from the static factories.
 */
package scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's Rx schedulers: work runs on io (or computation), results come back on the main thread.
 * OneApp creates the one instance; the view models receive it through ViewModelFactory.
 */
public class SchedulerProvider {
   public Scheduler io() {
      return Schedulers.io();
   }

   public Scheduler ui() {
      return AndroidSchedulers.mainThread();
   }

   public Scheduler computation() {
      return Schedulers.computation();
   }
}
