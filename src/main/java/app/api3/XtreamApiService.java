/*
 * Builds one Retrofit client against a base URL read from preferences and exposes four generated
 * endpoint proxies, both as public fields and through its own VodApi, LiveApi, SeriesApi and
 * UserApi methods, each of which forwards to the matching proxy. Every request first passes a
 * body-level logger whose lines have username and password values masked, then an interceptor that
 * adds a JSON Content-Type header. Responses are parsed by a lenient Gson with
 * DataEnvelopeAdapterFactory registered. The base URL is read once in the constructor, so a
 * changed preference only takes effect in a new instance.
 */
package app.api3;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.on.player.ki.api.xApi.model.serie.SeriesStream;
import com.on.player.ki.api.xApi.model.user.UserFullInfo;
import com.on.player.ki.api.xApi.model.vod.VodCategory;
import com.on.player.ki.api.xApi.model.vod.VodStream;
import com.on.player.ki.api.xApi.model.vod.VodVideoInfo;

import endpoints.LiveApi;
import endpoints.SeriesApi;
import endpoints.UserApi;
import endpoints.VodApi;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import json.DataEnvelopeAdapterFactory;

import io.reactivex.rxjava3.core.Single;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import prefs.PrefsHolder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class XtreamApiService implements VodApi, LiveApi, SeriesApi, UserApi {
    /**
     * Matches username= or password= case-insensitively, with the value running up to the next &,
     * whitespace or #; for example "?username=bob&password=x1#t" becomes
     * "?username=****&password=****#t".
     */
    private static final Pattern CREDENTIAL_QUERY_PARAM =
            Pattern.compile("(?i)\\b(username|password)=[^&\\s#]*");
    /**
     * Matches a JSON "username" or "password" field whose value is a string, keeping the key,
     * colon and spacing in group 1 so only the quoted value is replaced; numeric or null values
     * don't match.
     */
    private static final Pattern CREDENTIAL_JSON_FIELD =
            Pattern.compile("(?i)(\"(?:username|password)\"\\s*:\\s*)\"[^\"]*\"");

    public final VodApi vodApi;
    public final SeriesApi seriesApi;
    public final LiveApi liveApi;
    public final UserApi userApi;
    /**
     * Kept as a field; the constructor reads the stored base URL from its shared preferences.
     */
    public PrefsHolder settingsManager;

    public XtreamApiService(Context context) {
        // Routes every log line, including full request and response bodies at BODY level, through
        // maskCredentials before the default logger writes it.
        final HttpLoggingInterceptor xtreamLogging = new HttpLoggingInterceptor(
                message -> HttpLoggingInterceptor.Logger.DEFAULT.log(maskCredentials(message)));
        xtreamLogging.setLevel((HttpLoggingInterceptor.Level.BODY));

        // Read, write and whole-call limits are all three minutes; interceptors run in the order
        // added, so the logger runs before the Content-Type header is added.
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .readTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3,TimeUnit.MINUTES)
                .callTimeout(3,TimeUnit.MINUTES)
                .addInterceptor(xtreamLogging)
                .addInterceptor(new JsonContentTypeInterceptor());

        // Lenient parsing accepts slightly malformed JSON, and the envelope factory is consulted
        // for every type this Gson converts.
        Gson gson = new GsonBuilder().setLenient()
                .registerTypeAdapterFactory(new DataEnvelopeAdapterFactory()).create();

        settingsManager = new PrefsHolder(context);

        // Null when no base URL has ever been saved under this key.
        String baseUrl = settingsManager.sharedPreferences.getString("com.on.player.Xtream_base_url", null);

        // Without a stored URL the placeholder host keeps the build from failing, and calls go to
        // that host; Retrofit rejects a base URL that has a path but no trailing slash.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl == null ? "http://portal.example" : baseUrl)
                .client(httpClientBuilder.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));


        final Retrofit retrofit = builder.build();

        // All four proxies share one client and one Gson, so the masking, header and parsing rules
        // apply to every endpoint.
        vodApi = retrofit.create(VodApi .class);
        seriesApi = retrofit.create(SeriesApi .class);
        liveApi = retrofit.create(LiveApi .class);
        userApi = retrofit.create(UserApi .class);
    }

    /**
     * Query-string masking runs first and JSON masking runs on its result; a null message is
     * returned unchanged.
     */
    private static String maskCredentials(String message) {
        if (message == null) {
            return null;
        }
        String masked = CREDENTIAL_QUERY_PARAM.matcher(message).replaceAll("$1=****");
        return CREDENTIAL_JSON_FIELD.matcher(masked).replaceAll("$1\"****\"");
    }


    /**
     * This override and the ones after it only pass the query map to the matching proxy, so the
     * request path and method come from the annotations on the endpoint interfaces.
     */
    @Override
    public Single<List<VodStream>> getVodStreams(@NonNull Map<String, Object> queryMap) {
        return vodApi.getVodStreams(queryMap);
    }

    @Override
    public Single<List<LiveStream>> getLiveStreams(@NonNull Map<String, Object> queryMap) {
        return liveApi.getLiveStreams(queryMap);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(@NonNull Map<String, Object> queryMap) {
        return seriesApi.getSeriesCategories(queryMap);
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories(@NonNull Map<String, Object> queryMap) {
        return liveApi.getLiveCategories(queryMap);
    }

    @Override
    public Single<UserFullInfo> getUserInfo(@NonNull Map<String, Object> queryMap) {
        return userApi.getUserInfo(queryMap);
    }

    @Override
    public Single<SeriesInfo> getSeriesInfo(@NonNull Map<String, Object> queryMap) {
        return seriesApi.getSeriesInfo(queryMap);
    }

    @Override
    public Single<List<VodCategory>> getVodCategories(@NonNull Map<String, Object> queryMap) {
        return vodApi.getVodCategories(queryMap);
    }

    @Override
    public Single<List<SeriesStream>> getSeriesStreams(@NonNull Map<String, Object> queryMap) {
        return seriesApi.getSeriesStreams(queryMap);
    }

    @Override
    public Single<VodVideoInfo> getVodInfo(@NonNull Map<String, Object> queryMap) {
        return vodApi.getVodInfo(queryMap);
    }

    /**
     * addHeader appends rather than replaces, so a request that already has a Content-Type leaves
     * with two such headers.
     */
    public static final class JsonContentTypeInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            return chain.proceed(request.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .build());
        }
    }
}
