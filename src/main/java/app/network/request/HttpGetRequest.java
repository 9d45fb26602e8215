/*
 * Builds a GET URL by appending query parameters to a base URL, sends it over HTTPS, and returns
 * the status code with the body read as UTF-8 text. The constructor stores the URL and parameter
 * map and starts with an empty header map. Callers put headers into that map before calling
 * execute. execute merges the query through appendQuery, opens the connection, copies the headers
 * onto it, and reads the whole body before releasing the stream and connection.
 */
package app.network.request;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import common.HttpResponse;

public class HttpGetRequest {

    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;


    public HttpGetRequest(final String url, final Map<String, String> queryParams) {

        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }


    public final String appendQuery(final String url, final Map<String, String> params) {

        // Null values are written as empty strings; an empty map gives an empty query
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        Map.Entry<String, String> entry;
        if (iterator.hasNext()) {
            entry = iterator.next();
            builder.append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
        }
        while (iterator.hasNext()) {
            entry = iterator.next();
            builder.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
        }
        String query = builder.toString();
        if (query.isEmpty())
            return url;
        String result;

        if (url.contains("?")) {
            result = !url.endsWith("&") ? url + "&" + query : url + query;
        } else {
            result = url + "?" + query;
        }
        return result;

    }

    public HttpResponse execute() throws IOException {

        String fullUrl = appendQuery(this.url, this.queryParams);
        String message = "GET Request URL: " + fullUrl;
        // The full URL is logged at verbose level only when that level is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        InputStream is = null;
        String response = null;
        HttpsURLConnection connection = null;
        try {
            URL myUrl = new URL(fullUrl);

            // The cast requires an https URL; a connection of any other type throws
            // ClassCastException here.
            connection = (HttpsURLConnection) myUrl.openConnection();
            // Both limits are in milliseconds, so connecting and each read wait at most ten
            // seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            // doing the actual HTTP request
            connection.connect();

            // The status is read before the body. For a status of 400 or above, getInputStream
            // throws IOException, which reaches the caller after the finally block runs.
            int responseCode = connection.getResponseCode();

            is = connection.getInputStream();

            if (is != null) {

                final BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                final char[] buffer = new char[8192];
                int nRead;
                StringBuilder result = new StringBuilder();

                while ((nRead = reader.read(buffer)) != -1) {
                    result.append(buffer, 0, nRead);
                }

                response = result.toString();
            }

            return new HttpResponse<>(responseCode, response);

        } finally {

            // Runs both on success and on any exception, closing the body stream before
            // disconnecting.
            if (is != null) {
                is.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

        }
    }

}
