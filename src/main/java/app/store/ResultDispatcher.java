/*
 * Bundles many small callbacks behind one int kind, and each interface method switches on it
 * separately. The behaviours are SQLite helpers for integrity checks, cursor stepping and open
 * timeouts; encoding a Payload to UTF-8 JSON bytes; combiners that group two, three or four
 * results into a Pair, Triple or Quadruple; JSON readers for categories and binary image records;
 * an installer package lookup; Rx error consumers that log or dispose the observer held by OneApp;
 * and a buffering-progress log. Static instances exist for kinds 0 to 29 and carry only the final
 * kind. A kind with no case in a method takes that method's default branch.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;
import com.on.player.OneApp;
import com.on.player.ui.ra.modern.LivesModernActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Objects;

import app.cache.CacheRepository;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.encoders.DataEncoder;
import app.json.JsonMapper;
import app.model.BinaryImage;
import app.model.Payload;
import app.sdk.SdkProvider;
import encoding.Encoding;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * One number means unrelated things in different methods: kind 8 disposes an observer as a
 * consumer but encodes a Payload as a one-argument transformer.
 */
public final class ResultDispatcher implements CacheRepository.Transformer, SdkProvider.Versioned, JsonMapper.Reader, Consumer, Function3, io.reactivex.rxjava3.functions.Function4, BiFunction, IMediaPlayer.OnBufferingUpdateListener {
    /**
     * Shared instances created at class load; since kind is the only field and it is final,
     * callers can reuse these rather than allocating new dispatchers.
     */
    public static final ResultDispatcher variant0 = new ResultDispatcher(0);
    public static final ResultDispatcher variant1 = new ResultDispatcher(1);
    public static final ResultDispatcher variant10 = new ResultDispatcher(10);
    public static final ResultDispatcher variant11 = new ResultDispatcher(11);
    public static final ResultDispatcher variant12 = new ResultDispatcher(12);
    public static final ResultDispatcher variant13 = new ResultDispatcher(13);
    public static final ResultDispatcher variant14 = new ResultDispatcher(14);
    public static final ResultDispatcher variant15 = new ResultDispatcher(15);
    public static final ResultDispatcher variant16 = new ResultDispatcher(16);
    public static final ResultDispatcher variant17 = new ResultDispatcher(17);
    public static final ResultDispatcher variant18 = new ResultDispatcher(18);
    public static final ResultDispatcher variant19 = new ResultDispatcher(19);
    public static final ResultDispatcher variant2 = new ResultDispatcher(2);
    public static final ResultDispatcher variant20 = new ResultDispatcher(20);
    public static final ResultDispatcher variant21 = new ResultDispatcher(21);
    public static final ResultDispatcher variant22 = new ResultDispatcher(22);
    public static final ResultDispatcher variant23 = new ResultDispatcher(23);
    public static final ResultDispatcher variant24 = new ResultDispatcher(24);
    public static final ResultDispatcher variant25 = new ResultDispatcher(25);
    public static final ResultDispatcher variant26 = new ResultDispatcher(26);
    public static final ResultDispatcher variant27 = new ResultDispatcher(27);
    public static final ResultDispatcher variant28 = new ResultDispatcher(28);
    public static final ResultDispatcher variant29 = new ResultDispatcher(29);
    public static final ResultDispatcher variant3 = new ResultDispatcher(3);
    public static final ResultDispatcher variant4 = new ResultDispatcher(4);
    public static final ResultDispatcher variant5 = new ResultDispatcher(5);
    public static final ResultDispatcher variant6 = new ResultDispatcher(6);
    public static final ResultDispatcher variant7 = new ResultDispatcher(7);
    public static final ResultDispatcher MOVIE_ERROR = new ResultDispatcher(8);
    public static final ResultDispatcher variant9 = new ResultDispatcher(9);
    /**
     * Selects the branch in every switch below; set once in the constructor.
     */
    public final int kind;

