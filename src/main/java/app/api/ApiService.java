package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.on.player.OneApp;
import com.on.player.ki.api.api.model.AppConfig;
import com.on.player.ki.api.api.model.Fixture;
import com.on.player.ki.api.api.model.User;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import json.DataEnvelopeAdapterFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api2.FixtureService;
import app.api2.UserService;

/**
 * Single facade over both service interfaces that forwards each call to a Retrofit proxy. Every
 * call shares one client with TLS 1.2 only, one-minute timeouts and a forced JSON Accept header.
 */
public final class ApiService implements FixtureService, UserService {
    public final FixtureService fixtureApi;
    public final UserService userApi;

    public ApiService() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1);
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC;

        final CipherSuite[] cipherSuiteList = new CipherSuite[]{
                CipherSuite.SUITE_1,
                CipherSuite.SUITE_2,
                CipherSuite.SUITE_3,
                CipherSuite.SUITE_4,
                CipherSuite.SUITE_5,
                CipherSuite.SUITE_6,
                CipherSuite.SUITE_7,
                CipherSuite.SUITE_8,
                CipherSuite.SUITE_9,
                CipherSuite.SUITE_10,
                CipherSuite.SUITE_11,
                CipherSuite.SUITE_12};

        // Only TLS 1.2 with the twelve listed suites is allowed. A server that offers none of them
        // fails the handshake, because this becomes the client's only spec.
        final ConnectionSpec tlsSpec = (new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS))
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(cipherSuiteList).build();

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final List<ConnectionSpec> collection = CollectionsKt.listOf(tlsSpec);
        // the comparison result is not used
        Intrinsics.areEqual(collection, builder.connectionSpecs);
        // This replaces OkHttp's default spec list instead of adding to it, so a plain http base
        // URL is also refused.
        builder.connectionSpecs = Util.toImmutableList(collection);
        final TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkParameterIsNotNull(timeUnit, "unit");
        // Connect and read each get one minute. The call timeout below caps the whole call,
        // redirects and retries included, at one minute too.
        builder.connectTimeout = Util.checkDuration("timeout", 1L, timeUnit);
        builder.readTimeout = Util.checkDuration("timeout", 1L, timeUnit);
        builder.callTimeout(1L, TimeUnit.MINUTES);
        // Interceptors run in the order they are added. Logging therefore sees the request before
        // the Accept header is set, though at BASIC only the request line and response status are
        // logged.
        builder.interceptors.add(loggingInterceptor);
        builder.interceptors.add(new AcceptJsonInterceptor());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Both settings must be on the builder before create(). The Gson instance is fixed after
        // that and shared by the converter below.
        gsonBuilder.lenient = true;
        gsonBuilder.factories.add(new DataEnvelopeAdapterFactory());
        Gson gson = gsonBuilder.create();

        OneApp.Companion companion = OneApp.Companion;
        String string = OneApp.apiUrl;
        // apiUrl must be assigned before this constructor runs. Otherwise the call throws, and the
        // following throw is never reached.
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiUrl");
            throw null;
        }

        final Retrofit.Builder builder1 = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/', so apiUrl must end with one.
        builder1.baseUrl(string);
        builder1.client = new OkHttpClient(builder);
        // These arguments match createAsync(): no default scheduler, and calls are enqueued on
        // OkHttp's dispatcher threads.
        builder1.callAdapterFactories.add(new RxJava3CallAdapterFactory(null, true));
        builder1.converterFactories.add(new GsonConverterFactory(gson));
        Retrofit retrofit = builder1.build();


        Object userService = retrofit.create(UserService.class);
        Intrinsics.checkNotNullExpressionValue(userService, "retrofit.create(AppUserApi::class.java)");
        this.userApi = (UserService) userService;

        final Object fixtureService = retrofit.create(FixtureService.class);
        Intrinsics.checkNotNullExpressionValue(fixtureService, "retrofit.create(FixtureApi::class.java)");
        this.fixtureApi = (FixtureService) fixtureService;
    }


    /**
     * Each interface method checks its arguments for null and then forwards unchanged to the
     * matching proxy.
     */
    @Override
    public Single<List<Fixture>> getFixtures(String accessToken, String userId, Map<String, ? extends Object> queryMap) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        return fixtureApi.getFixtures(accessToken, userId, queryMap);
    }

    @Override
    public Single<User> registerUser(String accessToken, Map<String, ? extends Object> userData) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(userData, "userData");
        return userApi.registerUser(accessToken, userData);
    }

    @Override
    public Single<AppConfig> getAppConfigs(String accessToken, String userId) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        return userApi.getAppConfigs(accessToken, userId);
    }

    @Override
    public Single<AccessTokenResponse> requestAccessToken(Map<String, ? extends Object> credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        return userApi.requestAccessToken(credentials);
    }


    /**
     * Rebuilds each request with Accept set to application/json and keeps url, method, body and
     * tags.
     */
    public static final class AcceptJsonInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) {
            // The cast holds for chains created by OkHttpClient. Any other Chain implementation
            // throws ClassCastException here.
            RealInterceptorChain chain2 = (RealInterceptorChain) chain;
            Request request = chain2.request;
            Intrinsics.checkParameterIsNotNull(request, "request");
            new LinkedHashMap();
            HttpUrl url = request.url;
            String method = request.method;
            RequestBody body = request.body;
            Map map2 = request.tags;

            if (!request.tags.isEmpty()) {
                Map source = request.tags;
                Intrinsics.checkNotNullParameter(source, "<this>");
                map2 = new LinkedHashMap(source);
            }

            Headers.Builder headerBuilderOf = request.headers.newBuilder();
            // set() replaces every existing Accept value rather than adding a second one.
            headerBuilderOf.set("Accept", "application/json");
            if (url == null) {
                throw new IllegalStateException("url == null".toString());
            }

            Headers headers = headerBuilderOf.build();

            byte[] emptyBody = Util.EMPTY_BYTE_ARRAY;
            // Empty tags become the shared empty map. Otherwise the tags are copied into an
            // unmodifiable map, so later changes to the source map do not reach request2.
            final Request request2 = new Request(url, method, headers, body, map2.isEmpty() ? MapsKt.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(map2)));

            Response response = chain2.proceed(request2);
            return response;
        }
    }
}
