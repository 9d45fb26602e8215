package app;

import android.app.Application;

/**
 * Application base of OneApp. Holds the app backend's base URL, which ApiService reads as
 * OneApp.apiUrl when the repository is built.
 */
public class BaseApplication extends Application {

    /**
     * Base URL of the app backend; Retrofit needs it to end with '/'. It has no default: it stays
     * null until OneApp.onCreate assigns it, and ApiService throws if it is still unset.
     */
    public static String apiUrl;
}
