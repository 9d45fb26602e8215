/*
 * Puts the repository's password under a caller-chosen key, then one extra key and value, into a
 * request parameter map; if the two keys are equal, the extra value is the one kept.
 */
package app.seriesdetails.base;

import app.repository.AppRepository;

import java.util.HashMap;

public final class ApiParamsHelper {

    public static void putAccountParams(AppRepository repository, HashMap<String, ? super String> params, String passwordKey, String extraKey, String extraValue) {
        params.put(passwordKey, repository.getXtreamPassword());
        params.put(extraKey, extraValue);
    }
}
