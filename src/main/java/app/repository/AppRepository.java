/*
 * Puts stored settings, the remote services and the local database behind one object that
 * implements every source and DAO interface it declares. Getters read preference keys with a
 * fallback and map stored strings back to enum values, and setters write through apply(). Network
 * reads pass a query map to a sub-API of xtreamApi or appApi and hand back the Single unchanged.
 * Local reads either fetch a DAO from the OneStoreRoomDatabase singleton through database.context
 * on each call, or forward to the matching LocalDataSource method. Because xtreamApi can be
 * rebuilt by initXtreamApi, a call made after the rebuild uses the new client.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.on.player.OneApp;
import com.on.player.ki.api.api.model.AppConfig;
import com.on.player.ki.api.api.model.Fixture;
import com.on.player.ki.api.api.model.User;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;
import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;
import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.on.player.ki.api.xApi.model.serie.SeriesStream;
import com.on.player.ki.api.xApi.model.user.UserFullInfo;
import com.on.player.ki.api.xApi.model.vod.VodCategory;
import com.on.player.ki.api.xApi.model.vod.VodStream;
import com.on.player.ki.api.xApi.model.vod.VodVideoInfo;
import com.on.player.ki.fr.room.OneStoreRoomDatabase;
import com.on.player.utils.LayoutStyle;
import com.on.player.utils.SortOrder;
import com.on.player.utils.StreamFormat;
import com.on.player.utils.TimeFormat;

import database.LocalDataSource;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import prefs.PrefsHolder;

import database.PlayerDao;
import app.database.ProfileDao;
import app.database.StreamDao;
import app.database.VodDao;

import app.local.CustomLocalLiveCategory;
import app.local.CustomLocalMoviesCategory;
import app.local.CustomLocalSeriesCategory;
import app.local.LocalLiveCategory;
import app.local.LocalLiveCategoryWithLocalLiveStreams;
import app.local.LocalLiveStream;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalMovieCategoryWithLocalMovies;
import app.local.LocalSeriesCategory;
import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.local.SeriesStream2;
import app.local.Profile;

import app.api.ApiService;
import app.api2.FixtureService;
import app.api2.UserService;
import app.api3.XtreamApiService;

import source.LiveSource;
import source.SeriesSource;
import source.UserSource;
import source.VodSource;

/**
 * One instance serves all ten interfaces, so a caller typed to any of them shares the same
 * preferences, API clients and database.
 */
