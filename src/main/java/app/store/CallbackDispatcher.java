/*
 * Bundles many small callbacks into one class whose int kind picks the behaviour inside each
 * interface method. The behaviours are SQLite helpers that return attached databases, a single
 * long, or the concatenated blobs of a cursor; a target SDK lookup; Rx error consumers that pass a
 * throwable with a fixed message and tag to a logger or crash reporter; pairing of two list
 * results; a media-prepared log; and JSON readers. Static instances exist for kinds 0 to 29 and
 * carry only the final kind. Which method runs depends on where the caller registers the instance,
 * and a kind with no case in that method takes its default branch.
 */
package app.store;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.on.player.OneApp;
import com.on.player.ui.ra.modern.LivesModernActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.cache.CacheRepository;
import app.crash.CrashReporter;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.json.JsonMapper;
import app.sdk.SdkProvider;
import encoding.Encoding;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Each method switches on kind separately, so one number means unrelated things in different
 * methods: kind 2 as a transformer reads a long from a cursor, while as a consumer it takes the
 * default logging branch.
 */
public final class CallbackDispatcher implements CacheRepository.Transformer, SdkProvider.Versioned, JsonMapper.Reader, Consumer, BiFunction, IMediaPlayer.OnPreparedListener {
    /**
     * Shared instances created at class load; since kind is the only field and it is final,
     * callers can reuse these instead of allocating new dispatchers.
     */
    public static final CallbackDispatcher variant0 = new CallbackDispatcher(0);
    public static final CallbackDispatcher variant1 = new CallbackDispatcher(1);
    public static final CallbackDispatcher variant10 = new CallbackDispatcher(10);
    public static final CallbackDispatcher variant11 = new CallbackDispatcher(11);
    public static final CallbackDispatcher variant12 = new CallbackDispatcher(12);
    public static final CallbackDispatcher variant13 = new CallbackDispatcher(13);
    public static final CallbackDispatcher variant14 = new CallbackDispatcher(14);
    public static final CallbackDispatcher variant15 = new CallbackDispatcher(15);
    public static final CallbackDispatcher variant16 = new CallbackDispatcher(16);
    public static final CallbackDispatcher variant17 = new CallbackDispatcher(17);
    public static final CallbackDispatcher variant18 = new CallbackDispatcher(18);
    public static final CallbackDispatcher variant19 = new CallbackDispatcher(19);
    public static final CallbackDispatcher variant2 = new CallbackDispatcher(2);
    public static final CallbackDispatcher variant20 = new CallbackDispatcher(20);
    public static final CallbackDispatcher variant21 = new CallbackDispatcher(21);
    public static final CallbackDispatcher variant22 = new CallbackDispatcher(22);
    public static final CallbackDispatcher variant23 = new CallbackDispatcher(23);
    public static final CallbackDispatcher variant24 = new CallbackDispatcher(24);
    public static final CallbackDispatcher variant25 = new CallbackDispatcher(25);
    public static final CallbackDispatcher variant26 = new CallbackDispatcher(26);
    public static final CallbackDispatcher variant27 = new CallbackDispatcher(27);
    public static final CallbackDispatcher variant28 = new CallbackDispatcher(28);
    public static final CallbackDispatcher variant29 = new CallbackDispatcher(29);
    public static final CallbackDispatcher variant3 = new CallbackDispatcher(3);
    public static final CallbackDispatcher variant4 = new CallbackDispatcher(4);
    public static final CallbackDispatcher variant5 = new CallbackDispatcher(5);
    public static final CallbackDispatcher variant6 = new CallbackDispatcher(6);
    public static final CallbackDispatcher RX_ERROR_HANDLER = new CallbackDispatcher(7);
    public static final CallbackDispatcher SERIES_SUCCESS = new CallbackDispatcher(8);
    public static final CallbackDispatcher variant9 = new CallbackDispatcher(9);
    /**
     * Selects the branch in every switch below; set once in the constructor.
     */
    public final int kind;

