/*
 * Bundles many small callbacks into one class: each preset instance carries a kind number, and
 * each interface method that has a switch uses it to pick one behaviour. accept logs Rx errors or
 * disposes a global observer, apply(Object) reads a database version or turns transport-context
 * rows into TransportContext objects, readJson parses JSON objects, apply(Object, Object) pairs
 * two values, extract classifies the device form factor and onBufferingUpdate logs player
 * buffering. The kinds feed each other: kind 1's query hands its cursor to VARIANT_2, and the JSON
 * parser reads frames through MixedCaseDispatcher.VARIANT_8. Instances hold no mutable state
 * besides the final kind.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.on.player.OneApp;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.encoders.DataEncoder;

import app.cache.CacheRepository;
import app.json.JsonMapper;
import app.sdk.SdkProvider;
import encoding.Encoding;

import app.local.SeriesStream2;
import f6.b0_2;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class CaseDispatcher implements CacheRepository.Transformer, SdkProvider.Versioned, JsonMapper.Reader, Consumer, IMediaPlayer.OnBufferingUpdateListener, BiFunction {
    /**
     * One preset instance per kind from 0 to 29; a constant's name has no effect on behaviour,
     * only the number passed to the constructor selects the branches it takes.
     */
    public static final CaseDispatcher VARIANT_0 = new CaseDispatcher(0);
    public static final CaseDispatcher VARIANT_1 = new CaseDispatcher(1);
    public static final CaseDispatcher VARIANT_2 = new CaseDispatcher(2);
    public static final CaseDispatcher VARIANT_3 = new CaseDispatcher(3);
    public static final CaseDispatcher VARIANT_4 = new CaseDispatcher(4);
    public static final CaseDispatcher VARIANT_5 = new CaseDispatcher(5);
    public static final CaseDispatcher MOVIE_SUCCESS = new CaseDispatcher(6);
    public static final CaseDispatcher VARIANT_7 = new CaseDispatcher(7);
    public static final CaseDispatcher VARIANT_8 = new CaseDispatcher(8);
    public static final CaseDispatcher VARIANT_9 = new CaseDispatcher(9);
    public static final CaseDispatcher VARIANT_10 = new CaseDispatcher(10);
    public static final CaseDispatcher VARIANT_11 = new CaseDispatcher(11);
    public static final CaseDispatcher VARIANT_12 = new CaseDispatcher(12);
    public static final CaseDispatcher VARIANT_13 = new CaseDispatcher(13);
    public static final CaseDispatcher VARIANT_14 = new CaseDispatcher(14);
    public static final CaseDispatcher VARIANT_15 = new CaseDispatcher(15);
    public static final CaseDispatcher VARIANT_16 = new CaseDispatcher(16);
    public static final CaseDispatcher VARIANT_17 = new CaseDispatcher(17);
    public static final CaseDispatcher VARIANT_18 = new CaseDispatcher(18);
    public static final CaseDispatcher VARIANT_19 = new CaseDispatcher(19);
    public static final CaseDispatcher VARIANT_20 = new CaseDispatcher(20);
    public static final CaseDispatcher VARIANT_21 = new CaseDispatcher(21);
    public static final CaseDispatcher VARIANT_22 = new CaseDispatcher(22);
    public static final CaseDispatcher VARIANT_23 = new CaseDispatcher(23);
    public static final CaseDispatcher VARIANT_24 = new CaseDispatcher(24);
    public static final CaseDispatcher VARIANT_25 = new CaseDispatcher(25);
    public static final CaseDispatcher VARIANT_26 = new CaseDispatcher(26);
    public static final CaseDispatcher VARIANT_27 = new CaseDispatcher(27);
    public static final CaseDispatcher VARIANT_28 = new CaseDispatcher(28);
    public static final CaseDispatcher VARIANT_29 = new CaseDispatcher(29);
    /**
     * Set once in the constructor and read by every switch below. Each method handles only some
     * kinds explicitly; any other value, including numbers outside 0 to 29, takes that method's
     * default branch.
     */
    public final int kind;

    public CaseDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // The listed kinds log the Throwable's message after a fixed prefix and tag, through
        // DebugLog at debug level or ErrorLog at error level. Kinds without a case, such as 0 or
        // 12, reach default and log under the SeriesPlayer tag, so they also expect a Throwable;
        // any other argument type throws ClassCastException at the cast.
        switch (this.kind) {
            case 6:
                // Kind 6 ignores the Integer's value, but the cast still runs, so a non-Integer
                // argument throws before anything is disposed.
                Integer num = (Integer) obj;
                Disposable disposable = OneApp.lastObserver;
                // Nothing happens when no observer is stored.
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 7:
                DebugLog.logDebug((Throwable) obj, "onInitialize: ====> Error in getting the new app token => ", "SplashViewModel");
                return;
            case 8:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the user info => ", "HomeViewModel");
                return;
            case 9:
                ErrorLog.logError((Throwable) obj, "getListOfLiveStreams: Error ", "HomeViewModel");
                return;
            case 10:
                DebugLog.logDebug((Throwable) obj, "onSaveProfilePassword: Error updating the profile => ", "TAG");
                return;
            case 11:
                DebugLog.logDebug((Throwable) obj, "saveNewCategories: Error inserting the new categories => ", "LiveCategoriesActivity");
                return;
            case 13:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "LiveStreamsActivity");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "getAllLiveStreams: ", "LiveStreamsActivity");
                return;
            case 15:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of categories => ", "TAG");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "VlcLiveStreamsActivity");
                return;
            case 18:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 21:
                ErrorLog.logError((Throwable) obj, "onAddToFavourites: updating local movie, ", "MovieDetailsActivity");
                return;
            case 22:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getRecentlyWatched => ", "MovieStreamsActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "saveLocalCategories: Error saving list of ", "ModernMoviesActivity");
                return;
            case 24:
                DebugLog.logDebug((Throwable) obj, "deleteMovieFromHistory: => ", "ModernMoviesActivity");
                return;
            case 25:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "MovieStreamsActivity");
                return;
            default:
                ErrorLog.logError((Throwable) obj, "getSeriesInfo: Error getting the series info data => ", "SeriesPlayer");
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 returns the database's schema version, kind 1 lists transport contexts that have
        // events, and every other kind, VARIANT_2 included, maps a cursor to TransportContext
        // objects.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getVersion();
            case 1:
                // DISTINCT over the join yields each context once however many events point to it,
                // and contexts with no events are left out; for example, one context with three
                // events gives one row.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                Encoding encoding = CacheRepository.TAG;
                // The cursor goes to CacheRepository.readCursor together with VARIANT_2, whose
                // default branch below builds the list; the cast relies on readCursor returning
                // that list.
                return (List) CacheRepository.readCursor(rawQuery, VARIANT_2);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = CacheRepository.TAG;
                ArrayList arrayList = new ArrayList<>();
                // Rows are read in cursor order until moveToNext returns false, so an empty cursor
                // gives an empty list. Columns 1 to 3 are backend_name, priority and extras as
                // ordered in the kind 1 SELECT, so changing that column order breaks this mapping.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor.getString(1));
                    // PriorityMapping.valueOf turns the stored integer back into a Priority value.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with default flags; a NULL
                    // column stays a null extras array instead of being decoded.
                    byte[] extras = string == null ? null : Base64.decode(string, 0);
                    TransportContext.Builder contextBuilder = builder;
                    contextBuilder.setExtras(extras);
                    arrayList.add(contextBuilder.build());
                }
                return arrayList;
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Kind 4 delegates to JsonMapper.readItem; any other kind parses one object holding name,
        // importance and frames.
        switch (this.kind) {
            case 4:
                return JsonMapper.readItem(jsonReader);
            default:
                DataEncoder encoder = JsonMapper.ENCODER;
                jsonReader.beginObject();
                String str = null;
                Integer num = null;
                b0_2 frames = null;
                // Keys may come in any order and a repeated key overwrites the earlier value;
                // unknown keys are consumed with skipValue so the reader stays aligned on the next
                // name.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "frames":
                            // Each element of the frames array is read through
                            // MixedCaseDispatcher.VARIANT_8, whose readJson falls to its default
                            // and calls JsonMapper.readFrame.
                            frames = JsonMapper.readList(jsonReader, MixedCaseDispatcher.VARIANT_8);
                            break;
                        case "name":
                            str = jsonReader.nextString();
                            Objects.requireNonNull(str, "Null name");
                            break;
                        case "importance":
                            // nextInt throws NumberFormatException if the value cannot be read as
                            // an int.
                            num = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Absent fields are collected instead of failing on the first: an object with only
                // importance builds " name frames", and the exception reads "Missing required
                // properties: name frames".
                String missing = str == null ? " name" : "";
                if (num == null) {
                    missing = missing + " importance";
                }
                if (frames == null) {
                    missing = missing + " frames";
                }
                if (missing.isEmpty()) {
                    return new f6.q_2(str, num, frames, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
        }
    }

    @Override
    public String extract(Object obj) {
        // Ignores kind. Checks run in a fixed order and the first match wins, so a device
        // reporting both television and watch features yields "tv". Automotive is tested only on
        // API 23 and up and embedded only on API 26 and up; a device matching none yields an empty
        // string.
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Kinds 17, 19, 20, 26 and 27 pair two lists in argument order; any other kind pairs a
        // SeriesInfo with a SeriesStream2, and an argument of another type throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 17:
                List list = (List) obj;
                List list2 = (List) obj2;
                return new Pair<>(list, list2);
            case 19:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                return new Pair<>(list3, list4);
            case 20:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                return new Pair<>(list5, list6);
            case 26:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                return new Pair<>(list7, list8);
            case 27:
                List list9 = (List) obj;
                List list10 = (List) obj2;
                return new Pair<>(list9, list10);
            default:
                SeriesInfo seriesInfo = (SeriesInfo) obj;
                SeriesStream2 seriesStream2 = (SeriesStream2) obj2;
                return new Pair<>(seriesInfo, seriesStream2);
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        int i2 = LiveStreamsActivity.DEFAULT_INDEX;
        // Ignores kind and logs the player's reported value after the prefix, so 45 gives "The
        // player buffering => 45" under the LiveStreamsActivity tag.
        BufferLog.logBuffering(i, "The player buffering => ", "LiveStreamsActivity");
    }
}