public final class AppRepository implements UserSource, VodSource, LiveSource, SeriesSource, ProfileDao, PlayerDao,
        StreamDao, VodDao, FixtureService, UserService {
    /**
     * Every getter and setter in this class goes through preferences.sharedPreferences, so a value
     * written by one method is seen by the matching getter.
     */
    public final PrefsHolder preferences;
    /**
     * Not final because initXtreamApi replaces it; the live, VOD, series and user-info calls read
     * the field when they are called, not when the repository is built.
     */
    public XtreamApiService xtreamApi;
    /**
     * Built with the application context; its context field is also what the Room singleton
     * lookups below are given.
     */
    public final LocalDataSource database;
    /**
     * Backend for fixtures, user registration, access tokens and app configs, kept apart from the
     * xtreamApi client.
     */
    public final ApiService appApi;

    public void setProfileName(String profileName) {
        // apply() updates the in-memory value at once and writes to disk later, so getProfileName
        // sees the new name right away but no write error ever reaches the caller.
        preferences.sharedPreferences.edit().putString("com.on.player.Current_Profile_Name", profileName).apply();
    }

    public void setVolumeLevel(int volumeLevel) {
        // No range check is made here; getVolumeLevel returns exactly what was stored, or 0 if
        // nothing was.
        preferences.sharedPreferences.edit().putInt("com.on.player.Current_Volume_Level", volumeLevel).apply();
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        // Only the preference changes here; the xtreamApi field is left as it is until
        // initXtreamApi builds a new client.
        preferences.sharedPreferences.edit().putString("com.on.player.Xtream_base_url", apiBaseUrl).apply();
    }

    @Override
    public Single<List<Fixture>> getFixtures(String accessToken, String userId, Map<String, Object> queryMap) {
        // The cast only restates the generic type; the same map object is passed on as-is.
        return appApi.fixtureApi.getFixtures(accessToken, userId, (Map<String, Object>) queryMap);
    }

    public void setLivesSortParameter(SortOrder sortParameter) {
        // The enum's name() is stored, and getLivesSortParameter matches those exact strings, so
        // renaming an enum constant makes an old stored value fall back to DEFAULT.
        preferences.sharedPreferences.edit().putString("com.on.player.Lives_Sort_Parameter", sortParameter.name()).apply();
    }

    public void setMoviesSortParameter(SortOrder sortParameter) {
        preferences.sharedPreferences.edit().putString("com.on.player.Movies_Sort_Parameter", sortParameter.name()).apply();
    }

    @Override
    public Single<List<CustomLocalLiveCategory>> getCustomLiveCategories(long profileId) {
        // The DAO is fetched from the singleton on every call instead of being kept in a field.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getCustomLiveCategories(profileId);
    }

    public void setSeriesSortParameter(SortOrder sortParameter) {
        preferences.sharedPreferences.edit().putString("com.on.player.Series_Sort_Parameter", sortParameter.name()).apply();
    }

    @Override
    public Single<List<SeriesStream2>> getAllSeriesStreams(long profileId) {
        // All series episodes for the profile, across every category, read through the Room series
        // DAO.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getAllSeriesStreams(profileId);
    }

    public void setXtreamPassword(String currentPassword) {
        preferences.sharedPreferences.edit().putString("com.on.player.Xtream_Current_Password", currentPassword).apply();
    }

    public void setXtreamUserName(String userName) {
        preferences.sharedPreferences.edit().putString("com.on.player.Xtream_Current_User", userName).apply();
    }

    @Override
    public Single<List<LocalLiveStream>> getLiveStreamsByProfile(long profileId) {
        // Reads the profile's live streams from the live DAO; the work waits until the Single is
        // subscribed.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getLiveStreamsByProfile(profileId);
    }

    /**
     * Copies changed category names from the server list onto the matching local categories and stores them.
     */
    public final void updateVodCategoryNames(
            Pair<? extends List<VodCategory>, ? extends List<LocalMovieCategory>> namesHolder) {
        // Each local category is checked against every server category, so the cost grows with the
        // product of the two list sizes; a local category with no server match is left unchanged.
        for (LocalMovieCategory localCategory : namesHolder.getSecond()) {
            for (VodCategory category : namesHolder.getFirst()) {
                // A write happens only when the ids match and the names differ. For example, local
                // {5, "Action"} against server {5, "Action Films"} renames the local category and
                // stores it once, while an identical name causes no write at all.
                if (category.getCategoryId() == localCategory.categoryId
                        && !Objects.equals(category.getCategoryName(), localCategory.categoryName)) {
                    String categoryName = category.getCategoryName();
                    // This changes the local object in place before it is stored, so callers
                    // holding namesHolder.getSecond() see the new name even if the write
                    // fails.
                    localCategory.categoryName = categoryName;
                    // The row count returned by updateCategory is ignored, and the write runs on
                    // the calling thread before the loop continues; if the server list repeats an
                    // id with different names, each one is written in turn and the last one stays.
                    database.updateCategory(localCategory);
                }
            }
        }
    }

    @Override
    public Single<List<VodStream>> getVodStreams(Map<String, ? extends Object> queryMap) {
        // The query map carries the request parameters for the VOD list and is forwarded unchanged
        // to vodApi.
        return xtreamApi.vodApi.getVodStreams((Map<String, Object>) queryMap);
    }

    @Override
    public Single<List<LocalLiveStream>> getFavoriteLiveStreams(long profileId) {
        // Favourite marks are read per profile, so the same stream can be a favourite in one
        // profile and not in another.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getFavoriteLiveStreams(profileId);
    }

    @Override
    public Single<List<Profile>> getAllProfiles() {
        // Reads every profile with no filter, unlike the per-profile queries around it.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).profileDao().getAllProfiles();
    }

    @Override
    public Single<List<SeriesStream2>> getFavouriteSeriesStreams(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getFavouriteSeriesStreams(profileId);
    }

    @Override
    public Single<User> registerUser(String accessToken, Map<String, Object> userData) {
        return appApi.userApi.registerUser(accessToken, (Map<String, Object>) userData);
    }

    @Override
    public Single<List<LiveStream>> getLiveStreams(Map<String, ? extends Object> queryMap) {
        // Same pass-through pattern as the other xtreamApi calls: the map is cast and forwarded to
        // liveApi.
        return xtreamApi.liveApi.getLiveStreams((Map<String, Object>) queryMap);
    }

    @Override
    public Single<List<LocalLiveCategory>> getLocalLiveCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getLocalLiveCategories(profileId);
    }

    @Override
    public Single<List<SeriesCategory>> getSeriesCategories(Map<String, ? extends Object> queryMap) {
        return xtreamApi.seriesApi.getSeriesCategories((Map<String, Object>) queryMap);
    }

    @Override
    public Single<List<LocalMovieCategory>> getMovieCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getMovieCategories(profileId);
    }

    @Override
    public Single<List<LocalMovie>> getMovies(long profileId) {
        // Returns the whole stored movie list for the profile; sorting by the movie sort setting
        // is not done here.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getMovies(profileId);
    }

    @Override
    public Single<List<LiveCategory>> getLiveCategories(Map<String, ? extends Object> queryMap) {
        return xtreamApi.liveApi.getLiveCategories((Map<String, Object>) queryMap);
    }

    @Override
    public Single<UserFullInfo> getUserInfo(Map<String, ? extends Object> queryMap) {
        return xtreamApi.userApi.getUserInfo((Map<String, Object>) queryMap);
    }

    @Override
    public Single<SeriesInfo> getSeriesInfo(Map<String, ? extends Object> queryMap) {
        return xtreamApi.seriesApi.getSeriesInfo((Map<String, Object>) queryMap);
    }

    // The arguments are the profile id and the movie's identifier, in that order (see StreamDao).
    @Override
    public Single<LocalMovie> getStreamByIdAndCategory(long streamId, long categoryId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getStreamByIdAndCategory(streamId, categoryId);
    }

    /**
     * The stored token already carries the "Bearer " prefix; an empty token is returned when none was saved.
     */
    public AccessTokenResponse getAccessToken() {
        // With "" as the default, a key that was never saved gives an empty string rather than
        // null. The expiry is read from its own key with a default of 0, and both keys are written
        // by saveAccessToken.
        String string = preferences.sharedPreferences.getString("com.on.player.App_Access_Token", "");
        return string == null ? null
                : new AccessTokenResponse("Bearer",
                preferences.sharedPreferences.getLong("com.on.player.App_Access_Token_Expire_In", 0L), string, "");
    }

    public String getLanguageCode() {
        // The null check backs up the "en" default, so callers always get a non-null code.
        String string = preferences.sharedPreferences.getString("com.on.player.App_Language_Code", "en");
        return string != null ? string : "en";
    }

    @Override
    public Single<List<VodCategory>> getVodCategories(Map<String, ? extends Object> queryMap) {
        return xtreamApi.vodApi.getVodCategories((Map<String, Object>) queryMap);
    }

    public int getBrightnessLevel() {
        // 10 is returned until setBrightnessLevel has stored a value.
        return preferences.sharedPreferences.getInt("com.on.player.Current_Brightness_Level", 10);
    }

    public long getProfileId() {
        // -1 marks "no profile selected"; clearCredentials writes -1 back to this key.
        return preferences.sharedPreferences.getLong("com.on.player.Current_Profile_Id", -1L);
    }

    public String getProfileName() {
        // An empty string, not null, means no profile name is stored.
        String string = preferences.sharedPreferences.getString("com.on.player.Current_Profile_Name", "");
        return string != null ? string : "";
    }

    @Override
    public Single<List<SeriesStream>> getSeriesStreams(Map<String, ? extends Object> queryMap) {
        return xtreamApi.seriesApi.getSeriesStreams((Map<String, Object>) queryMap);
    }

    public LayoutStyle getViewFormat() {
        SharedPreferences sharedPreferences = preferences.sharedPreferences;
        LayoutStyle classic = LayoutStyle.CLASSIC;
        // Only the exact stored text "CLASSIC", or a missing key, gives CLASSIC; any other value,
        // including a misspelled one, gives MODERN.
        return !Objects.equals(sharedPreferences.getString("com.on.player.Current_View_Format", "CLASSIC"), "CLASSIC")
                ? LayoutStyle.MODERN : classic;
    }

    @Override
    public Single<AccessTokenResponse> requestAccessToken(Map<String, Object> credentials) {
        return appApi.userApi.requestAccessToken((Map<String, Object>) credentials);
    }

    public int getVolumeLevel() {
        // 0 is returned until setVolumeLevel has stored a value.
        return preferences.sharedPreferences.getInt("com.on.player.Current_Volume_Level", 0);
    }

    public String getApiBaseUrl() {
        // The default is null rather than "", so a missing key falls back to the built-in URL,
        // while a stored empty string is returned as it is.
        String string = preferences.sharedPreferences.getString("com.on.player.Xtream_base_url", null);
        return string == null ? "http://iptv.example" : string;
    }

    @Override
    public Single<LocalLiveCategoryWithLocalLiveStreams> getLiveCategoryWithStreams(long categoryId, long profileId) {
        // Argument order is category id first, then profile id, as in the method's parameters.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getLiveCategoryWithStreams(categoryId, profileId);
    }

    public SortOrder getLivesSortParameter() {
        SharedPreferences sharedPreferences = preferences.sharedPreferences;
        // DEFAULT is kept unless the stored name matches one of the checks below. For example,
        // "Z_TO_A" gives Z_TO_A, while "TOP_RATED" is not checked for live streams and gives
        // DEFAULT.
        SortOrder result = SortOrder.DEFAULT;
        String string = sharedPreferences.getString("com.on.player.Lives_Sort_Parameter", "DEFAULT");
        SortOrder candidate = SortOrder.RECENTLY_ADDED;
        if (!Objects.equals(string, "RECENTLY_ADDED")) {
            candidate = SortOrder.A_TO_Z;
            if (!Objects.equals(string, "A_TO_Z")) {
                candidate = SortOrder.Z_TO_A;
                if (!Objects.equals(string, "Z_TO_A")) {
                    return result;
                }
            }
        }
        // Reached only when one of the three names matched, so candidate holds that match.
        result = candidate;
        return result;
    }

    @Override
    public Single<List<LocalSeriesCategory>> getLocalSeriesCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getLocalSeriesCategories(profileId);
    }

    public SortOrder getMoviesSortParameter() {
        SharedPreferences sharedPreferences = preferences.sharedPreferences;
        SortOrder result = SortOrder.DEFAULT;
        // Like the live version, but TOP_RATED is also accepted here; a missing key gives
        // "DEFAULT" and so SortOrder.DEFAULT.
        String string = sharedPreferences.getString("com.on.player.Movies_Sort_Parameter", "DEFAULT");
        SortOrder candidate = SortOrder.RECENTLY_ADDED;
        if (!Objects.equals(string, "RECENTLY_ADDED")) {
            candidate = SortOrder.A_TO_Z;
            if (!Objects.equals(string, "A_TO_Z")) {
                candidate = SortOrder.Z_TO_A;
                if (!Objects.equals(string, "Z_TO_A")) {
                    candidate = SortOrder.TOP_RATED;
                    if (!Objects.equals(string, "TOP_RATED")) {
                        // Any unrecognised name, such as one stored by an older enum, ends here
                        // with DEFAULT.
                        return result;
                    }
                }
            }
        }
        result = candidate;
        return result;
    }

    @Override
    public Single<List<LocalMovie>> getFavoriteMovies(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getFavoriteMovies(profileId);
    }

    public SortOrder getSeriesSortParameter() {
        SharedPreferences sharedPreferences = preferences.sharedPreferences;
        SortOrder result = SortOrder.DEFAULT;
        // Accepts the same four names as the movie sort setting and falls back to DEFAULT for
        // anything else.
        String string = sharedPreferences.getString("com.on.player.Series_Sort_Parameter", "DEFAULT");
        SortOrder candidate = SortOrder.RECENTLY_ADDED;
        if (!Objects.equals(string, "RECENTLY_ADDED")) {
            candidate = SortOrder.A_TO_Z;
            if (!Objects.equals(string, "A_TO_Z")) {
                candidate = SortOrder.Z_TO_A;
                if (!Objects.equals(string, "Z_TO_A")) {
                    candidate = SortOrder.TOP_RATED;
                    if (!Objects.equals(string, "TOP_RATED")) {
                        return result;
                    }
                }
            }
        }
        result = candidate;
        return result;
    }

    public StreamFormat getStreamFormat() {
        StreamFormat format = StreamFormat.MPEGTS;
        // A missing key gives ".ts" and so MPEGTS; ".m3u8" gives HLS; any other text, for example
        // ".mp4", gives DEFAULT; a null value skips the switch and keeps MPEGTS.
        String string = preferences.sharedPreferences.getString("com.on.player.Stream_Format", ".ts");
        if (string != null) {
            switch (string) {
                case ".ts":
                    return format;
                case ".m3u8":
                    return StreamFormat.HLS;
                default:
                    format = StreamFormat.DEFAULT;
                    break;
            }
        }
        return format;
    }

    @Override
    public Single<SeriesStream2> getSeriesEpisode(long profileId, long id) {
        // Looks up one episode by profile and id in the series DAO.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getSeriesEpisode(profileId, id);
    }

    public TimeFormat getTimeFormat() {
        TimeFormat format = TimeFormat.H12FORMAT;
        String string = preferences.sharedPreferences.getString("com.on.player.Time_Format", "12H");
        // Only the exact string "24H" selects 24-hour time; "24h", an empty string or a missing
        // key all give 12-hour.
        return string != null && string.equals("24H") ? TimeFormat.H24FORMAT : format;
    }

    @Override
    public Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).seriesDao().getCustomSeriesCategories(profileId);
    }

    public String getUserUniqueIdentifier() {
        String string = preferences.sharedPreferences.getString("com.on.player.User_Unique_Identifier", "");
        // Returns "" when no identifier is stored, never null.
        return string != null ? string : "";
    }

    public String getXtreamPassword() {
        String string = preferences.sharedPreferences.getString("com.on.player.Xtream_Current_Password", "");
        // Returns "" after clearCredentials or when no password was saved.
        return string != null ? string : "";
    }

    @Override
    public Single<VodVideoInfo> getVodVideoInfo(Map<String, ? extends Object> queryMap) {
        // Maps to vodApi.getVodInfo; the name of this method differs from the one it calls.
        return xtreamApi.vodApi.getVodInfo((Map<String, Object>) queryMap);
    }

    public String getXtreamUserName() {
        String string = preferences.sharedPreferences.getString("com.on.player.Xtream_Current_User", "");
        return string != null ? string : "";
    }

    /**
     * Each key is written in its own edit with apply(), so the resets are not one atomic write.
     * The access token, base URL, language, sort, view, volume and brightness settings are left as
     * they are.
     */
    public void clearCredentials() {
        // -1 is the same "no profile" value that getProfileId returns by default.
        preferences.sharedPreferences.edit().putLong("com.on.player.Current_Profile_Id", -1L).apply();
        preferences.sharedPreferences.edit().putString("com.on.player.Current_Profile_Name", "").apply();
        preferences.sharedPreferences.edit().putBoolean("com.on.player.Is_Control_Parental_Active", false).apply();
        preferences.sharedPreferences.edit().putString("com.on.player.App_Password", "").apply();
        preferences.sharedPreferences.edit().putString("com.on.player.Xtream_Current_Password", "").apply();
        preferences.sharedPreferences.edit().putString("com.on.player.Xtream_Current_User", "").apply();
    }

    @Override
    public Single<List<LocalMovie>> getRecentMovies(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getRecentMovies(profileId);
    }

    public void saveAccessToken(AccessTokenResponse response) {
        // The "Bearer " prefix is stored together with the token, so getAccessToken gives back the
        // prefixed string.
        preferences.sharedPreferences.edit().putString("com.on.player.App_Access_Token", "Bearer " + response.getAccessToken()).apply();
        // Written in a separate edit after the token, so the two keys are not updated together in
        // one write.
        preferences.sharedPreferences.edit().putLong("com.on.player.App_Access_Token_Expire_In", response.getExpireIn()).apply();
    }

    public void setAppPassword(String password) {
        preferences.sharedPreferences.edit().putString("com.on.player.App_Password", password).apply();
    }

    @Override
    public Single<List<CustomLocalMoviesCategory>> getCustomMoviesCategories(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).movieDao().getCustomMoviesCategories(profileId);
    }

    public void setBrightnessLevel(int brightnessLevel) {
        preferences.sharedPreferences.edit().putInt("com.on.player.Current_Brightness_Level", brightnessLevel).apply();
    }

    @Override
    public Single<Profile> getProfileById(long profileId) {
        return OneStoreRoomDatabase.Companion.getInstance(database.context).profileDao().getProfileById(profileId);
    }

    public void setProfileId(long profileId) {
        preferences.sharedPreferences.edit().putLong("com.on.player.Current_Profile_Id", profileId).apply();
    }

    public AppRepository() {
        // Needs the OneApp instance to exist before any repository is built; all three lookups
        // return the same application context.
        Context applicationContext = OneApp.Companion.getInstance().getApplicationContext();
        preferences = PrefsHolder.Companion.getInstance(applicationContext);
        Context applicationContext1 = OneApp.Companion.getInstance().getApplicationContext();
        // Built once here; initXtreamApi can later replace it with a fresh instance.
        xtreamApi = new XtreamApiService(applicationContext1);
        Context applicationContext2 = OneApp.Companion.getInstance().getApplicationContext();
        // The same context is stored in database and later given to
        // OneStoreRoomDatabase.getInstance by the Room-backed reads.
        database = new LocalDataSource(applicationContext2, 1);
        appApi = new ApiService();
    }

    @Override
    public List<LocalMovie> getMovieList(long categoryId) {
        // Returns a plain list instead of a Single, so the lookup is done on the caller's thread
        // before this method returns.
        return database.getMovieList(categoryId);
    }

    @Override
    public List<Long> getStreamIds(List<LocalMovie> list) {
        // Synchronous pass-through that gives back one id for the movies in the given list.
        return database.getStreamIds(list);
    }

    @Override
    public Single<List<Long>> insertSeriesCategories(List<LocalSeriesCategory> categories) {
        // The Single emits the ids that the insert returns, in the order of the given categories.
        return database.insertSeriesCategories(categories);
    }

    // The arguments are the profile id and the category's identifier, in that order (see VodDao).
    @Override
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long seriesId, long profileId) {
        return database.getSeriesCategoryWithStreams(seriesId, profileId);
    }

    @Override
    public int updateSeriesCategory(LocalSeriesCategory seriesCategory) {
        // Synchronous, like updateCategory; the int is passed back unchanged from LocalDataSource.
        return database.updateSeriesCategory(seriesCategory);
    }

    @Override
    public Single<List<Long>> insertLiveCategories(List<LocalLiveCategory> categories) {
        return database.insertLiveCategories(categories);
    }

    @Override
    public List<Long> getCategoryIds(List<LocalMovieCategory> list) {
        // Synchronous pass-through that collects ids from the given movie categories.
        return database.getCategoryIds(list);
    }

    @Override
    public Single<Integer> updateMovie(LocalMovie movie) {
        return database.updateMovie(movie);
    }

    @Override
    public Single<Integer> deleteProfile(Profile profile) {
        return database.deleteProfile(profile);
    }

    @Override
    public Single<List<Long>> insertMovies(List<LocalMovie> movies) {
        // Deferred insert: nothing is stored until the returned Single is subscribed.
        return database.insertMovies(movies);
    }

    @Override
    public List<SeriesStream2> getSeriesList(long categoryId) {
        return database.getSeriesList(categoryId);
    }

    @Override
    public int updateCategory(LocalMovieCategory movieCategory) {
        return database.updateCategory(movieCategory);
    }

    @Override
    public Single<Integer> updateLiveStream(LocalLiveStream liveStream) {
        return database.updateLiveStream(liveStream);
    }

    @Override
    public Single<Integer> updateProfile(Profile profile) {
        return database.updateProfile(profile);
    }

    @Override
    public Single<List<Long>> insertLiveStreams(List<LocalLiveStream> liveStreams) {
        return database.insertLiveStreams(liveStreams);
    }

    @Override
    public Single<List<Long>> insertCategories(List<LocalMovieCategory> categories) {
        return database.insertCategories(categories);
    }

    @Override
    public List<Long> insertSeriesItems(List<SeriesStream2> list) {
        // Unlike insertEpisodes, this returns the ids directly and runs on the calling thread.
        return database.insertSeriesItems(list);
    }

    @Override
    public Single<Integer> deleteSeries(SeriesStream2 seriesStream) {
        return database.deleteSeries(seriesStream);
    }

    @Override
    public Single<AppConfig> getAppConfigs(String accessToken, String userId) {
        // Called on appApi itself, not on one of its sub-APIs as the fixture and user calls are.
        return appApi.getAppConfigs(accessToken, userId);
    }

    @Override
    public List<LocalSeriesCategory> getSeriesCategoryList(long profileId) {
        // Plain list for the profile, returned synchronously, unlike getLocalSeriesCategories
        // which returns a Single.
        return database.getSeriesCategoryList(profileId);
    }

    @Override
    public Completable saveLiveCategory(LocalLiveCategory localLiveCategory) {
        // Returns a Completable, so callers learn only whether the save finished, not a row id.
        return database.saveLiveCategory(localLiveCategory);
    }

    @Override
    public List<LocalMovieCategory> getCategories(long profileId) {
        return database.getCategories(profileId);
    }

    @Override
    public Single<Long> insertProfile(Profile profile) {
        // The Single emits the id that the insert returns for the new profile.
        return database.insertProfile(profile);
    }

    @Override
    public List<Long> insertSeriesCategoryIds(List<LocalSeriesCategory> list) {
        // Synchronous counterpart of insertSeriesCategories, returning the ids directly.
        return database.insertSeriesCategoryIds(list);
    }

    // The arguments are the category's identifier and the profile id, in that order (see StreamDao).
    @Override
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long streamId, long categoryId) {
        return database.getMovieCategoryWithMovies(streamId, categoryId);
    }

    /**
     * Rebuilds the Xtream API client, e.g. after the base URL or credentials changed.
     */
    public final void initXtreamApi() {
        Context applicationContext = OneApp.Companion.getInstance().getApplicationContext();
        // Singles already obtained from the old client keep using it; only calls made after this
        // line go through the new instance.
        xtreamApi = new XtreamApiService(applicationContext);
    }

    @Override
    public Single<List<Long>> insertEpisodes(List<SeriesStream2> series) {
        // Stores episodes as SeriesStream2 rows, the same type that insertSeriesItems handles
        // synchronously.
        return database.insertEpisodes(series);
    }

    @Override
    public Single<List<LocalLiveStream>> getLiveStreamsByCategory(long categoryId, long profileId) {
        // Filters by both category and profile, so the same category id under another profile is
        // excluded.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getLiveStreamsByCategory(categoryId, profileId);
    }

    @Override
    public Single<List<LocalLiveStream>> getRecentLiveStreams(long profileId) {
        // Recently watched live streams are read per profile, like the favourites.
        return OneStoreRoomDatabase.Companion.getInstance(database.context).liveDao().getRecentLiveStreams(profileId);
    }

    /**
     * Writes the favourite mark and the watch history of a series back to its row.
     */
    @Override
    public Single<Integer> updateSeriesStream(SeriesStream2 seriesStream) {
        return database.updateSeriesStream(seriesStream);
    }
}
