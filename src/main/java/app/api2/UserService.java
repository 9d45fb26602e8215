/*
 * Declares three Retrofit calls that each return an RxJava Single: a form-encoded user
 * registration, a fetch of one user's app configuration, and a form-encoded token request. Only
 * requestAccessToken sends no Authorization header.
 */
package app.api2;

import com.on.player.ki.api.api.model.AppConfig;
import com.on.player.ki.api.api.model.User;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    /**
     * FormUrlEncoded turns each fieldMap entry into a form field in the POST body.
     */
    @FormUrlEncoded
    @POST("users")
    Single<User> registerUser(
            @Header("Authorization") String accessToken,
            @FieldMap Map<String, Object> fieldMap);

    @GET("users/{user}/appConfigs")
    Single<AppConfig> getAppConfigs(
            @Header("Authorization") String accessToken,
            @Path("user") String userId);

    @FormUrlEncoded
    @POST("oauth/token")
    Single<AccessTokenResponse> requestAccessToken(
            @FieldMap Map<String, Object> fieldMap);
}
