/*
 * Application class that sets up process-wide state. The static block loads a native library when
 * the class loads, and the constructor stores the instance along with three values from native
 * methods. onCreate installs the Rx error handler, reads the API URL, creates the repository and
 * scheduler provider, and schedules StatsPostTask. Companion exposes that state through getters
 * that throw if the field is still unset. Its two subscribeTo overloads run a repository update
 * for a local movie or series stream on the io scheduler, deliver the outcome to fixed success and
 * error callbacks on the ui scheduler, and keep the newest observer in lastObserver.
 */
package com.on.player;

import app.BaseApplication;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.errors.RxErrorHandler;

import app.feedback.StatsPostTask;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import app.local.LocalMovie;
import app.local.SeriesStream2;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import y9.d_2;
import y9.e_2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import app.repository.AppRepository;

import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;

import io.reactivex.rxjava3.exceptions.Exceptions;

import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;

import java.util.Objects;

public final class OneApp extends BaseApplication {

  /**
   * Filled by the constructor from get1, get2 and get3.
   */
  public static String nativeValue1;
  public static String nativeValue2;
  public static String nativeValue3;

  /**
   * Native method; the library loaded by the static block must provide it, or the call fails with
   * UnsatisfiedLinkError.
   */
  public final native String get1();

  public final native String get2();

  public final native String get3();


  public static OneApp instance;
  public static AppRepository appComponent;
  public static SchedulerProvider schedulerProvider;
  public static final Companion companion = null;
  /**
   * Overwritten by each subscribeTo call that subscribes without throwing, so it refers only to
   * the newest observer.
   */
  public static Disposable lastObserver;

  public static final class Companion {

    /**
     * Throws through throwUninitializedPropertyAccessException if called before onCreate has assigned
     * appComponent.
     */
    public static final AppRepository getAppComponent() {
      AppRepository appComp = appComponent;
      if (appComp != null) {
        return appComp;
      }
      Intrinsics.throwUninitializedPropertyAccessException("maa");
      throw null;
    }

    /**
     * Throws the same way getAppComponent does until onCreate has set the provider.
     */
    public static final SchedulerProvider getSchedulerProvider() {
      SchedulerProvider schedulerProv = schedulerProvider;
      if (schedulerProv != null) {
        return schedulerProv;
      }
      Intrinsics.throwUninitializedPropertyAccessException("schedulerProvider");
      throw null;
    }

    /**
     * Set in the constructor, so it is available even before onCreate runs.
     */
    public static final OneApp getInstance() {
      OneApp rootApp = instance;
      if (rootApp != null) {
        return rootApp;
      }
      Intrinsics.throwUninitializedPropertyAccessException("rootApp");
      throw null;
    }

    /**
     * Asks the repository for the movie update Single and subscribes to it without blocking;
     * success goes to CaseDispatcher.MOVIE_SUCCESS and failure goes to
     * ResultDispatcher.MOVIE_ERROR.
     */
    public static final void subscribeTo(LocalMovie localMovie) {
      SingleSource sourceObs = getAppComponent().updateMovie(localMovie);
      Scheduler subscribeScheduler = getSchedulerProvider().io();
      Objects.requireNonNull(sourceObs);
      Scheduler observeScheduler = getSchedulerProvider().ui();
      ConsumerSingleObserver observerCallback = new ConsumerSingleObserver<>(CaseDispatcher.MOVIE_SUCCESS, ResultDispatcher.MOVIE_ERROR);
      Objects.requireNonNull(observerCallback, "observer is null");
      // Subscribe on the work scheduler and deliver the result on the result scheduler
      try {
        SingleObserver obs = new d_2.a_2<>(observerCallback, observeScheduler);
        Objects.requireNonNull(obs, "observer is null");
        try {
          e_2.a_2 subscribeOnObserver = new e_2.a_2<>(obs, sourceObs);
          // The downstream receives the outer wrapper as its Disposable before any work is
          // scheduled.
          obs.onSubscribe(subscribeOnObserver);
          Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
          // The task's Disposable is stored with DisposableHelper.replace rather than set, so any
          // previous value is not disposed.
          DisposableHelper.replace(subscribeOnObserver.n, disposable);
        } catch (NullPointerException e) {
          // A NullPointerException passes through unchanged; any other Throwable first goes
          // through Exceptions.throwIfFatal, which rethrows fatal errors such as
          // VirtualMachineError, and is then wrapped in a new NullPointerException with it as
          // cause.
          throw e;
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          NullPointerException npe = new NullPointerException("subscribeActual failed");
          npe.initCause(e);
          throw npe;
        }
      } catch (NullPointerException e) {
        // The outer handlers see the inner block's NullPointerException and rethrow it as it is,
        // so an error is never wrapped twice.
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
      // Reached only when subscribing threw nothing.
      lastObserver = observerCallback;
    }

    /**
     * Same flow as the movie overload, for a series stream, with CallbackDispatcher.SERIES_SUCCESS
     * and MixedCaseDispatcher.SERIES_ERROR as the callbacks.
     */
    public static final void subscribeTo(SeriesStream2 localSeries) {
      SingleSource sourceObs = getAppComponent().updateSeriesStream(localSeries);
      Scheduler subscribeScheduler = getSchedulerProvider().io();
      Objects.requireNonNull(sourceObs);
      Scheduler observeScheduler = getSchedulerProvider().ui();
      ConsumerSingleObserver observerCallback = new ConsumerSingleObserver<>(CallbackDispatcher.SERIES_SUCCESS, MixedCaseDispatcher.SERIES_ERROR);
      Objects.requireNonNull(observerCallback, "observer is null");
      // Subscribe on the work scheduler and deliver the result on the result scheduler
      try {
        SingleObserver obs = new d_2.a_2<>(observerCallback, observeScheduler);
        Objects.requireNonNull(obs, "observer is null");
        try {
          e_2.a_2 subscribeOnObserver = new e_2.a_2<>(obs, sourceObs);
          obs.onSubscribe(subscribeOnObserver);
          Disposable disp = subscribeScheduler.scheduleDirect(subscribeOnObserver);
          DisposableHelper.replace(subscribeOnObserver.n, disp);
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
      lastObserver = observerCallback;
    }

  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Install the global Rx error handler
    RxErrorHandler.errorHandler = CallbackDispatcher.RX_ERROR_HANDLER;
    // The app backend's base URL is a setting; when the property is absent apiUrl keeps its value
    // (unset by default, so ApiService then throws).
    apiUrl = System.getProperty("onplayer.apiUrl", apiUrl);
    // Create the app repository
    appComponent = new AppRepository();
    // Initialize the default scheduler provider
    schedulerProvider = new SchedulerProvider();

    // onCreate runs on the main thread, whose Looper exists, so the non-null check passes and the
    // handler posts to the main thread.
    Looper mainLooper = Looper.myLooper();
    Intrinsics.checkNotNull(mainLooper);
    Handler myHandler = new Handler(mainLooper);

    // Delay the launch of the StatsPostTask by 2 seconds
    myHandler.postDelayed(StatsPostTask.instance, 2000L);
  }

  /**
   * Runs after the static block has loaded the library, so the native getters can be called here.
   */
  public OneApp() {
    instance = this;
    nativeValue1 = get1();
    nativeValue2 = get2();
    nativeValue3 = get3();
  }

  // Static initializer block to load the native library at runtime
  static {
    System.loadLibrary("Main");
  }
}
