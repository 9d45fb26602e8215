/*
 * Drives the live-stream player screen. When a view attaches, it loads the stream list chosen by
 * the view's stream id and also the profile's live categories. Each load runs through the
 * repository on the io scheduler, delivers its result on the ui scheduler into a tagged
 * StreamsCallback, and is added to the inherited disposables. A clicked stream becomes a playback
 * URL built from the repository's base URL, credentials, stream id and format, and the view plays
 * it at once or after a delay when retrying. Next and previous step currentIndex through streams
 * and reload that category with loadStream.
 */
package app.livestream;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;
import app.tasks.TaskRunnable;
import com.on.player.utils.SortOrder;
import com.on.player.utils.StreamFormat;
import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;
import util.date.DateTimeUtils;

public final class LiveStreamsPresenter extends BaseViewModel<LiveStreamsView> {

    /**
     * Starts as "--"; this class never writes it again.
     */
    public final ObservableField<String> title = new ObservableField<>("--");

    public final androidx. lifecycle.MutableLiveData<String> subtitle;

    public final androidx.lifecycle.MutableLiveData<String> status;

    public LocalLiveStream currentItem;
    public boolean isLoading;

    public SortOrder preferences;
    /**
     * Bound to the main looper, so delayed retry plays run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public androidx.lifecycle.MutableLiveData<List<LocalLiveStream>> streamsLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The category entries that next and previous step through; currentIndex -1 means no category
     * is selected yet.
     */
    public List<LocalLiveCategory> streams = new ArrayList<>();
    public int currentIndex = -1;

    public LiveStreamsPresenter(
            final AppRepository maa,
            final SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        this.preferences = maa.getLivesSortParameter();
        this.subtitle = new androidx. lifecycle.MutableLiveData<>();
        this.status = new androidx.lifecycle.MutableLiveData<>();
    }

    @Override
    public void onNavigatorSet() {
        // status gets today's label and subtitle gets the clock text in the repository's time
        // format, both before any load starts.
        status.setValue(DateTimeUtils.getTodayLabel());
        subtitle.setValue(DateTimeUtils.formatClock(repository.getTimeFormat()));

        final LiveStreamsView view = getNavigator();
        if (view != null) {
            long streamId = view.getStreamId();
            // Negative ids select the special stream lists instead of a category
            if (streamId == -1) {
                // The int given to StreamsCallback tags the load: 4 all streams, 3 favorites, 1 one
                // category, 2 the category list, 0 a next/previous switch.
                disposables.add(repository.getLiveStreamsByProfile(repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(new StreamsCallback(this, 4),
                                CaseDispatcher.VARIANT_14));
            } else if (streamId == -2) {
                disposables.add(repository.getFavoriteLiveStreams(repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(new StreamsCallback(this, 3),
                                MixedCaseDispatcher.VARIANT_15));
            } else {
                disposables.add(repository.getLiveCategoryWithStreams(
                        streamId, repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(new StreamsCallback(this, 1),
                                ResultDispatcher.variant14));
            }
        }

        // Runs whether or not a view is attached, tagged 2, so the categories load even when the
        // stream load above is skipped.
        disposables.add(repository.getLocalLiveCategories(repository.getProfileId())
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new StreamsCallback(this, 2),
                        CallbackDispatcher.variant13));
    }

    /**
     * Counts retries of the current item. This class only resets it, to 0 when a different item is
     * clicked, and a nonzero value delays the next play.
     */
    public int retryCount;

    /** Set once the first playback error was sent to the crash reporter. */
    public boolean errorReported;

    public final void onLiveStreamItemClick(LocalLiveStream streamItem) {
        // Intrinsics.areEqual is a null-safe equals, so clicking the same item again keeps
        // retryCount and takes the delayed path if the count is nonzero.
        if (!Intrinsics.areEqual(currentItem, streamItem)) {
            retryCount = 0;
        }
        currentItem = streamItem;

        final String extension = repository.getStreamFormat() == StreamFormat.HLS ? ".m3u8" : ".ts";

        // For example, stream id 42 with HLS gives the base URL + "/live/" + user name + "/" +
        // password + "/42.m3u8"; any other format ends in ".ts".
        final String url = repository.getApiBaseUrl() +
                "/live/" +
                repository.getXtreamUserName() +
                "/" +
                repository.getXtreamPassword() +
                "/" +
                streamItem.streamId +
                extension;

        Log.d("LiveStreamsActivity", "onLiveStreamItemClick: stream => " + streamItem.streamId + extension);

        // The first attempt plays at once through the view. Retries wait 3000 ms and hand the URL
        // to a TaskRunnable on the main handler, which is posted even when no view is attached.
        if (retryCount == 0) {
            final LiveStreamsView videoView = getNavigator();
            if (videoView != null) {
                videoView.playUrl(url);
            }
        } else {
            mainHandler.postDelayed(new TaskRunnable(this, url), 3000L);
        }
    }

    /**
     * Returns the repository's volume level unchanged.
     */
    public final int getPageSize() {
        return repository.getVolumeLevel();
    }

    /**
     * Only forwards to the view's showError; the clicked view is ignored.
     */
    public final void onPlayClick(View view2) {
        LiveStreamsView view = getNavigator();
        if (view != null) {
            view.showError();
        }
    }

    /**
     * The message does not end the method. From currentIndex -1, i becomes 0, and the first entry
     * loads if the list holds any.
     */
    public final void onNextClick(View view2) {
        if (streams.isEmpty() || currentIndex == -1) {
            LiveStreamsView view = getNavigator();
            if (view != null) {
                view.showMessageResource(R.string.working_on_it);
            }
        }
        // For example, with 5 categories, currentIndex 3 moves to 4 and that category loads; at 4,
        // i is 5 and nothing changes.
        int i = currentIndex + 1;
        // Moves only while i < size, so the last entry is reached.
        if (i < streams.size()) {
            currentIndex = i;
            loadStream();
        }
    }

    public final void onPreviousClick(View view2) {
        if (streams.isEmpty() || currentIndex == -1) {
            final LiveStreamsView view = getNavigator();
            if (view != null) {
                view.showMessageResource(R.string.working_on_it);
            }
        }
        // For example, from 2 the index moves to 1 and loadStream runs; from 0 or -1, i is at most
        // -1 and the index stays.
        int i = currentIndex - 1;
        if (i > -1) {
            currentIndex = i;
            loadStream();
        }
    }

    /**
     * Only asks the view to hide its controls.
     */
    public final void onBackClick(View view2) {
        LiveStreamsView view = getNavigator();
        if (view != null) {
            view.hideControls();
        }
    }

    /**
     * Ends the player through the view's finishPlayer.
     */
    public final void onRetryClick(View view2) {
        LiveStreamsView view = getNavigator();
        if (view != null) {
            view.finishPlayer();
        }
    }

    /**
     * Reloads the selected category's streams, tagged 0 for StreamsCallback. streams.get throws if
     * currentIndex is outside the list, which both callers' bounds checks rule out.
     */
    public final void loadStream() {
        disposables.add(repository.getLiveCategoryWithStreams(streams.get(currentIndex).identifier,
                repository.getProfileId())
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new StreamsCallback(this, 0),
                        CaseDispatcher.VARIANT_13));
    }
}
