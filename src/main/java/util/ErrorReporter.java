/*
 * Sends a handled exception to two places, the Android log and crash reporting, from a static
 * method on a class that cannot be instantiated.
 */
package util;

import android.util.Log;

import app.crash.CrashReporter;

/**
 * Reports an error a screen has handled: it is logged under the simple name of the class that
 * handled it and passed on to crash reporting.
 */
public final class ErrorReporter {
    /**
     * Private, so the class is used only through its static method.
     */
    private ErrorReporter() {
    }

    public static void report(Exception error, Class<?> source) {
        // The log tag is the handler's simple class name, and String.valueOf turns a null message
        // into the text "null" rather than passing null.
        Log.e(source.getSimpleName(), String.valueOf(error.getMessage()), error);
        CrashReporter.getInstance().report(error);
    }
}