    /**
     * Accepts any int; a value with no matching case in a method runs that method's default
     * branch.
     */
    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // The argument type depends on kind: 0 and 1 expect a SupportSQLiteDatabase, 2 a
        // Throwable, 3 a Cursor, and every other kind a Payload; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                // Kind 0 returns null without calling anything on the database.
                return null;
            case 1:
                // Returns the integrity check result boxed as a Boolean.
                return ((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk();
            case 2:
                Throwable error = (Throwable) obj;
                Encoding encoding = CacheRepository.TAG;
                // Kind 2 never returns normally: it throws a SynchronizationException whose cause
                // is the incoming throwable.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            case 3:
                // Advances the cursor one row per call and reports whether a row was there, so
                // repeated calls walk the result set until false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                Payload payload = (Payload) obj;
                // Default: the shared encoder turns the Payload into a JSON string, which is
                // returned as UTF-8 bytes.
                String json = JsonMapper.ENCODER.encode(payload);
                Charset charset = Charset.forName("UTF-8");
                return json.getBytes(charset);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        // The first argument is cast before the switch, so a non-List there fails for any kind;
        // the result keeps the three lists in argument order.
        List list = (List) obj;
        switch (this.kind) {
            default:
                List list2 = (List) obj2;
                return new Triple<>(list, list2, (List) obj3);
        }
    }

    /**
     * Four-source zip (movie categories, custom category counts, favourites, recently viewed):
     * the four lists are kept in argument order as a Quadruple.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        return new tuples.Quadruple<>(obj, obj2, obj3, obj4);
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Kind 5 delegates to JsonMapper.readCategory; every other kind parses a binary image
        // object inline below.
        switch (this.kind) {
            case 5:
                return JsonMapper.readCategory(jsonReader);
            default:
                DataEncoder encoder = JsonMapper.ENCODER;
                // Consumes one whole object, from its opening to its closing brace, leaving the
                // reader positioned after it.
                jsonReader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                // Keys may come in any order; unknown keys are skipped, and a repeated key
                // overwrites the earlier value.
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            continue;
                        case "size":
                            size = jsonReader.nextLong();
                            continue;
                        case "uuid":
                            // 2 is Base64.NO_WRAP
                            byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            // The uuid is optional: it is kept as text decoded with
                            // Payload.CHARSET and is not part of the required-field check below.
                            uuid = new String(bytes, Payload.CHARSET);
                            continue;
                        case "baseAddress":
                            baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                // Collects the names of absent required fields; for example, an object with only
                // name and uuid gives " baseAddress size", so the exception reads "Missing
                // required properties: baseAddress size".
                String missing;
                if (baseAddress == null) {
                    missing = " baseAddress";
                } else {
                    missing = "";
                }
                if (size == null) {
                    missing = missing + " size";
                }
                if (name == null) {
                    missing = missing + " name";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // Reached only when baseAddress, size and name are all set; uuid may still be
                // null.
                return new BinaryImage(baseAddress, size, name, uuid, null);
        }
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        // The argument must be a Context; when no installer is recorded the lookup yields null and
        // an empty string is returned, otherwise the name is passed through
        // FirebaseCommonRegistrar.a.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                Throwable error = (Throwable) obj;
                // Kind 8 does not read the throwable and disposes OneApp.lastObserver when it is
                // set; the field is not cleared here, so a later call disposes the same object
                // again.
                Disposable disposable = OneApp.lastObserver;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            // Each remaining kind logs the throwable with a fixed message and tag; kinds 15 and 20
            // write identical entries, so the log alone cannot tell them apart.
            case 9:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of x profiles => ", "SplashViewModel");
                return;
            case 10:
                DebugLog.logDebug((Throwable) obj, "onInitialize: => error getting the current profile => ", "TAG");
                return;
            case 11:
                ErrorLog.logError((Throwable) obj, "saveLiveStreams: Error saving the live streams ", "HomeViewModel");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "getAllLiveStreams: ", "VlcLiveStreamsActivity");
                return;
            case 19:
                DebugLog.logDebug((Throwable) obj, "updateSingleLocalCategory: ===> error in update the local live category ==> ", "LiveCategoriesActivity");
                return;
            case 20:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 22:
                DebugLog.logDebug((Throwable) obj, "getAllVodStreamsForUpdate: Error getting the list of vod streams for update ", "MovieCategoriesActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting local movie, ", "MovieDetailsActivity");
                return;
            case 24:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the movie ", "MoviePlayerActivity");
                return;
            case 26:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "ModernMoviesActivity");
                return;
            case 27:
                ErrorLog.logError((Throwable) obj, "callSetupLocalMovies: Error in the movies list setup => ", "ModernMoviesActivity");
                return;
            // The default covers every kind not listed above: 0 to 7, 12, 13, 17, 18, 21, 25, 28
            // and 29.
            default:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "MovieStreamsActivity");
                return;
        }
    }

    /**
     * Every kind builds a Pair from the two lists in argument order.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 13:
                List list = (List) obj;
                List list2 = (List) obj2;
                return new Pair<>(list, list2);
            default:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                return new Pair<>(list3, list4);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int percent) {
        // reading the static field makes sure the activity class is initialized
        int init = LivesModernActivity.DEFAULT_INDEX;
        // Passes the percent, a fixed message and a tag to BufferLog on each buffering update,
        // whatever the kind.
        BufferLog.logBuffering(percent, "The player buffering => ", "LiveStreamsActivity");
    }
}
