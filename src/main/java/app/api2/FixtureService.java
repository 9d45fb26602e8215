/*
 * Declares a Retrofit GET of users/{user}/fixtures. It sends the token as the Authorization
 * header, adds each fieldMap entry as a query parameter, and emits the fixture list once through a
 * Single.
 */
package app.api2;

import com.on.player.ki.api.api.model.Fixture;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FixtureService {
    @GET("users/{user}/fixtures")
    Single<List<Fixture>> getFixtures(
            @Header("Authorization") String accessToken,
            @Path("user") String userId,
            @QueryMap Map<String, Object> fieldMap);
}
