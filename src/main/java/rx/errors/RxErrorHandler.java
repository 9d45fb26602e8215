/*
 * Handles Rx errors that cannot be delivered. reportError normalizes the Throwable and passes it
 * to the installed errorHandler, falling back to the current thread's uncaught-exception handler.
 */
package rx.errors;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.functions.Consumer;

public final class RxErrorHandler {

  /**
   * OneApp.onCreate installs this; while it is null, every error goes straight to the
   * uncaught-exception handler.
   */
  public static volatile Consumer<? super Throwable> errorHandler;

  public static void reportError(Throwable t) {

    Consumer<? super Throwable> errHandler = errorHandler;
    Throwable err;

    if (t == null) {
      err = ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
    } else if (t instanceof OnErrorNotImplementedException || t instanceof IllegalStateException || t instanceof NullPointerException || t instanceof IllegalArgumentException || t instanceof CompositeException) {
      err = t;
    } else {
      err = new UndeliverableException(t);
    }

    if (errHandler != null) {
      try {
        errHandler.accept(err);
        return;
      } catch (Throwable exc) {
        // When the handler itself throws, its exception goes to the uncaught handler and control
        // falls through, so the original error is reported as well.
        exc.printStackTrace();

        Thread currentThread = Thread.currentThread();

        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exc);
      }
    }

    err.printStackTrace();

    Thread currentThread = Thread.currentThread();

    currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, err);
  }

}
