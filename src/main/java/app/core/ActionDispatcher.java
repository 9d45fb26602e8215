/*
 * Lets one object serve many callback interfaces by pairing a target with a kind number. Each
 * constructor fixes kind from the static type of its argument. Each callback either switches on
 * kind or casts target straight to the one type it serves. The branches cover a gzipped JSON
 * upload whose failures become status codes, cursor rows grouped into a map, crash file cleanup
 * after a task finishes, LiveData updates that fill screens, and libVLC events that drive
 * buffering, retry, position and audio track UI. All state lives in the targets.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ki.api.xApi.model.user.UserFullInfo;
import com.on.player.ui.fta.Bvn;
import com.on.player.ui.live.categories.LiveCategoriesActivity;
import com.on.player.ui.rra.categories.MovieCategoriesActivity;
import com.on.player.ui.rra.details.MoviePlayerActivity;
import com.on.player.ui.rra.streams.MovieStreamsActivity;
import com.on.player.ui.series.categories.SeriesCategoriesActivity;
import com.on.player.ui.series.details.player.SeriesPlayerActivity;
import com.on.player.ui.series.streams.SeriesStreamsActivity;
import com.on.player.ui.usx.AccountInfoActivity;
import com.onepl.onplayer.R;

import cctjson.JsonElement;
import com.google.android.datatransport.runtime.TransportContext;

import crashreport.ExecutorHolder;
import d6.a0_2;
import crashreport.ReportSender;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.EventPublisher;
import app.tasks.TaskRunnable;

import androidx.room.rxjava3.EmptyResultSetException;

import crashfiles.CrashReportFiles;
import crashfiles.SessionFiles;

import app.series2.FocusItemRunnable;
import app.series2.SeriesStreamsAdapter;

import app.cache.CacheRepository;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.retries.Function;

import app.seriesdetails.base.ProfileListAdapter;

import app.databinding.DetailsBaseBinding;
import app.databinding.LeagueSectionBinding;
import app.databinding.MoviePlayerBinding;
import app.databinding.SeriesStreamsBinding;
import app.databinding.MovieStreamsBinding;
import app.databinding.VideoDrawerBinding;

import app.dialogs.episode.NextEpisodeDialog;
import app.dialogs.episode.PlayerControlModel;
import app.dialogs.episode.SeriesDataSource;

import app.movie.ui.MoviePlayerView;
import app.movie.ui.PlayerViewModel;

import app.ui.movies.ActivityFocusTask;
import app.ui.movies.MovieStreamAdapter;

import audio.AudioTrack;
import audio.AudioTrackAdapter;

import com.google.firebase.encoders.EncodingException;

import encoding.Encoding;

import cct.CctSender;

import crashnative.CrashlyticsNative;
import crashnative.NativeComponent;


import app.store.BufferLog;

import com.google.android.datatransport.runtime.logging.Logging;

import com.google.firebase.encoders.DataEncoder;

import util.ErrorReporter;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import io.reactivex.rxjava3.functions.Consumer;

import provider.Provider;
import provider.Dispatcher;

import app.local.LocalMovie;

import util.date.DateTimeUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;

/* Routes each callback to the target selected by {@code kind}. */
public final class ActionDispatcher
        implements Function, SynchronizationGuard.CriticalSection, CacheRepository.Transformer, Dispatcher.Callback, Continuation, Observer, MediaPlayer.EventListener, Consumer, SingleOnSubscribe {
    /**
     * Set once by the constructor, from 0 to 19. The switch in apply, execute, then, onChanged and
     * onEvent(MediaPlayer.Event) reads it to pick a branch. A kind with no case of its own falls
     * to that method's default branch, whose cast throws ClassCastException when target has
     * another type. accept, subscribe and onEvent(Provider) ignore kind and cast target directly.
     */
    public final int kind;
    /**
     * Holds the object that a branch casts back to its real type. The constructor overload, chosen
     * at compile time from the argument's static type, is the only link between this value and
     * kind.
     */
    public final Object target;

    /**
     * Kind 0. Only subscribe uses a Callable target: it calls it once per subscription and sends
     * the result to the emitter.
     */
    public ActionDispatcher(Callable target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 1. Selects the HTTP upload branch of apply, which reads this sender's readTimeout and
     * encoder.
     */
    public ActionDispatcher(CctSender target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 2. execute returns this store's loaded client metrics as the result of the critical
     * section.
     */
    public ActionDispatcher(ClientHealthMetricsStore target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 3. Reaches the default branch of execute, which reschedules every active transport
     * context through the publisher's dispatcher.
     */
    public ActionDispatcher(EventPublisher target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionDispatcher(CacheRepository target) {
        this.kind = 4;
        this.target = target;
    }

    public ActionDispatcher(SQLiteDatabase target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6. Reaches the default branch of apply, which adds cursor rows to this map, so the map
     * must accept Long keys and Set values.
     */
    public ActionDispatcher(Map target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 7. Only onEvent(Provider) uses this target, storing the component the provider yields.
     */
    public ActionDispatcher(CrashlyticsNative target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 8. Selects the first branch of then, which deletes a session's report files once the
     * task has succeeded.
     */
    public ActionDispatcher(ReportSender target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 9. Reaches the default branch of then, which only counts this latch down, whatever the
     * task's outcome.
     */
    public ActionDispatcher(CountDownLatch target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 10. onChanged shows either a title or a filled list on this screen, depending on
     * whether the emitted list is empty.
     */
    public ActionDispatcher(Bvn target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 11. Like kinds 12 and 16, onChanged forwards the emitted list to the UI thread wrapped
     * in a TaskRunnable.
     */
    public ActionDispatcher(LiveCategoriesActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionDispatcher(MovieCategoriesActivity target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 13. Selects the movie branch of onEvent(MediaPlayer.Event), which updates this
     * activity's player controls.
     */
    public ActionDispatcher(MoviePlayerActivity target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 14. accept stores an emitted LocalMovie on this view model and reloads playback from
     * its saved progress.
     */
    public ActionDispatcher(PlayerViewModel target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 15. onChanged binds the emitted streams to this activity's adapter and restores the
     * saved scroll state.
     */
    public ActionDispatcher(MovieStreamsActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionDispatcher(SeriesCategoriesActivity target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Kind 17. Reaches the default branch of onEvent(MediaPlayer.Event), the series copy of the
     * movie player handling, which also opens a next-episode dialog.
     */
    public ActionDispatcher(SeriesPlayerActivity target) {
        this.kind = 17;
        this.target = target;
    }

    /**
     * Kind 18. onChanged binds the emitted series streams to this activity's adapter, which is
     * reused across emissions.
     */
    public ActionDispatcher(SeriesStreamsActivity target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * Kind 19. Reaches the default branch of onChanged, which copies account fields from a
     * UserFullInfo into text views.
     */
    public ActionDispatcher(AccountInfoActivity target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // apply declares no checked exceptions. This try lets IOException from openConnection or
        // getResponseCode, and MalformedURLException from a redirect URL, leave through
        // rethrowUnchecked unchanged instead of being wrapped.
        try {
            switch (this.kind) {
                case 1: {
                    CctSender sender = (CctSender) this.target;
                    CctSender.Request request = (CctSender.Request) obj;
                    // A null target fails here with NullPointerException before any connection is
                    // opened.
                    Objects.requireNonNull(sender);
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    // openConnection sits outside the inner try, so an IOException here is
                    // rethrown rather than mapped to a 400 or 500 response.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 000 ms. The read timeout comes from the
                    // sender, so each sender instance can set its own.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(sender.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 therefore
                    // reaches the check below, which returns the Location URL to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // The declared gzip encoding matches the GZIPOutputStream that wraps the body
                    // below. Accept-Encoding lets the server gzip its reply, which is unwrapped
                    // only when the response header says so.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    // The API key header is sent only when the request carries a key. A null key
                    // sends the request without it.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // With doOutput set, getOutputStream opens the connection, so connect failures
                    // surface here. Resources close in reverse order: the gzip stream finishes its
                    // trailer before the underlying output stream closes.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        ((DataEncoder) sender.encoder).encode(request.payload, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are both IOExceptions. Because
                        // this catch comes first, failure to reach the host becomes 500, while any
                        // other write or encoding failure falls to the next catch and becomes 400.
                        // Swapping the two clauses would not compile, since a subclass catch
                        // cannot follow its superclass.
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctSender.Response(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new CctSender.Response(400, null, 0L);
                    }
                    // Reading the response code sends the buffered request and waits for the
                    // reply. An IOException here is outside the inner try and is rethrown.
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.d("CctTransportBackend", "Status Code: " + responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
                    // A status of 301, 302 or 307 skips this block and reaches the redirect return
                    // at the end of the case.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Any status other than 200 and the three redirect codes, for example 404
                        // or 503, is returned with no redirect URL and 0, and the body is not
                        // read.
                        if (responseCode != 200) {
                            return new CctSender.Response(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the response's Content-Encoding header
                        // equals gzip exactly. Otherwise the raw stream is parsed as is.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // The long field value of the parsed JSON result becomes the third
                            // field of a 200 response. The stream is closed before the response is
                            // returned.
                            long value = JsonElement.parse(new BufferedReader(new InputStreamReader(stream))).value;
                            return new CctSender.Response(responseCode, null, value);
                        }
                    }
                    // The redirect target is read from the Location header. When the header is
                    // absent, new URL(null) throws MalformedURLException, which leaves through the
                    // outer catch.
                    return new CctSender.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                }
                default: {
                    // Groups rows by their first column. Column 0 is the key; columns 1 and 2 form
                    // a MetadataEntry added to that key's set. For example, rows (5, a, x), (5, b,
                    // y) and (7, c, z) give 5 → {a/x, b/y} and 7 → {c/z}.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    Encoding format = CacheRepository.TAG;
                    // moveToNext reads from the cursor's current position, so only rows after it
                    // are grouped. The cursor is left open for its owner to close.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(0);
                        // j is boxed to a Long for both get and put, so an existing key of another
                        // numeric type, such as Integer, would not match and a second set would be
                        // created.
                        Set hashSet = (Set) map.get(j);
                        if (hashSet == null) {
                            hashSet = new HashSet();
                            map.put(j, hashSet);
                        }
                        hashSet.add(new CacheRepository.MetadataEntry(cursor.getString(1), cursor.getString(2), null));
                    }
                    // The grouping is a side effect on the map passed to the constructor, so the
                    // caller reads that map rather than this return value.
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only tells the compiler that this
            // path does not fall through without a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onEvent(Provider provider) {
        // Ignores kind, so this listener must be built with the CrashlyticsNative constructor. Any
        // other target fails the cast.
        CrashlyticsNative crashlyticsNative = (CrashlyticsNative) this.target;
        Objects.requireNonNull(crashlyticsNative);
        // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The provider's instance is fetched at event time and handed to the nativeComponent
        // holder, where later users of the native component read it.
        crashlyticsNative.nativeComponent.set((NativeComponent) provider.get());
    }

    @Override
    public Object execute() {
        // Kind 2 returns a value from the critical section. Every other kind takes the default
        // branch, which returns null.
        switch (this.kind) {
            case 2:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default: {
                EventPublisher eventPublisher = (EventPublisher) this.target;
                // Each active transport context is rescheduled with 1 as its second argument. An
                // empty list schedules nothing and still returns null.
                for (TransportContext context : eventPublisher.store.loadActiveContexts()) {
                    eventPublisher.dispatcher.schedule(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public Object then(Task result) {
        // Kind 8 turns the task's outcome into a Boolean. Every other kind takes the latch branch,
        // which does not look at the task.
        switch (this.kind) {
            case 8: {
                ReportSender sender = (ReportSender) this.target;
                Objects.requireNonNull(sender);
                // Stays false unless the task succeeded, so a failed enqueue keeps the session's
                // files on disk.
                boolean z = false;
                if (result.isSuccessful()) {
                    // getResult is read only after isSuccessful, so a failed task never reaches
                    // this cast. The record's sessionId drives both the log line and the file
                    // filter.
                    a0_2 record = (a0_2) result.getResult();
                    String message = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(record.sessionId()).toString();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    CrashReportFiles crashReportFiles = sender.reportFiles;
                    String sessionId = record.sessionId();
                    // One filter built from the session id is applied to the reports, sessions and
                    // native directories in turn, so every file of that session is gathered in a
                    // single list.
                    SessionFiles sessionFiles = new SessionFiles(sessionId);
                    for (File file : (ArrayList<File>) (ArrayList) CrashReportFiles.combine(
                            CrashReportFiles.listMatching(crashReportFiles.reportsDirectory, sessionFiles),
                            CrashReportFiles.listMatching(crashReportFiles.sessionsDirectory, sessionFiles),
                            CrashReportFiles.listMatching(crashReportFiles.nativeDirectory, sessionFiles))) {
                        // The result of delete is ignored. A file that cannot be removed stays in
                        // place, and the method still returns true.
                        file.delete();
                    }
                    // Success is reported even when no file matched the session, since only the
                    // task's outcome is checked.
                    z = true;
                } else {
                    // The task's exception is attached to the warning. Nothing is deleted and
                    // false is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", result.getException());
                }
                return z;
            }
            default: {
                // Counting down releases one waiter per call. Success and failure count down
                // alike, so a thread waiting on the latch cannot tell them apart from this
                // callback.
                CountDownLatch latch = (CountDownLatch) this.target;
                ExecutorService executor = ExecutorHolder.executor;
                latch.countDown();
                return null;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // Ignores kind: only a dispatcher built from a PlayerViewModel can take this callback.
        PlayerViewModel this$0 = (PlayerViewModel) this.target;
        LocalMovie it = (LocalMovie) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The emitted movie replaces the current one before any view call, so the navigator and
        // reload both see the new movie.
        this$0.currentMovie = it;
        MoviePlayerView view = this$0.getNavigator();
        if (view != null) {
            // The movie's name is passed to the navigator's showError only while a navigator is
            // attached. A null navigator skips the call but not the updates that follow.
            view.showError(it.name);
        }
        // Set before reload so the new playback starts from the saved progress. The movie player's
        // playing-event branch passes this value to setTime the first time playback starts.
        this$0.resumePosition = it.currentProgress;
        this$0.reload();
    }

    /* Emits the callable's result unless the emitter has already been disposed. */
    public void subscribe(SingleEmitter emitter) throws Exception {
        // Ignores kind: only a dispatcher built from a Callable can be subscribed to.
        Callable callable = (Callable) this.target;
        try {
            // Only EmptyResultSetException from call() is signalled to the emitter. Any other exception
            // leaves this method to its caller.
            Object value = callable.call();
            // The emitter delivers once: after a dispose nothing is sent, and a null result is
            // turned into an error, so downstream never receives onSuccess(null).
            emitter.onSuccess(value);
        } catch (EmptyResultSetException e) {
            // tryOnError, unlike onError, does not hand the error to the global RxJava error
            // handler when the subscriber has already disposed. It just returns false.
            emitter.tryOnError(e);
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Each case casts both target and the emitted value. The emitted value must therefore be a
        // List for kinds 10 to 18 and a UserFullInfo for the default branch.
        switch (this.kind) {
            case 10: {
                Bvn profilesActivity = (Bvn) this.target;
                List list = (List) obj;
                int i = Bvn.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(profilesActivity, "this$0");
                // An empty list shows the title (VISIBLE is 0) and removes the list view from
                // layout (GONE is 8). Later emissions flip the two views back as needed.
                if (list.isEmpty()) {
                    ((LeagueSectionBinding) profilesActivity.getBinding()).titleText.setVisibility(0);
                    ((LeagueSectionBinding) profilesActivity.getBinding()).leaguesList.setVisibility(8);
                } else {
                    ((LeagueSectionBinding) profilesActivity.getBinding()).titleText.setVisibility(8);
                    ((LeagueSectionBinding) profilesActivity.getBinding()).leaguesList.setVisibility(0);
                    // A new adapter is built for each non-empty emission and attached before its
                    // items are set. The final notifyDataSetChanged makes the recycler bind the
                    // items assigned after attachment.
                    ProfileListAdapter profileListAdapter = new ProfileListAdapter();
                    ((LeagueSectionBinding) profilesActivity.getBinding()).leaguesList.setAdapter(profileListAdapter);
                    profileListAdapter.listener = profilesActivity;
                    profileListAdapter.items = list;
                    profileListAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 11: {
                LiveCategoriesActivity liveCategoriesActivity = (LiveCategoriesActivity) this.target;
                List list2 = (List) obj;
                int i = LiveCategoriesActivity.NONE;
                Intrinsics.checkNotNullParameter(liveCategoriesActivity, "this$0");
                // runOnUiThread runs the task at once when already on the UI thread and posts it
                // otherwise, so the list is always handled there.
                liveCategoriesActivity.runOnUiThread(new TaskRunnable(list2, liveCategoriesActivity));
                return;
            }
            case 12: {
                MovieCategoriesActivity movieCategoriesActivity = (MovieCategoriesActivity) this.target;
                List list3 = (List) obj;
                int i = MovieCategoriesActivity.NONE;
                Intrinsics.checkNotNullParameter(movieCategoriesActivity, "this$0");
                // The activity comes first here but second for kind 11. The argument order decides
                // which TaskRunnable constructor, and so which behaviour, runs, so keep it as
                // written.
                movieCategoriesActivity.runOnUiThread(new TaskRunnable(movieCategoriesActivity, list3));
                return;
            }
            case 15: {
                MovieStreamsActivity movieStreamsActivity = (MovieStreamsActivity) this.target;
                List list4 = (List) obj;
                int i = MovieStreamsActivity.DEFAULT_SORT;
                Intrinsics.checkNotNullParameter(movieStreamsActivity, "this$0");
                // A null list throws NullPointerException here, before any field is changed.
                Intrinsics.checkNotNullExpressionValue(list4, "streams");
                // The full list is kept on the activity as well as on the adapter, so both point
                // at the same list object.
                movieStreamsActivity.allMovies = list4;
                MovieStreamAdapter movieStreamAdapter = movieStreamsActivity.filterState;
                movieStreamAdapter.listener = movieStreamsActivity;
                movieStreamAdapter.movies = list4;
                // The adapter's focusedPosition is taken from selectedSort, so the focused row
                // follows the activity's current sort setting.
                movieStreamAdapter.focusedPosition = movieStreamsActivity.selectedSort;
                ((MovieStreamsBinding) movieStreamsActivity.getBinding()).streamsRecycler.setAdapter(movieStreamsActivity.filterState);
                movieStreamsActivity.filterState.notifyDataSetChanged();
                // A state saved by an earlier emission is restored after the new items are bound.
                // The restored scroll position then applies to the refreshed list.
                if (movieStreamsActivity.savedLayoutState != null) {
                    RecyclerView.LayoutManager layoutManager = ((MovieStreamsBinding) movieStreamsActivity.getBinding()).streamsRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(movieStreamsActivity.savedLayoutState);
                    }
                }
                RecyclerView.LayoutManager layoutManager2 = ((MovieStreamsBinding) movieStreamsActivity.getBinding()).streamsRecycler.getLayoutManager();
                // The current layout state overwrites the saved one right away. A later emission
                // therefore restores the position reached just now, or null when the recycler has
                // no layout manager.
                movieStreamsActivity.savedLayoutState = layoutManager2 == null ? null : layoutManager2.onSaveInstanceState();
                // The focus task runs 400 ms later on the activity's handler, after this callback
                // has returned and the recycler has had time to lay out the new items.
                movieStreamsActivity.handler.postDelayed(new ActivityFocusTask(movieStreamsActivity, 0), 400L);
                return;
            }
            case 16: {
                SeriesCategoriesActivity seriesCategoriesActivity = (SeriesCategoriesActivity) this.target;
                List list5 = (List) obj;
                int i = SeriesCategoriesActivity.DEFAULT_SORT;
                Intrinsics.checkNotNullParameter(seriesCategoriesActivity, "this$0");
                seriesCategoriesActivity.runOnUiThread(new TaskRunnable(seriesCategoriesActivity, list5));
                return;
            }
            case 18: {
                SeriesStreamsActivity seriesStreamsActivity = (SeriesStreamsActivity) this.target;
                List list6 = (List) obj;
                int i = SeriesStreamsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(seriesStreamsActivity, "this$0");
                // Unlike kind 10, the same adapter instance is reused. Its items are replaced in
                // place and the activity's list is set to the same object.
                SeriesStreamsAdapter seriesStreamsAdapter = seriesStreamsActivity.adapter;
                Intrinsics.checkNotNullExpressionValue(list6, "series");
                // A null adapter field throws NullPointerException before the items are assigned.
                Objects.requireNonNull(seriesStreamsAdapter);
                seriesStreamsAdapter.streams = list6;
                seriesStreamsActivity.allStreams = list6;
                SeriesStreamsAdapter seriesStreamsAdapter2 = seriesStreamsActivity.adapter;
                // focusPosition comes from the activity's selectedIndex, and the activity is set
                // as the adapter's listener.
                seriesStreamsAdapter2.focusPosition = seriesStreamsActivity.selectedIndex;
                seriesStreamsAdapter2.listener = seriesStreamsActivity;
                ((SeriesStreamsBinding) seriesStreamsActivity.getBinding()).streamsRecycler.setAdapter(seriesStreamsActivity.adapter);
                seriesStreamsActivity.adapter.notifyDataSetChanged();
                RecyclerView.LayoutManager layoutManager3 = ((SeriesStreamsBinding) seriesStreamsActivity.getBinding()).streamsRecycler.getLayoutManager();
                // This branch only saves the layout state. It restores nothing, so the scroll
                // position is not carried over from an earlier emission.
                seriesStreamsActivity.savedLayoutState = layoutManager3 == null ? null : layoutManager3.onSaveInstanceState();
                // The series screen moves focus after the same 400 ms delay as the movie streams
                // screen.
                seriesStreamsActivity.handler.postDelayed(new FocusItemRunnable(seriesStreamsActivity, 0), 400L);
                return;
            }
            default: {
                AccountInfoActivity accountInfoActivity = (AccountInfoActivity) this.target;
                UserFullInfo userFullInfo = (UserFullInfo) obj;
                int i = AccountInfoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(accountInfoActivity, "this$0");
                // A null value leaves every field as it was. No placeholder text is shown.
                if (userFullInfo != null) {
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).writerText.setText(userFullInfo.getUserInfo().getUsername());
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).nameText.setText(userFullInfo.getUserInfo().getStatus());
                    // The comparison is exact and case-sensitive: only Active gets the active
                    // colour, while active, null or any other value gets the inactive one.
                    if (Intrinsics.areEqual(userFullInfo.getUserInfo().getStatus(), "Active")) {
                        TextView textView = ((DetailsBaseBinding) accountInfoActivity.getBinding()).nameText;
                        Context applicationContext = accountInfoActivity.getApplicationContext();
                        textView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.account_status_active));
                    } else {
                        TextView textView2 = ((DetailsBaseBinding) accountInfoActivity.getBinding()).nameText;
                        Context applicationContext2 = accountInfoActivity.getApplicationContext();
                        textView2.setBackgroundColor(ContextCompat.getColor(applicationContext2, R.color.account_status_inactive));
                    }
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).durationText.setText(DateTimeUtils.formatDateDdMmYyyy(userFullInfo.getUserInfo().getExpirationDate()));
                    // Only 1 and 0 are handled. Any other trial value leaves summaryText with
                    // whatever text it already had.
                    if (userFullInfo.getUserInfo().isTrial() == 1) {
                        ((DetailsBaseBinding) accountInfoActivity.getBinding()).summaryText.setText(accountInfoActivity.getResources().getString(R.string.word_yes));
                    } else if (userFullInfo.getUserInfo().isTrial() == 0) {
                        ((DetailsBaseBinding) accountInfoActivity.getBinding()).summaryText.setText(accountInfoActivity.getResources().getString(R.string.is_trial_word_no));
                    }
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).yearText.setText(String.valueOf(userFullInfo.getUserInfo().getActiveConnections()));
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).genreText.setText(DateTimeUtils.formatDateDdMmYyyy(userFullInfo.getUserInfo().getCreatedAt()));
                    ((DetailsBaseBinding) accountInfoActivity.getBinding()).castText.setText(String.valueOf(userFullInfo.getUserInfo().getMaxConnections()));
                }
                return;
            }
        }
    }

    @Override
    public void onEvent(MediaPlayer.Event vlcEvent) {
        // Kind 13 drives the movie player and every other kind the series player. Both branches
        // dispatch on the event type through nested ifs, each type handled by one arm.
        switch (this.kind) {
            case 13: {
                MoviePlayerActivity moviePlayerActivity = (MoviePlayerActivity) this.target;
                MediaPlayer.Event event = (MediaPlayer.Event) vlcEvent;
                int i10 = MoviePlayerActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(moviePlayerActivity, "this$0");
                // Types 259 (the one whose buffering percentage is read), 260, 266, 267 and 274
                // each get their own arm. Any other type changes nothing.
                int type = event.type;
                if (type != 259) {
                    if (type != 260) {
                        if (type != 266) {
                            if (type != 267) {
                                // Every type-274 event refreshes duration, seek bar range and
                                // position. The audio track list is built only on the first such
                                // event.
                                if (type == 274) {
                                    // mediaPending becomes true on the first pass and is not reset
                                    // here, so later events of this type skip the audio track
                                    // rebuild.
                                    if (!moviePlayerActivity.mediaPending) {
                                        moviePlayerActivity.mediaPending = true;
                                        // The list is cleared before rebuilding so tracks are not
                                        // added twice, and it is filled in the order the player
                                        // reports them.
                                        moviePlayerActivity.audioTracks.clear();
                                        MediaPlayer mediaPlayer = moviePlayerActivity.mediaPlayer;
                                        if (mediaPlayer != null) {
                                            // With no player or no track descriptions, the list
                                            // stays empty and the loop below can only find nothing
                                            // to enrich.
                                            MediaPlayer.TrackDescription[] audioTracks = mediaPlayer.getAudioTracks();
                                            if (audioTracks != null) {
                                                int length = audioTracks.length;
                                                int i12 = 0;
                                                while (i12 < length) {
                                                    MediaPlayer.TrackDescription trackDescription = audioTracks[i12];
                                                    i12++;
                                                    Log.d("MoviePlayerActivity", new StringBuilder("getAudioTracks: track info => ")
                                                            .append(trackDescription.id).append(", the name => ")
                                                            .append((Object) trackDescription.name).toString());
                                                    ArrayList<AudioTrack> trackList = moviePlayerActivity.audioTracks;
                                                    Integer descriptionId = trackDescription.id;
                                                    // A description with a null id throws
                                                    // NullPointerException here and ends the rebuild.
                                                    Intrinsics.checkNotNull(descriptionId);
                                                    int descriptionIdValue = descriptionId;
                                                    String name = trackDescription.name;
                                                    trackList.add(new AudioTrack(null, null, descriptionIdValue, name, 0, 19));
                                                }
                                            }
                                        }
                                        // The media's track count bounds the loop. With no current
                                        // media, checkNotNull throws NullPointerException.
                                        Media currentMedia = moviePlayerActivity.currentMedia;
                                        Integer trackCount = currentMedia == null ? null : Integer.valueOf(currentMedia.getTrackCount());
                                        Intrinsics.checkNotNull(trackCount);
                                        int intValue = trackCount;
                                        // The loop runs for every index from 0 through intValue
                                        // inclusive. With a count of 2 it visits indices 0, 1 and
                                        // 2; an index for which getTrack returns null gives a null
                                        // type and is skipped.
                                        if (intValue >= 0) {
                                            int i13 = 0;
                                            while (true) {
                                                int i14 = i13 + 1;
                                                Media media = moviePlayerActivity.currentMedia;
                                                IMedia.Track track;
                                                Integer trackType = (media == null || (track = media.getTrack(i13)) == null) ? null : Integer.valueOf(track.type);
                                                // Type 0 is the type the log text below calls audio.
                                                // Tracks of any other type are neither logged nor
                                                // enriched.
                                                if (trackType != null && trackType.intValue() == 0) {
                                                    StringBuilder builder = new StringBuilder().append("initializePlayer: => the track with index ")
                                                            .append(i13).append(" is a audio, ");
                                                    MediaPlayer player1 = moviePlayerActivity.mediaPlayer;
                                                    IMedia media1;
                                                    IMedia.Track track1;
                                                    String language = (player1 == null || (media1 = player1.getMedia()) == null
                                                            || (track1 = media1.getTrack(i13)) == null) ? null : track1.language;
                                                    StringBuilder builder1 = builder.append((Object) language).append(", ");
                                                    MediaPlayer player2 = moviePlayerActivity.mediaPlayer;
                                                    IMedia media2;
                                                    IMedia.Track track2;
                                                    String codec = (player2 == null || (media2 = player2.getMedia()) == null
                                                            || (track2 = media2.getTrack(i13)) == null) ? null : track2.codec;
                                                    StringBuilder builder2 = builder1.append((Object) codec).append(", id => ");
                                                    MediaPlayer player3 = moviePlayerActivity.mediaPlayer;
                                                    IMedia media3;
                                                    IMedia.Track track3;
                                                    Integer trackId = (player3 == null || (media3 = player3.getMedia()) == null
                                                            || (track3 = media3.getTrack(i13)) == null) ? null : Integer.valueOf(track3.id);
                                                    Log.d("MoviePlayerActivity", builder2.append(trackId).toString());
                                                    // i13 is used both as the media track index and as a
                                                    // position in audioTracks. The entry at that
                                                    // position decides whether the track is enriched,
                                                    // while the entry actually changed is the one found
                                                    // by track id.
                                                    if (!Intrinsics.areEqual(moviePlayerActivity.audioTracks.get(i13).trackName, "Disable")) {
                                                        ArrayList<AudioTrack> arrayList = moviePlayerActivity.audioTracks;
                                                        MediaPlayer mediaPlayer2 = moviePlayerActivity.mediaPlayer;
                                                        IMedia media4;
                                                        IMedia.Track track4;
                                                        Integer trackId2 = (mediaPlayer2 == null || (media4 = mediaPlayer2.getMedia()) == null
                                                                || (track4 = media4.getTrack(i13)) == null) ? null : Integer.valueOf(track4.id);
                                                        // TrackFinder.find looks up the list entry whose id
                                                        // matches this media track's id. That entry receives
                                                        // the track's language.
                                                        AudioTrack audioTrack = (AudioTrack) TrackFinder.find(trackId2, arrayList);
                                                        MediaPlayer mediaPlayer3 = moviePlayerActivity.mediaPlayer;
                                                        IMedia media5;
                                                        IMedia.Track track5;
                                                        String str9;
                                                        if (mediaPlayer3 == null || (media5 = mediaPlayer3.getMedia()) == null
                                                                || (track5 = media5.getTrack(i13)) == null
                                                                || (str9 = track5.language) == null) {
                                                            str9 = "Default";
                                                        }
                                                        audioTrack.language = str9;
                                                        ArrayList<AudioTrack> arrayList2 = moviePlayerActivity.audioTracks;
                                                        MediaPlayer mediaPlayer4 = moviePlayerActivity.mediaPlayer;
                                                        IMedia media6;
                                                        IMedia.Track track6;
                                                        Integer trackId3 = (mediaPlayer4 == null || (media6 = mediaPlayer4.getMedia()) == null
                                                                || (track6 = media6.getTrack(i13)) == null) ? null : Integer.valueOf(track6.id);
                                                        AudioTrack audioTrack2 = (AudioTrack) TrackFinder.find(trackId3, arrayList2);
                                                        MediaPlayer mediaPlayer5 = moviePlayerActivity.mediaPlayer;
                                                        IMedia media7;
                                                        IMedia.Track track7;
                                                        String str10;
                                                        if (mediaPlayer5 == null || (media7 = mediaPlayer5.getMedia()) == null
                                                                || (track7 = media7.getTrack(i13)) == null
                                                                || (str10 = track7.codec) == null) {
                                                            str10 = "Default";
                                                        }
                                                        audioTrack2.codec = str10;
                                                    }
                                                }
                                                if (i13 == intValue) {
                                                    break;
                                                }
                                                i13 = i14;
                                            }
                                        }
                                        (moviePlayerActivity.audioTrackPicker = new AudioTrackAdapter()).setTracks(moviePlayerActivity.audioTracks);
                                        AudioTrackAdapter audioTrackAdapter = moviePlayerActivity.audioTrackPicker;
                                        if (audioTrackAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                            throw null;
                                        }
                                        // Picks the first track whose id equals the player's
                                        // current audio track, unless that id is -1. A continue in
                                        // a do-while jumps to the condition, so found = 1 ends the
                                        // loop. For ids [-1, 1, 2]: current 2 selects 2; current
                                        // -1 matches -1 but is rejected, no match remains, and
                                        // selectedIndex falls back to 1.
                                        Iterator<AudioTrack> iterator = moviePlayerActivity.audioTracks.iterator();
                                        Object selected;
                                        int found;
                                        do {
                                            if (!iterator.hasNext()) {
                                                selected = null;
                                                break;
                                            }
                                            selected = iterator.next();
                                            int candidateId = ((AudioTrack) selected).trackId;
                                            MediaPlayer currentPlayer = moviePlayerActivity.mediaPlayer;
                                            Integer currentTrack = currentPlayer == null ? null : Integer.valueOf(currentPlayer.getAudioTrack());
                                            Intrinsics.checkNotNull(currentTrack);
                                            if (candidateId == currentTrack.intValue()) {
                                                MediaPlayer currentPlayer2 = moviePlayerActivity.mediaPlayer;
                                                Integer currentTrack2 = currentPlayer2 == null ? null : Integer.valueOf(currentPlayer2.getAudioTrack());
                                                Intrinsics.checkNotNull(currentTrack2);
                                                if (currentTrack2.intValue() != -1) {
                                                    found = 1;
                                                    continue;
                                                }
                                            }
                                            found = 0;
                                        } while (found == 0);
                                        AudioTrack selectedTrack = (AudioTrack) selected;
                                        // selectedIndex holds a track id, not a list position: the
                                        // matching track's id, or 1 when no track matched.
                                        audioTrackAdapter.selectedIndex = selectedTrack == null ? 1 : selectedTrack.trackId;
                                        AudioTrackAdapter audioTracksAdapter = moviePlayerActivity.audioTrackPicker;
                                        if (audioTracksAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                            throw null;
                                        }
                                        BufferLog.logBuffering(audioTracksAdapter.selectedIndex, "getAudioTracks: current track id => ",
                                                "MoviePlayerActivity");
                                        AudioTrackAdapter audioTracksAdapter2 = moviePlayerActivity.audioTrackPicker;
                                        if (audioTracksAdapter2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                            throw null;
                                        }
                                        // The activity becomes the adapter's listener before the
                                        // adapter is attached, so taps go to the activity from the
                                        // first bind.
                                        audioTracksAdapter2.listener = moviePlayerActivity;
                                        RecyclerView recyclerView = ((MoviePlayerBinding) moviePlayerActivity.getBinding()).tracksRecycler;
                                        AudioTrackAdapter audioTracksAdapter3 = moviePlayerActivity.audioTrackPicker;
                                        if (audioTracksAdapter3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                            throw null;
                                        }
                                        recyclerView.setAdapter(audioTracksAdapter3);
                                        ((MoviePlayerBinding) moviePlayerActivity.getBinding()).tracksRecycler.setHasFixedSize(true);
                                        RecyclerView.Adapter audioTracksAdapter4 = moviePlayerActivity.audioTrackPicker;
                                        if (audioTracksAdapter4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                            throw null;
                                        }
                                        // Notifying after attachment makes the recycler bind the
                                        // complete rebuilt list.
                                        audioTracksAdapter4.notifyDataSetChanged();
                                        for (AudioTrack audioTrack3 : moviePlayerActivity.audioTracks) {
                                            Log.d("MoviePlayerActivity", new StringBuilder("getAudioTracks: all audio tracks => codec: ")
                                                    .append((Object) audioTrack3.codec).append(", language => ")
                                                    .append((Object) audioTrack3.language).append(", id => ").append(audioTrack3.trackId)
                                                    .append(", trackName => ").append((Object) audioTrack3.trackName).append(", ")
                                                    .toString());
                                        }
                                    }
                                    // From here on the code runs for every type-274 event.
                                    // Duration and seek bar range follow the player's length in
                                    // milliseconds.
                                    TextView durationView = moviePlayerActivity.durationText;
                                    if (durationView != null) {
                                        MediaPlayer mediaPlayer6 = moviePlayerActivity.mediaPlayer;
                                        Long valueOf3 = mediaPlayer6 == null ? null : Long.valueOf(mediaPlayer6.getLength());
                                        Intrinsics.checkNotNull(valueOf3);
                                        durationView.setText(DateTimeUtils.formatDuration(valueOf3.longValue()));
                                    }
                                    SeekBar seekBar = moviePlayerActivity.progressSeekBar;
                                    if (seekBar != null) {
                                        MediaPlayer mediaPlayer7 = moviePlayerActivity.mediaPlayer;
                                        Long valueOf4 = mediaPlayer7 == null ? null : Long.valueOf(mediaPlayer7.getLength());
                                        Intrinsics.checkNotNull(valueOf4);
                                        // The length in milliseconds is cast to int. It fits up to
                                        // about 24.8 days, so a 90-minute film gives a maximum of
                                        // 5 400 000.
                                        seekBar.setMax((int) valueOf4.longValue());
                                    }
                                    AppCompatSeekBar appCompatSeekBar = moviePlayerActivity.progressSeekBar;
                                    if (appCompatSeekBar != null) {
                                        MediaPlayer mediaPlayer8 = moviePlayerActivity.mediaPlayer;
                                        // The current time is passed to SeekBarSync as an Integer,
                                        // or as null when there is no player.
                                        SeekBarSync.update(mediaPlayer8 == null ? null : Integer.valueOf((int) mediaPlayer8.getTime()), appCompatSeekBar);
                                    }
                                    SeekBar seekBar2 = moviePlayerActivity.progressSeekBar;
                                    if (seekBar2 != null) {
                                        // The maximum is in milliseconds, so each key press moves
                                        // the seek bar by 10 000 ms, or ten seconds.
                                        seekBar2.setKeyProgressIncrement(10000);
                                    }
                                }
                            } else {
                                // Each position update rewrites the elapsed-time text. A null
                                // player throws NullPointerException at the check below while the
                                // text view exists.
                                TextView textView = moviePlayerActivity.positionText;
                                if (textView != null) {
                                    MediaPlayer mediaPlayer9 = moviePlayerActivity.mediaPlayer;
                                    Long valueOf5 = mediaPlayer9 == null ? null : Long.valueOf(mediaPlayer9.getTime());
                                    Intrinsics.checkNotNull(valueOf5);
                                    textView.setText(DateTimeUtils.formatDuration(valueOf5.longValue()));
                                }
                                // Progress is written only while isStarted is false. While it is
                                // true, only the time text follows playback.
                                if (!moviePlayerActivity.isStarted) {
                                    SeekBar seekBar3 = moviePlayerActivity.progressSeekBar;
                                    if (seekBar3 != null) {
                                        MediaPlayer mediaPlayer10 = moviePlayerActivity.mediaPlayer;
                                        Long valueOf6 = mediaPlayer10 == null ? null : Long.valueOf(mediaPlayer10.getTime());
                                        Intrinsics.checkNotNull(valueOf6);
                                        seekBar3.setProgress((int) valueOf6.longValue());
                                    }
                                }
                            }
                        } else {
                            // Stream errors are counted on the view model, so the count outlives
                            // this activity's views. With no view model, nothing happens.
                            PlayerViewModel playerViewModel = moviePlayerActivity.viewModel;
                            if (playerViewModel != null) {
                                Exception exception = new Exception("Something went wrong when trying to access movie stream.");
                                // errorReported makes only the first error per view model go to
                                // ErrorReporter. Later errors still retry but are not reported
                                // again.
                                if (!playerViewModel.errorReported) {
                                    playerViewModel.errorReported = true;
                                    ErrorReporter.report(exception, PlayerViewModel.class);
                                }
                                int retries = playerViewModel.retryCount;
                                // After three reloads the next error shows the network error and
                                // stops reloading. For example, errors one to three show 1/3, 2/3
                                // and 3/3, and the fourth shows the network error. The count is
                                // not reset here.
                                if (retries == 3) {
                                    MoviePlayerView moviePlayerView = (MoviePlayerView) playerViewModel.getNavigator();
                                    if (moviePlayerView != null) {
                                        moviePlayerView.showMessageResource(R.string.network_error);
                                    }
                                } else {
                                    retries++;
                                    playerViewModel.retryCount = retries;
                                    StringBuilder sb = new StringBuilder();
                                    MoviePlayerView moviePlayerView2 = playerViewModel.getNavigator();
                                    String str11;
                                    Context activityContext;
                                    Resources resources2;
                                    // With no navigator, context or resources, the text stays null
                                    // and the message begins with the word null, since
                                    // StringBuilder appends null that way.
                                    if (moviePlayerView2 != null && (activityContext = moviePlayerView2.getActivityContext()) != null
                                            && (resources2 = activityContext.getResources()) != null) {
                                        str11 = resources2.getString(R.string.live_stream_reconnecting);
                                    } else {
                                        str11 = null;
                                    }
                                    // The message is the reconnecting text, a space, and the new
                                    // count over 3, for example ending in 2/3 after the second
                                    // error.
                                    String sb2 = sb.append((Object) str11).append(' ').append(playerViewModel.retryCount).append("/3").toString();
                                    MoviePlayerView moviePlayerView3 = (MoviePlayerView) playerViewModel.getNavigator();
                                    if (moviePlayerView3 != null) {
                                        moviePlayerView3.showMessage(sb2);
                                    }
                                    // reload runs after the message, so the user sees the retry
                                    // count while the stream restarts.
                                    playerViewModel.reload();
                                }
                            }
                        }
                    } else {
                        // isFirstLaunch is false until the first playing event. That event seeks
                        // to the saved resume position and sets the flag, so later events do not
                        // seek again.
                        if (!moviePlayerActivity.isFirstLaunch) {
                            MediaPlayer mediaPlayer11 = moviePlayerActivity.mediaPlayer;
                            if (mediaPlayer11 != null) {
                                PlayerViewModel playerViewModel2 = moviePlayerActivity.viewModel;
                                Long valueOf7 = playerViewModel2 == null ? null : Long.valueOf(playerViewModel2.resumePosition);
                                Intrinsics.checkNotNull(valueOf7);
                                // A null view model while a player exists throws
                                // NullPointerException here, before the flag is set.
                                mediaPlayer11.setTime(valueOf7.longValue());
                            }
                            moviePlayerActivity.isFirstLaunch = true;
                        }
                        // On playing, the pause button is shown and the loading indicator removed,
                        // whether or not the seek above ran.
                        ImageButton imageButton = moviePlayerActivity.pauseButton;
                        if (imageButton != null) {
                            imageButton.setVisibility(0);
                        }
                        ProgressBar progressBar = moviePlayerActivity.loadingIndicator;
                        if (progressBar != null) {
                            progressBar.setVisibility(8);
                        }
                    }
                } else if (event.getBuffering() >= 100.0f) {
                    // Buffering at 100 percent or more ends the loading state. The play or pause
                    // button is shown according to whether the player is actually playing.
                    ProgressBar progressBar2 = moviePlayerActivity.loadingIndicator;
                    if (progressBar2 != null) {
                        progressBar2.setVisibility(8);
                    }
                    MediaPlayer mediaPlayer12 = moviePlayerActivity.mediaPlayer;
                    if (mediaPlayer12 != null && mediaPlayer12.isPlaying()) {
                        ImageButton imageButton2 = moviePlayerActivity.pauseButton;
                        if (imageButton2 != null) {
                            imageButton2.setVisibility(0);
                        }
                    } else {
                        ImageButton imageButton3 = moviePlayerActivity.playButton;
                        if (imageButton3 != null) {
                            imageButton3.setVisibility(0);
                        }
                    }
                    // Hiding is scheduled only while controls are visible and the player is
                    // playing, so paused playback keeps its controls on screen.
                    if (moviePlayerActivity.controlsVisible) {
                        MediaPlayer mediaPlayer13 = moviePlayerActivity.mediaPlayer;
                        if (mediaPlayer13 != null && mediaPlayer13.isPlaying()) {
                            moviePlayerActivity.scheduleHideControls();
                        }
                    }
                } else {
                    // Below 100 percent the controls are forced on unless already visible or a
                    // seek is pending. The spinner is then shown and the pause button hidden.
                    if (!moviePlayerActivity.controlsVisible && !moviePlayerActivity.pendingSeek) {
                        moviePlayerActivity.showControlsPersistent();
                    }
                    ProgressBar progressBar3 = moviePlayerActivity.loadingIndicator;
                    if (progressBar3 != null) {
                        progressBar3.setVisibility(0);
                    }
                    ImageButton imageButton4 = moviePlayerActivity.pauseButton;
                    if (imageButton4 != null) {
                        imageButton4.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                // Mirrors the movie branch for a series, with userSeeking, audioTracksLoaded and
                // isMediaLoaded in place of the movie flags.
                SeriesPlayerActivity seriesPlayerActivity = (SeriesPlayerActivity) this.target;
                MediaPlayer.Event event2 = (MediaPlayer.Event) vlcEvent;
                int i13 = SeriesPlayerActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(seriesPlayerActivity, "this$0");
                int type2 = event2.type;
                // Type 265 opens the next-episode dialog; 266 retries or reports failure; 267
                // updates the position. Other types in the inner switch do nothing.
                if (type2 != 259) {
                    if (type2 != 260) {
                        if (type2 != 274) {
                            switch (type2) {
                                case 265:
                                    (seriesPlayerActivity.activeDialog = new NextEpisodeDialog()).show(seriesPlayerActivity.getSupportFragmentManager(), "NextEpisodeDialog");
                                    break;
                                case 266: {
                                    // The retry logic matches the movie branch but counts on the
                                    // series view model. errorReported and retryCount belong to
                                    // that model.
                                    PlayerControlModel playerControlModel = seriesPlayerActivity.viewModel;
                                    if (playerControlModel == null) {
                                        break;
                                    }
                                    Exception exception2 = new Exception("Something went wrong when trying to access series stream.");
                                    if (!playerControlModel.errorReported) {
                                        playerControlModel.errorReported = true;
                                        ErrorReporter.report(exception2, PlayerControlModel.class);
                                    }
                                    int retries2 = playerControlModel.retryCount;
                                    // At three retries the network error is shown without
                                    // reloading. A missing navigator skips the message but still
                                    // stops the retries.
                                    if (retries2 == 3) {
                                        SeriesDataSource b = (SeriesDataSource) playerControlModel.getNavigator();
                                        if (b == null) {
                                            break;
                                        }
                                        b.showMessageResource(R.string.network_error);
                                        break;
                                    }
                                    retries2++;
                                    playerControlModel.retryCount = retries2;
                                    StringBuilder sb3 = new StringBuilder();
                                    SeriesDataSource b2 = playerControlModel.getNavigator();
                                    String str12;
                                    Context activityContext2;
                                    Resources resources;
                                    if (b2 != null && (activityContext2 = b2.getContext()) != null
                                            && (resources = activityContext2.getResources()) != null) {
                                        str12 = resources.getString(R.string.live_stream_reconnecting);
                                    } else {
                                        str12 = null;
                                    }
                                    // The text reads the reconnecting string, a space and the
                                    // count over 3, with null in place of the string when no
                                    // context is reachable.
                                    String sb4 = sb3.append((Object) str12).append(' ').append(playerControlModel.retryCount).append("/3").toString();
                                    SeriesDataSource b3 = (SeriesDataSource) playerControlModel.getNavigator();
                                    if (b3 != null) {
                                        b3.showMessage(sb4);
                                    }
                                    playerControlModel.reload();
                                    break;
                                }
                                case 267: {
                                    TextView textView2 = seriesPlayerActivity.positionText;
                                    if (textView2 != null) {
                                        MediaPlayer mediaPlayer14 = seriesPlayerActivity.mediaPlayer;
                                        Long valueOf8 = mediaPlayer14 == null ? null : Long.valueOf(mediaPlayer14.getTime());
                                        Intrinsics.checkNotNull(valueOf8);
                                        textView2.setText(DateTimeUtils.formatDuration(valueOf8.longValue()));
                                    }
                                    // While userSeeking is true, only the time text moves. The
                                    // seek bar is left where the user is dragging it.
                                    if (!seriesPlayerActivity.userSeeking) {
                                        SeekBar seekBar3 = seriesPlayerActivity.progressSeekBar;
                                        if (seekBar3 == null) {
                                            break;
                                        }
                                        MediaPlayer mediaPlayer15 = seriesPlayerActivity.mediaPlayer;
                                        Long valueOf9 = mediaPlayer15 == null ? null : Long.valueOf(mediaPlayer15.getTime());
                                        Intrinsics.checkNotNull(valueOf9);
                                        seekBar3.setProgress((int) valueOf9.longValue());
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        } else {
                            // audioTracksLoaded is the series copy of mediaPending. Once set,
                            // later events of this type skip the audio track rebuild.
                            if (!seriesPlayerActivity.audioTracksLoaded) {
                                seriesPlayerActivity.audioTracksLoaded = true;
                                seriesPlayerActivity.audioTracks.clear();
                                MediaPlayer mediaPlayer16 = seriesPlayerActivity.mediaPlayer;
                                if (mediaPlayer16 != null) {
                                    MediaPlayer.TrackDescription[] audioTracks2 = mediaPlayer16.getAudioTracks();
                                    if (audioTracks2 != null) {
                                        int length2 = audioTracks2.length;
                                        int i15 = 0;
                                        while (i15 < length2) {
                                            MediaPlayer.TrackDescription trackDescription2 = audioTracks2[i15];
                                            i15++;
                                            // Series logging reuses the movie player's tag, so
                                            // both players' track logs appear under
                                            // MoviePlayerActivity.
                                            Log.d("MoviePlayerActivity", new StringBuilder("getAudioTracks: track info => ")
                                                    .append(trackDescription2.id).append(", the name => ")
                                                    .append((Object) trackDescription2.name).toString());
                                            ArrayList<AudioTrack> trackList2 = seriesPlayerActivity.audioTracks;
                                            Integer descriptionId2 = trackDescription2.id;
                                            Intrinsics.checkNotNull(descriptionId2);
                                            int descriptionIdValue2 = descriptionId2;
                                            String name2 = trackDescription2.name;
                                            trackList2.add(new AudioTrack(null, null, descriptionIdValue2, name2, 0, 19));
                                        }
                                    }
                                }
                                Media media5 = seriesPlayerActivity.currentMedia;
                                Integer valueOf10 = media5 == null ? null : Integer.valueOf(media5.getTrackCount());
                                Intrinsics.checkNotNull(valueOf10);
                                int intValue2 = valueOf10;
                                // The inclusive bound matches the movie branch: indices 0 through
                                // the track count are visited, and a null track is skipped.
                                if (intValue2 >= 0) {
                                    int i16 = 0;
                                    while (true) {
                                        int i17 = i16 + 1;
                                        Media media6 = seriesPlayerActivity.currentMedia;
                                        IMedia.Track track9;
                                        Integer trackType2 = (media6 == null || (track9 = media6.getTrack(i16)) == null) ? null : Integer.valueOf(track9.type);
                                        if (trackType2 != null && trackType2.intValue() == 0) {
                                            StringBuilder builder3 = new StringBuilder().append("initializePlayer: => the track with index ")
                                                    .append(i16).append(" is a audio, ");
                                            MediaPlayer player10 = seriesPlayerActivity.mediaPlayer;
                                            IMedia media10;
                                            IMedia.Track track10;
                                            String str13 = (player10 == null || (media10 = player10.getMedia()) == null
                                                    || (track10 = media10.getTrack(i16)) == null) ? null : track10.language;
                                            StringBuilder builder4 = builder3.append((Object) str13).append(", ");
                                            MediaPlayer player11 = seriesPlayerActivity.mediaPlayer;
                                            IMedia media11;
                                            IMedia.Track track11;
                                            String str14 = (player11 == null || (media11 = player11.getMedia()) == null
                                                    || (track11 = media11.getTrack(i16)) == null) ? null : track11.codec;
                                            StringBuilder builder5 = builder4.append((Object) str14).append(", id => ");
                                            MediaPlayer player12 = seriesPlayerActivity.mediaPlayer;
                                            IMedia media12;
                                            IMedia.Track track12;
                                            Integer valueOf11 = (player12 == null || (media12 = player12.getMedia()) == null
                                                    || (track12 = media12.getTrack(i16)) == null) ? null : Integer.valueOf(track12.id);
                                            Log.d("MoviePlayerActivity", builder5.append(valueOf11).toString());
                                            // As in the movie branch, i16 indexes both the media
                                            // tracks and the description list. The Disable check
                                            // reads the entry at that position.
                                            if (!Intrinsics.areEqual(seriesPlayerActivity.audioTracks.get(i16).trackName, "Disable")) {
                                                ArrayList<AudioTrack> arrayList3 = seriesPlayerActivity.audioTracks;
                                                MediaPlayer mediaPlayer17 = seriesPlayerActivity.mediaPlayer;
                                                IMedia media13;
                                                IMedia.Track track13;
                                                Integer trackId4 = (mediaPlayer17 == null || (media13 = mediaPlayer17.getMedia()) == null
                                                        || (track13 = media13.getTrack(i16)) == null) ? null : Integer.valueOf(track13.id);
                                                AudioTrack audioTrack4 = (AudioTrack) TrackFinder.find(trackId4, arrayList3);
                                                MediaPlayer mediaPlayer18 = seriesPlayerActivity.mediaPlayer;
                                                IMedia media14;
                                                IMedia.Track track14;
                                                String str15;
                                                if (mediaPlayer18 == null || (media14 = mediaPlayer18.getMedia()) == null
                                                        || (track14 = media14.getTrack(i16)) == null
                                                        || (str15 = track14.language) == null) {
                                                    str15 = "Default";
                                                }
                                                audioTrack4.language = str15;
                                                ArrayList<AudioTrack> arrayList4 = seriesPlayerActivity.audioTracks;
                                                MediaPlayer mediaPlayer19 = seriesPlayerActivity.mediaPlayer;
                                                IMedia media15;
                                                IMedia.Track track15;
                                                Integer trackId5 = (mediaPlayer19 == null || (media15 = mediaPlayer19.getMedia()) == null
                                                        || (track15 = media15.getTrack(i16)) == null) ? null : Integer.valueOf(track15.id);
                                                AudioTrack audioTrack5 = (AudioTrack) TrackFinder.find(trackId5, arrayList4);
                                                MediaPlayer mediaPlayer20 = seriesPlayerActivity.mediaPlayer;
                                                IMedia media16;
                                                IMedia.Track track16;
                                                String str16;
                                                if (mediaPlayer20 == null || (media16 = mediaPlayer20.getMedia()) == null
                                                        || (track16 = media16.getTrack(i16)) == null
                                                        || (str16 = track16.codec) == null) {
                                                    str16 = "Default";
                                                }
                                                audioTrack5.codec = str16;
                                            }
                                        }
                                        if (i16 == intValue2) {
                                            break;
                                        }
                                        i16 = i17;
                                    }
                                }
                                (seriesPlayerActivity.audioTrackAdapter = new AudioTrackAdapter()).setTracks(seriesPlayerActivity.audioTracks);
                                AudioTrackAdapter audioTrackAdapter2 = seriesPlayerActivity.audioTrackAdapter;
                                if (audioTrackAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                    throw null;
                                }
                                // The same selection loop as the movie branch: the first track id
                                // matching the player's current audio track is chosen, and -1
                                // never counts as a match.
                                Iterator<AudioTrack> iterator2 = seriesPlayerActivity.audioTracks.iterator();
                                Object selected2;
                                int found2;
                                do {
                                    if (!iterator2.hasNext()) {
                                        selected2 = null;
                                        break;
                                    }
                                    selected2 = iterator2.next();
                                    int candidateId2 = ((AudioTrack) selected2).trackId;
                                    MediaPlayer currentPlayer3 = seriesPlayerActivity.mediaPlayer;
                                    Integer currentTrack3 = currentPlayer3 == null ? null : Integer.valueOf(currentPlayer3.getAudioTrack());
                                    Intrinsics.checkNotNull(currentTrack3);
                                    if (candidateId2 == currentTrack3.intValue()) {
                                        MediaPlayer currentPlayer4 = seriesPlayerActivity.mediaPlayer;
                                        Integer currentTrack4 = currentPlayer4 == null ? null : Integer.valueOf(currentPlayer4.getAudioTrack());
                                        Intrinsics.checkNotNull(currentTrack4);
                                        if (currentTrack4.intValue() != -1) {
                                            found2 = 1;
                                            continue;
                                        }
                                    }
                                    found2 = 0;
                                } while (found2 == 0);
                                AudioTrack selectedTrack2 = (AudioTrack) selected2;
                                // When no track matched, the selection falls back to id 1, as in
                                // the movie branch.
                                audioTrackAdapter2.selectedIndex = selectedTrack2 == null ? 1 : selectedTrack2.trackId;
                                AudioTrackAdapter audioTracksAdapter5 = seriesPlayerActivity.audioTrackAdapter;
                                if (audioTracksAdapter5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                    throw null;
                                }
                                BufferLog.logBuffering(audioTracksAdapter5.selectedIndex, "getAudioTracks: current track id => ", "MoviePlayerActivity");
                                AudioTrackAdapter audioTracksAdapter6 = seriesPlayerActivity.audioTrackAdapter;
                                if (audioTracksAdapter6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                    throw null;
                                }
                                audioTracksAdapter6.listener = seriesPlayerActivity;
                                // The track list lives in the video drawer binding here, while the
                                // movie player's lives in its own binding.
                                RecyclerView recyclerView2 = ((VideoDrawerBinding) seriesPlayerActivity.getBinding()).tracksRecycler;
                                AudioTrackAdapter audioTracksAdapter7 = seriesPlayerActivity.audioTrackAdapter;
                                if (audioTracksAdapter7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                    throw null;
                                }
                                recyclerView2.setAdapter(audioTracksAdapter7);
                                ((VideoDrawerBinding) seriesPlayerActivity.getBinding()).tracksRecycler.setHasFixedSize(true);
                                RecyclerView.Adapter audioTracksAdapter8 = seriesPlayerActivity.audioTrackAdapter;
                                if (audioTracksAdapter8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("audioTracksAdapter");
                                    throw null;
                                }
                                audioTracksAdapter8.notifyDataSetChanged();
                                for (AudioTrack audioTrack6 : seriesPlayerActivity.audioTracks) {
                                    Log.d("MoviePlayerActivity", new StringBuilder("getAudioTracks: all audio tracks => codec: ")
                                            .append((Object) audioTrack6.codec).append(", language => ")
                                            .append((Object) audioTrack6.language).append(", id => ").append(audioTrack6.trackId)
                                            .append(", trackName => ").append((Object) audioTrack6.trackName).append(", ")
                                            .toString());
                                }
                            }
                            // Duration, seek bar maximum, position and the 10 000 ms key step are
                            // refreshed on every event of this type, as in the movie branch.
                            TextView durationView2 = seriesPlayerActivity.durationText;
                            if (durationView2 != null) {
                                MediaPlayer mediaPlayer21 = seriesPlayerActivity.mediaPlayer;
                                Long valueOf12 = mediaPlayer21 == null ? null : Long.valueOf(mediaPlayer21.getLength());
                                Intrinsics.checkNotNull(valueOf12);
                                durationView2.setText(DateTimeUtils.formatDuration(valueOf12.longValue()));
                            }
                            SeekBar seekBar4 = seriesPlayerActivity.progressSeekBar;
                            if (seekBar4 != null) {
                                MediaPlayer mediaPlayer22 = seriesPlayerActivity.mediaPlayer;
                                Long valueOf13 = mediaPlayer22 == null ? null : Long.valueOf(mediaPlayer22.getLength());
                                Intrinsics.checkNotNull(valueOf13);
                                seekBar4.setMax((int) valueOf13.longValue());
                            }
                            AppCompatSeekBar appCompatSeekBar2 = seriesPlayerActivity.progressSeekBar;
                            if (appCompatSeekBar2 != null) {
                                MediaPlayer mediaPlayer23 = seriesPlayerActivity.mediaPlayer;
                                SeekBarSync.update(mediaPlayer23 == null ? null : Integer.valueOf((int) mediaPlayer23.getTime()), appCompatSeekBar2);
                            }
                            SeekBar seekBar5 = seriesPlayerActivity.progressSeekBar;
                            if (seekBar5 != null) {
                                seekBar5.setKeyProgressIncrement(10000);
                            }
                        }
                    } else {
                        // isMediaLoaded plays the role of the movie's isFirstLaunch. The first
                        // playing event seeks to the saved position, and later ones do not.
                        if (!seriesPlayerActivity.isMediaLoaded) {
                            MediaPlayer mediaPlayer24 = seriesPlayerActivity.mediaPlayer;
                            if (mediaPlayer24 != null) {
                                PlayerControlModel playerControlModel2 = seriesPlayerActivity.viewModel;
                                Long valueOf14 = playerControlModel2 == null ? null : Long.valueOf(playerControlModel2.resumePosition);
                                Intrinsics.checkNotNull(valueOf14);
                                mediaPlayer24.setTime(valueOf14.longValue());
                            }
                            seriesPlayerActivity.isMediaLoaded = true;
                        }
                        ImageButton imageButton5 = seriesPlayerActivity.pauseButton;
                        if (imageButton5 != null) {
                            imageButton5.setVisibility(0);
                        }
                        ProgressBar progressBar4 = seriesPlayerActivity.loadingProgress;
                        if (progressBar4 != null) {
                            progressBar4.setVisibility(8);
                        }
                    }
                } else if (event2.getBuffering() >= 100.0f) {
                    // Full buffering hides the loader and shows pause or play according to the
                    // player state. Auto-hide is scheduled only while controls are visible and
                    // playing.
                    ProgressBar progressBar5 = seriesPlayerActivity.loadingProgress;
                    if (progressBar5 != null) {
                        progressBar5.setVisibility(8);
                    }
                    MediaPlayer mediaPlayer25 = seriesPlayerActivity.mediaPlayer;
                    if (mediaPlayer25 != null && mediaPlayer25.isPlaying()) {
                        ImageButton imageButton6 = seriesPlayerActivity.pauseButton;
                        if (imageButton6 != null) {
                            imageButton6.setVisibility(0);
                        }
                    } else {
                        ImageButton imageButton7 = seriesPlayerActivity.playButton;
                        if (imageButton7 != null) {
                            imageButton7.setVisibility(0);
                        }
                    }
                    if (seriesPlayerActivity.controlsVisible) {
                        MediaPlayer mediaPlayer26 = seriesPlayerActivity.mediaPlayer;
                        if (mediaPlayer26 != null && mediaPlayer26.isPlaying()) {
                            seriesPlayerActivity.scheduleControlsHide();
                        }
                    }
                } else {
                    // Unlike the movie branch, partial buffering always forces the controls on,
                    // even when they are already visible.
                    seriesPlayerActivity.showControlsPersistent();
                    ProgressBar progressBar6 = seriesPlayerActivity.loadingProgress;
                    if (progressBar6 != null) {
                        progressBar6.setVisibility(0);
                    }
                    ImageButton imageButton8 = seriesPlayerActivity.pauseButton;
                    if (imageButton8 != null) {
                        imageButton8.setVisibility(8);
                    }
                }
                return;
            }
        }
    }

    /* Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable leaves
        // unchanged, checked or not, with its stack trace kept.
        throw (T) thrown;
    }
}
