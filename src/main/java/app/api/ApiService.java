/*
 * Builds one Retrofit client on an OkHttp client limited to TLS 1.2 and exposes the fixture and
 * user endpoints through it. The constructor assembles the HTTP stack, a lenient Gson converter
 * and the RxJava 3 call adapter. It then creates one proxy per endpoint interface and keeps both
 * in final fields. Each interface method checks its arguments for null and forwards to the
 * matching proxy, returning that Single unchanged. The base URL is read from OneApp once, during
 * construction, so it must be set before an instance is made.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.on.player.OneApp;
import com.on.player.ki.api.api.model.AppConfig;
import com.on.player.ki.api.api.model.Fixture;
import com.on.player.ki.api.api.model.User;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import json.DataEnvelopeAdapterFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api2.FixtureService;
import app.api2.UserService;

/**
 * Implements both interfaces by delegation, so one object serves every endpoint.
 */
public final class ApiService implements FixtureService, UserService {
    public final FixtureService fixtureApi;
    public final UserService userApi;

    public ApiService() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Only these suites are offered in the handshake, replacing the MODERN_TLS defaults; a
        // server that accepts none of them fails the connection.
        final CipherSuite[] cipherSuiteList = new CipherSuite[]{
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA};

        // With TLS_1_2 as the only version, a server that offers only TLS 1.3 or only older
        // versions cannot be reached. This is the only spec given to the client, so an http base
        // URL without TLS is refused as well.
        final ConnectionSpec tlsSpec = (new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS))
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(cipherSuiteList).build();

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final List<ConnectionSpec> collection = CollectionsKt.listOf(tlsSpec);
        builder.connectionSpecs(collection);
        final TimeUnit timeUnit = TimeUnit.MINUTES;
        // Connect and read limits apply to each step, while callTimeout caps the whole call at one
        // minute, including any redirects or retries.
        builder.connectTimeout(1L, timeUnit);
        builder.readTimeout(1L, timeUnit);
        builder.callTimeout(1L, TimeUnit.MINUTES);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before AcceptJsonInterceptor sets its header.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new AcceptJsonInterceptor());
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient mode lets Gson accept loosely formed JSON in response bodies.
        gsonBuilder.setLenient();
        gsonBuilder.registerTypeAdapterFactory(new DataEnvelopeAdapterFactory());
        Gson gson = gsonBuilder.create();

        OneApp.Companion companion = OneApp.companion;
        String string = OneApp.apiUrl;
        // apiUrl is a late-initialised property of OneApp; while it is null the constructor throws
        // UninitializedPropertyAccessException naming it, so the throw null after it is never
        // reached.
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiUrl");
            throw null;
        }

        final Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(string);
        builder1.client(builder.build());
        // create() of adapter-rxjava3: no default scheduler, and calls are enqueued on
        // OkHttp's dispatcher threads.
        builder1.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        builder1.addConverterFactory(GsonConverterFactory.create(gson));
        Retrofit retrofit = builder1.build();


        // Each create call returns a proxy that turns the interface's annotations into HTTP calls;
        // both proxies share this client and therefore its connection pool and interceptors.
        Object userService = retrofit.create(UserService.class);
        Intrinsics.checkNotNullExpressionValue(userService, "retrofit.create(AppUserApi::class.java)");
        this.userApi = (UserService) userService;

        final Object fixtureService = retrofit.create(FixtureService.class);
        Intrinsics.checkNotNullExpressionValue(fixtureService, "retrofit.create(FixtureApi::class.java)");
        this.fixtureApi = (FixtureService) fixtureService;
    }


    @Override
    public Single<List<Fixture>> getFixtures(String accessToken, String userId, Map<String, Object> queryMap) {
        // These checks throw before any request is built, so a null argument never reaches the
        // proxy; the other three methods follow the same pattern.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(queryMap, "queryMap");
        return fixtureApi.getFixtures(accessToken, userId, queryMap);
    }

    @Override
    public Single<User> registerUser(String accessToken, Map<String, Object> userData) {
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
    public Single<AccessTokenResponse> requestAccessToken(Map<String, Object> credentials) {
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        return userApi.requestAccessToken(credentials);
    }


    /**
     * Registered as an application interceptor, so every request sent through the client asks for
     * a JSON response.
     */
    public static final class AcceptJsonInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // header() replaces every existing Accept value rather than adding a second one, and
            // newBuilder() keeps url, method, body and tags.
            final Request request2 = request.newBuilder().header("Accept", "application/json").build();

            // proceed hands the rewritten request to the next interceptor; the response is
            // returned untouched.
            Response response = chain.proceed(request2);
            return response;
        }
    }
}