    /**
     * Accepts any int; a value with no matching case in a method runs that method's default
     * branch.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // The argument type depends on kind: 0 expects a SupportSQLiteDatabase, 1 a
        // SupportSQLiteStatement, and 2 and every other kind a Cursor; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            case 1:
                // Returns the statement's single long result, boxed to Long by the Object return
                // type.
                return ((SupportSQLiteStatement) obj).simpleQueryForLong();
            case 2:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = CacheRepository.TAG;
                long j = 0;
                // Only the first row is read; an empty cursor yields 0L, and any later rows are
                // left unread.
                if (cursor.moveToNext()) {
                    j = cursor.getLong(0);
                }
                return j;
            default:
                Cursor blobCursor = (Cursor) obj;
                Encoding blobEncoding = CacheRepository.TAG;
                ArrayList arrayList = new ArrayList();
                int total = 0;
                // The first pass collects column 0 of each row and sums the lengths, so the result
                // array can be allocated once at its final size.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                byte[] result = new byte[total];
                int offset = 0;
                // The second pass copies chunks in row order; for example, blobs of 3 and 5 bytes
                // give an 8-byte array with the second blob starting at offset 3, and no rows give
                // an empty array.
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
        }
    }

    @Override
    public String extract(Object obj) {
        // Works the same for every kind; the argument must be a Context, and a null
        // ApplicationInfo yields an empty string, while for example targetSdkVersion 33 becomes
        // "33".
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 7:
                // Kind 7 forwards the throwable to the CrashReporter singleton and logs nothing
                // itself.
                Throwable error = (Throwable) obj;
                OneApp.Companion companion = OneApp.companion;
                CrashReporter.getInstance().report(error);
                return;
            case 8:
                // Kind 8 only casts its value to Integer and returns; a non-Integer argument
                // throws ClassCastException.
                Integer value = (Integer) obj;
                return;
            // Each remaining kind passes the throwable with a fixed message and tag to DebugLog or
            // ErrorLog; some messages also appear in ResultDispatcher, such as the
            // setStreamAsFavourite entry, so a log line alone may not identify which dispatcher
            // and kind wrote it.
            case 9:
                DebugLog.logDebug((Throwable) obj, "setupUser: ==> storing user error => ", "SplashViewModel");
                return;
            case 10:
                DebugLog.logDebug((Throwable) obj, "setupContactSection: ===> ", "HomeViewModel");
                return;
            case 13:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting the list of categories => ", "TAG");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "LiveStreamsActivity");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "VlcLiveStreamsActivity");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "getFavouritesLiveStreams: Error getting the list of live streams. => ", "VlcLiveStreamsActivity");
                return;
            case 19:
                DebugLog.logDebug((Throwable) obj, "saveNewCategories: Error inserting the new categories => ", "LivesModernActivity");
                return;
            case 20:
                ErrorLog.logError((Throwable) obj, "saveNewListOfLiveStreams: Error in inserting the list of new Live Streams => ", "LivesModernActivity");
                return;
            case 21:
                ErrorLog.logError((Throwable) obj, "setupCategories: Error ", "MovieCategoriesActivity");
                return;
            case 22:
                ErrorLog.logError((Throwable) obj, "callSetupLocalMovies: Error in the movies list setup => ", "MovieCategoriesActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "onResume: Error getting local movie, ", "MovieDetailsActivity");
                return;
            case 24:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error => ", "ModernMoviesActivity");
                return;
            case 25:
                ErrorLog.logError((Throwable) obj, "setupCategories: Error ", "ModernMoviesActivity");
                return;
            case 26:
                DebugLog.logDebug((Throwable) obj, "getAllVodStreamsForUpdate: Error getting the list of vod streams for update ", "MovieCategoriesActivity");
                return;
            case 27:
                ErrorLog.logError((Throwable) obj, "saveLocalMovies: Error saving the list of movies => ", "ModernMoviesActivity");
                return;
            case 28:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getRecentlyWatched => ", "MovieStreamsActivity");
                return;
            default:
                // The default covers every kind not listed above, including 0 to 6, 11, 12, 17, 18
                // and 29.
                ErrorLog.logError((Throwable) obj, "setupCategoriesForUi: => error ", "SeriesCategoriesAct");
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // All three branches build the same Pair of the two lists in argument order; a non-List
        // argument throws ClassCastException.
        switch (this.kind) {
            case 11:
                List list = (List) obj;
                List list2 = (List) obj2;
                return new Pair<>(list, list2);
            case 12:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                return new Pair<>(list3, list4);
            default:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                return new Pair<>(list5, list6);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        // reading the static field makes sure the activity class is initialized
        int init = LivesModernActivity.DEFAULT_INDEX;
        // Writes the same debug line for every prepared player, whatever the kind.
        Log.d("LivesModernActivity", "====> Media prepared");
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Kind 5 reads with JsonMapper.readRecord, and every other kind reads with
        // JsonMapper.readEntry.
        switch (this.kind) {
            case 5:
                return JsonMapper.readRecord(jsonReader);
            default:
                return JsonMapper.readEntry(jsonReader);
        }
    }
}
