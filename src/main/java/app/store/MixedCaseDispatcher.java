/*
 * Uses the same scheme as CaseDispatcher: a kind number chosen at construction picks the branch
 * each switching method runs. accept logs Rx errors or disposes a global observer, apply(Object)
 * reads database values or wraps a lock timeout, readJson parses file entries or delegates frame
 * parsing to JsonMapper, and apply(Object, Object) pairs two lists; extract, onEvent and onInfo do
 * not look at kind. VARIANT_8 is the frame reader that CaseDispatcher's JSON parser applies to
 * each element of its frames array.
 */
package app.store;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.encoders.DataEncoder;

import com.on.player.OneApp;
import com.on.player.ui.ra.modern.LivesModernActivity;

import app.cache.CacheRepository;
import app.json.JsonMapper;
import app.lazy.DeferredProvider;
import app.sdk.SdkProvider;
import encoding.Encoding;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import provider.Dispatcher;
import provider.Provider;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class MixedCaseDispatcher implements CacheRepository.Transformer, SdkProvider.Versioned, Dispatcher.Callback, JsonMapper.Reader, Consumer, BiFunction, IMediaPlayer.OnInfoListener {
    /**
     * Preset instances by kind; a constant's name has no effect, only its number does.
     */
    public static final MixedCaseDispatcher VARIANT_0 = new MixedCaseDispatcher(0);
    public static final MixedCaseDispatcher VARIANT_1 = new MixedCaseDispatcher(1);
    public static final MixedCaseDispatcher VARIANT_3 = new MixedCaseDispatcher(3);
    public static final MixedCaseDispatcher VARIANT_4 = new MixedCaseDispatcher(4);
    public static final MixedCaseDispatcher VARIANT_5 = new MixedCaseDispatcher(5);
    public static final MixedCaseDispatcher VARIANT_6 = new MixedCaseDispatcher(6);
    public static final MixedCaseDispatcher VARIANT_7 = new MixedCaseDispatcher(7);
    public static final MixedCaseDispatcher VARIANT_8 = new MixedCaseDispatcher(8);
    public static final MixedCaseDispatcher SERIES_ERROR = new MixedCaseDispatcher(9);
    public static final MixedCaseDispatcher VARIANT_10 = new MixedCaseDispatcher(10);
    public static final MixedCaseDispatcher VARIANT_11 = new MixedCaseDispatcher(11);
    public static final MixedCaseDispatcher VARIANT_12 = new MixedCaseDispatcher(12);
    public static final MixedCaseDispatcher VARIANT_13 = new MixedCaseDispatcher(13);
    public static final MixedCaseDispatcher VARIANT_14 = new MixedCaseDispatcher(14);
    public static final MixedCaseDispatcher VARIANT_15 = new MixedCaseDispatcher(15);
    public static final MixedCaseDispatcher VARIANT_16 = new MixedCaseDispatcher(16);
    public static final MixedCaseDispatcher VARIANT_17 = new MixedCaseDispatcher(17);
    public static final MixedCaseDispatcher VARIANT_18 = new MixedCaseDispatcher(18);
    public static final MixedCaseDispatcher VARIANT_19 = new MixedCaseDispatcher(19);
    public static final MixedCaseDispatcher VARIANT_20 = new MixedCaseDispatcher(20);
    public static final MixedCaseDispatcher VARIANT_21 = new MixedCaseDispatcher(21);
    public static final MixedCaseDispatcher VARIANT_22 = new MixedCaseDispatcher(22);
    public static final MixedCaseDispatcher VARIANT_23 = new MixedCaseDispatcher(23);
    public static final MixedCaseDispatcher VARIANT_24 = new MixedCaseDispatcher(24);
    public static final MixedCaseDispatcher VARIANT_25 = new MixedCaseDispatcher(25);
    public static final MixedCaseDispatcher VARIANT_26 = new MixedCaseDispatcher(26);
    public static final MixedCaseDispatcher VARIANT_27 = new MixedCaseDispatcher(27);
    public static final MixedCaseDispatcher VARIANT_28 = new MixedCaseDispatcher(28);
    public static final MixedCaseDispatcher VARIANT_29 = new MixedCaseDispatcher(29);
    /**
     * Set once in the constructor; kinds with no case of their own take each method's default
     * branch.
     */
    public final int kind;

    public MixedCaseDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // Kind 9 takes a Throwable but only disposes OneApp.lastObserver when one is stored,
        // without logging. Listed kinds log the message with their own prefix and tag; kinds
        // without a case, such as 11 or 18, reach default and log at debug level under
        // SeriesCategoriesAct.
        switch (this.kind) {
            case 9:
                Throwable th = (Throwable) obj;
                Disposable disposable = OneApp.lastObserver;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 10:
                DebugLog.logDebug((Throwable) obj, "onInitialize: ====> Error in getting the app token => ", "SplashViewModel");
                return;
            case 12:
                DebugLog.logDebug((Throwable) obj, "onInitialize: => error getting the current profile => ", "TAG");
                return;
            case 13:
                DebugLog.logDebug((Throwable) obj, "updateSingleLocalCategory: ===> error in update the local live category ==> ", "LiveCategoriesActivity");
                return;
            case 14:
                ErrorLog.logError((Throwable) obj, "saveNewListOfLiveStreams: Error in inserting the list of new Live Streams => ", "LiveCategoriesActivity");
                return;
            case 15:
                ErrorLog.logError((Throwable) obj, "getFavouritesLiveStreams: Error getting the list of live streams. => ", "LiveStreamsActivity");
                return;
            case 16:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error getting the list of stream => ", "VlcLiveStreamsActivity");
                return;
            case 17:
                ErrorLog.logError((Throwable) obj, "setStreamAsFavourite: ", "VlcLiveStreamsActivity");
                return;
            case 19:
                ErrorLog.logError((Throwable) obj, "getAllLiveStreams: ", "LivesModernActivity");
                return;
            case 21:
                ErrorLog.logError((Throwable) obj, "onInitialize: Error => ", "MovieCategoriesActivity");
                return;
            case 22:
                ErrorLog.logError((Throwable) obj, "saveLocalCategories: Error saving list of ", "MovieCategoriesActivity");
                return;
            case 23:
                ErrorLog.logError((Throwable) obj, "saveLocalMovies: Error saving the list of movies => ", "MovieCategoriesActivity");
                return;
            case 25:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting getAllLocalMovies => ", "ModernMoviesActivity");
                return;
            case 27:
                DebugLog.logDebug((Throwable) obj, "onInitialize: Error getting list of movies => ", "MovieStreamsActivity");
                return;
            case 28:
                DebugLog.logDebug((Throwable) obj, "onInitialize: => error getting the list of series categories => ", "SeriesCategoriesAct");
                return;
            default:
                DebugLog.logDebug((Throwable) obj, "saveLocalCategories: Error saving the list of categories => ", "SeriesCategoriesAct");
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 and 1 delegate. Kind 3 never returns: it wraps the Throwable in a
        // SynchronizationException and
        // throws. Every other kind reads column 0 of the next cursor row as a Long.
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 1:
                // executeInsert returns the new row id, boxed to Long by the Object return type.
                return ((SupportSQLiteStatement) obj).executeInsert();
            case 3:
                Throwable th = (Throwable) obj;
                Encoding encoding = CacheRepository.TAG;
                // The Throwable becomes the cause, so the original failure stays in the stack
                // trace.
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = CacheRepository.TAG;
                // Only the first row is read: an empty cursor gives null, a first row holding 42
                // in column 0 gives 42L, and later rows are ignored.
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Kind 7 parses an object with filename and contents; every other kind reads a single
        // frame through JsonMapper.readFrame.
        switch (this.kind) {
            case 7:
                DataEncoder encoder = JsonMapper.ENCODER;
                jsonReader.beginObject();
                String str = null;
                byte[] bArr = null;
                // Keys may appear in any order; a repeated key replaces the earlier value and
                // unknown keys are skipped to keep the reader aligned.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (nextName.equals("filename")) {
                        str = jsonReader.nextString();
                        Objects.requireNonNull(str, "Null filename");
                    } else if (nextName.equals("contents")) {
                        // contents is Base64 text decoded with flag 2, Base64.NO_WRAP; malformed
                        // text makes decode throw IllegalArgumentException.
                        bArr = Base64.decode(jsonReader.nextString(), 2);
                        Objects.requireNonNull(bArr, "Null contents");
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Absent fields are gathered into one message: an object with neither field gives
                // "Missing required properties: filename contents".
                String missing = str == null ? " filename" : "";
                if (bArr == null) {
                    missing = missing + " contents";
                }
                if (missing.isEmpty()) {
                    return new f6.f_2(str, bArr, null);
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            default:
                return JsonMapper.readFrame(jsonReader);
        }
    }

    @Override
    public String extract(Object obj) {
        // Reports the app's declared minSdkVersion as text, so 21 gives "21". That field exists
        // only from API 24, so older devices, or a null ApplicationInfo, give an empty string; the
        // null test comes first, so a null never reaches the field read.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public void onEvent(Provider provider) {
        Dispatcher.Callback<Object> handler = DeferredProvider.DEFAULT_LISTENER;
    }

    /**
     * Returns true for every info code; only 701 and 702 produce a log line, under the
     * LivesModernActivity tag.
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        int index = LivesModernActivity.DEFAULT_INDEX;
        String str;
        // 701 and 702 are the buffering start and end info codes
        if (i != 701) {
            if (i != 702) {
                return true;
            }
            str = "Mine => MEDIA_INFO_BUFFERING_END";
        } else {
            str = "Mine => MEDIA_INFO_BUFFERING_START";
        }
        Log.d("LivesModernActivity", str);
        return true;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Every kind builds a Pair of the two lists in argument order; the listed kinds and
        // default differ only in which branch runs.
        switch (this.kind) {
            case 11:
                List list = (List) obj;
                List list2 = (List) obj2;
                return new Pair<>(list, list2);
            case 20:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                return new Pair<>(list3, list4);
            case 24:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                return new Pair<>(list5, list6);
            default:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                return new Pair<>(list7, list8);
        }
    }
}
