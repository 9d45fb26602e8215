package com.on.player;

import app.BaseApplication;

import android.os.Handler;
import android.os.Looper;

import disposable.Disposable;

import rx.errors.RxErrorHandler;

import app.feedback.StatsPostTask;

import internal.DisposableHelper;

import app.local.LocalMovie;
import app.local.SeriesStream2;

import observers.CallbackObserver;

import operators.ObserveOn;
import operators.SubscribeOn;

import reactive.Scheduler;
import reactive.SingleObserver;
import reactive.SingleSource;

import app.repository.AppRepository;

import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;

import support.ErrorReporter;

import util.NullChecks;

import java.util.Objects;

/**
 * The constructor sets instance and reads the native values. onCreate installs the error handler,
 * repository and scheduler provider, and the Companion getters throw until then.
 */
public final class OneApp extends BaseApplication {

  public static String nativeValue1;
  public static String nativeValue2;
  public static String nativeValue3;

  public final native String get1();

  public final native String get2();

  public final native String get3();


  public static OneApp instance;
  public static AppRepository appComponent;
  public static NullChecks schedulerProvider;
  public static final Companion companion = null;
  public static Disposable lastObserver;

  public static final class Companion {

    /**
     * Throws through throwUninitializedProperty if called before onCreate has assigned
     * appComponent.
     */
    public static final AppRepository getAppComponent() {
      AppRepository appComp = appComponent;
      if (appComp != null) {
        return appComp;
      }
      NullChecks.throwUninitializedProperty("maa");
      throw null;
    }

    public static final NullChecks getSchedulerProvider() {
      NullChecks schedulerProv = schedulerProvider;
      if (schedulerProv != null) {
        return schedulerProv;
      }
      NullChecks.throwUninitializedProperty("schedulerProvider");
      throw null;
    }

    public static final OneApp getInstance() {
      OneApp rootApp = instance;
      if (rootApp != null) {
        return rootApp;
      }
      NullChecks.throwUninitializedProperty("rootApp");
      throw null;
    }

    /**
     * Requests the movie on the work scheduler and delivers success or error to the movie
     * dispatchers on the result scheduler. lastObserver keeps only the latest subscription, and
     * earlier ones are not disposed here.
     */
    public static final void subscribeTo(LocalMovie localMovie) {
      SingleSource sourceObs = getAppComponent().requestMovie(localMovie);
      Scheduler subscribeScheduler = getSchedulerProvider().workScheduler();
      Objects.requireNonNull(sourceObs);
      Scheduler observeScheduler = getSchedulerProvider().resultScheduler();
      CallbackObserver observerCallback = new CallbackObserver<>(CaseDispatcher.MOVIE_SUCCESS, ResultDispatcher.MOVIE_ERROR);
      Objects.requireNonNull(observerCallback, "observer is null");
      // Subscribe on the work scheduler and deliver the result on the result scheduler
      try {
        SingleObserver obs = new ObserveOn.ObserveOnObserver<>(observerCallback, observeScheduler);
        Objects.requireNonNull(obs, "observer is null");
        try {
          SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(obs, sourceObs);
          // onSubscribe must run before scheduling, so that downstream can dispose before the
          // source is subscribed on the other thread.
          obs.onSubscribe(subscribeOnObserver);
          Disposable disposable = subscribeScheduler.scheduleDirect(subscribeOnObserver);
          // Stores the scheduled work in the observer's task slot, so disposing the observer also
          // cancels that work.
          DisposableHelper.replace(subscribeOnObserver.task, disposable);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.throwIfFatal(e);
          NullPointerException npe = new NullPointerException("subscribeActual failed");
          npe.initCause(e);
          throw npe;
        }
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        ErrorReporter.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
      lastObserver = observerCallback;
    }

    /**
     * Same flow as the movie overload, but using the series request and the series dispatchers.
     */
    public static final void subscribeTo(SeriesStream2 localSeries) {
      SingleSource sourceObs = getAppComponent().requestSeries(localSeries);
      Scheduler subscribeScheduler = getSchedulerProvider().workScheduler();
      Objects.requireNonNull(sourceObs);
      Scheduler observeScheduler = getSchedulerProvider().resultScheduler();
      CallbackObserver observerCallback = new CallbackObserver<>(CallbackDispatcher.SERIES_SUCCESS, MixedCaseDispatcher.SERIES_ERROR);
      Objects.requireNonNull(observerCallback, "observer is null");
      // Subscribe on the work scheduler and deliver the result on the result scheduler
      try {
        SingleObserver obs = new ObserveOn.ObserveOnObserver<>(observerCallback, observeScheduler);
        Objects.requireNonNull(obs, "observer is null");
        try {
          SubscribeOn.SubscribeOnObserver subscribeOnObserver = new SubscribeOn.SubscribeOnObserver<>(obs, sourceObs);
          obs.onSubscribe(subscribeOnObserver);
          Disposable disp = subscribeScheduler.scheduleDirect(subscribeOnObserver);
          DisposableHelper.replace(subscribeOnObserver.task, disp);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          ErrorReporter.throwIfFatal(e);
          NullPointerException npe = new NullPointerException("subscribeActual failed");
          npe.initCause(e);
          throw npe;
        }
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        ErrorReporter.throwIfFatal(e);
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
    // Create the app repository
    appComponent = new AppRepository();
    // Initialize the default scheduler provider
    schedulerProvider = new NullChecks(5);

    // onCreate runs on the main thread, so this is the main looper. checkNotNull throws if there
    // is none.
    Looper mainLooper = Looper.myLooper();
    NullChecks.checkNotNull(mainLooper);
    Handler myHandler = new Handler(mainLooper);

    // Delay the launch of the StatsPostTask by 2 seconds
    myHandler.postDelayed(StatsPostTask.instance, 2000L);
  }

  /**
   * The native getters need the library loaded by the static block, which runs before this
   * constructor.
   */
  public OneApp() {
    instance = this;
    nativeValue1 = get1();
    nativeValue2 = get2();
    nativeValue3 = get3();
  }

  // Static initializer block to load the native library at runtime
  static {
    // Loading at class initialization binds the native methods before the constructor calls them.
    System.loadLibrary("Main");
  }
}
