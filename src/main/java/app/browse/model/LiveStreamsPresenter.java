/*
 * Drives the live-stream screen. When a navigator is attached it loads the streams for the
 * navigator's category (all, favourites or one category) plus the profile's category list,
 * fetching on the io scheduler and publishing on the ui scheduler. Next and previous move
 * selectedIndex through the loaded categories and reload that category's streams. Choosing a
 * stream builds its playback URL from the stored base URL, credentials and format, then either
 * plays it at once or, when retries is above zero, posts playback 2.5 seconds later on the main
 * thread. The error callbacks are empty, so a failed load leaves earlier values as they were.
 */
package app.browse.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.tasks.TaskRunnable;

import com.on.player.utils.SortOrder;
import com.on.player.utils.StreamFormat;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import scheduler.SchedulerProvider;

import ui.BaseViewModel;

import util.date.DateTimeUtils;

public final class LiveStreamsPresenter extends BaseViewModel<LiveStreamsView> {

    /**
     * Empty until the asynchronous category load finishes, and replaced as a whole when it does;
     * next and previous navigation index into it.
     */
    public List<LocalLiveCategory> categories;
    /**
     * Sort setting read once from the repository at construction.
     */
    public SortOrder utils;
    /**
     * Position in categories; -1 means no category has been picked through next or previous yet.
     */
    public int selectedIndex;
    public final ObservableField<String> statusText;
    /**
     * Holds the clock text formatted with the repository's time format, set in onNavigatorSet.
     */
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> currentTitle;
    /**
     * Bound to the main looper, so delayed replays run on the UI thread.
     */
    public final Handler handler;
    public boolean playPending;
    public MutableLiveData<List<LocalLiveStream>> liveStreams;
    /**
     * Reset to 0 when a different stream is chosen; at 0 the stream plays immediately, above 0
     * playback is delayed.
     */
    public int retries;
    public LocalLiveStream selectedStream;

    /** Set once the first playback error was sent to the crash reporter. */
    public boolean errorReported;

    public LiveStreamsPresenter(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa,schedulerProvider);
        this.utils = maa.getLivesSortParameter();
        this.statusText = new ObservableField<>("--");
        this.errorMessage=new MutableLiveData<>();
        this.currentTitle=new MutableLiveData<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.liveStreams= new MutableLiveData<>();
        this.categories = new ArrayList<LocalLiveCategory>();
        this.selectedIndex = -1;
    }

    @Override
    public void onNavigatorSet() {

        currentTitle.setValue(DateTimeUtils.getTodayLabel());
        errorMessage.setValue(DateTimeUtils.formatClock(repository.getTimeFormat()));
        LiveStreamsView navigator = getNavigator();

        // Without a navigator there is no category id, so the stream load is skipped, but the
        // category list below still loads.
        if (navigator != null) {
            long categoryId = navigator.getCategoryId();
            // -1 stands for all live streams, -2 for the favourites
            if (categoryId == -1L) {
                //All
                disposables.add(repository.getLiveStreamsByProfile(repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(localLiveStreams -> {
                            // Each load replaces the whole list, so observers always get the
                            // complete set for the current category.
                            liveStreams.setValue(localLiveStreams);
                        }, throwable -> {

                        }));
            } else if (categoryId == -2L) {
                //Favourites
                disposables.add(repository.getFavoriteLiveStreams(repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(localLiveStreams -> {
                            liveStreams.setValue(localLiveStreams);
                        }, throwable -> {

                        }));
            } else {
                //Specific
                disposables.add(repository.getLiveStreamsByCategory(categoryId, repository.getProfileId())
                        .subscribeOn(dispatcher.io())
                        .observeOn(dispatcher.ui())
                        .subscribe(localLiveStreams -> {
                            liveStreams.setValue(localLiveStreams);
                        }, throwable -> {

                        }));

            }
        }

        //Load Categories as well
        disposables.add(repository.getLocalLiveCategories(repository.getProfileId())
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(localLiveCategories -> {
                    // Assigned on the ui scheduler, so it doesn't change while a click handler on
                    // the UI thread is reading it.
                    categories=localLiveCategories;
                }, throwable -> {

                }));
    }

    /**
     * Returns the repository's stored volume level.
     */
    public final int getPageNumber() {
        return repository.getVolumeLevel();
    }

    public final void onRetry(View view) {

        LiveStreamsView navigator = getNavigator();

        if (navigator != null) {
            navigator.showNextStream();
        }
    }

    public final void onNextClick(View view) {
        // The message is shown but execution continues: with selectedIndex -1 and three
        // categories, nextIndex is 0, so the first category is selected and loaded.
        if(categories.isEmpty() || selectedIndex==-1){
            LiveStreamsView navigator = getNavigator();
            if (navigator != null) {
                navigator.showMessageResource(R.string.working_on_it);
            }
        }
        int nextIndex = selectedIndex + 1;
        // On the last category (index 2 of 3), nextIndex 3 fails this test and nothing is
        // reloaded.
        if (nextIndex < categories.size()) {
            selectedIndex = nextIndex;
            loadStream();
        }
    }

    public final void onPrevClick(View view) {
        if(categories.isEmpty() || selectedIndex==-1){
            LiveStreamsView navigator = getNavigator();
            if (navigator != null) {
                navigator.showMessageResource(R.string.working_on_it);
            }
        }
        int prevIndex = selectedIndex - 1;
        // From index 0 or -1, prevIndex is -1 or -2, so the selection stays where it is.
        if (prevIndex > -1) {
            selectedIndex = prevIndex;
            loadStream();
        }
    }

    public final void onRefreshClick(View view) {
        LiveStreamsView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading4();
        }
    }

    public final void onErrorDismiss(View view) {
        LiveStreamsView navigator = getNavigator();
        if (navigator != null) {
            navigator.hideLoading3();
        }
    }

    /**
     * Needs selectedIndex to be a valid index into categories; both navigation handlers check the
     * bounds before calling it.
     */
    public final void loadStream() {
        disposables.add(repository.getLiveStreamsByCategory(categories.get(selectedIndex).identifier,repository.getProfileId())
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(localLiveStreams -> {
                    liveStreams.setValue(localLiveStreams);
                }, throwable -> {

                }));
    }

    public final void onLiveStreamItemClick(LocalLiveStream localLiveStream) {

        // Compared with equals, so choosing the same stream again keeps the current retry count.
        if (!Objects.equals(this.selectedStream, localLiveStream)) {
            this.retries = 0;
        }

        this.selectedStream = localLiveStream;

        String extension = repository.getStreamFormat() == StreamFormat.HLS ? ".m3u8" : ".ts";
        String streamUrl = repository.getApiBaseUrl() + "/live/" + repository.getXtreamUserName() + "/" + repository.getXtreamPassword() + "/" + localLiveStream.streamId + extension;
        // the credentials are masked in the log
        Log.d("VlcLiveStreamsActivity", "onLiveStreamItemClick: the full live url => " + repository.getApiBaseUrl() + "/live/****/****/" + localLiveStream.streamId + extension);

        if (this.retries == 0) {
            LiveStreamsView navigator = getNavigator();
            if (navigator != null) {
                navigator.playStream(streamUrl);
            }
        } else {
            // The TaskRunnable receives this presenter and the URL and runs 2500 ms later on the
            // main looper.
            this.handler.postDelayed(new TaskRunnable(this,streamUrl), 2500);
        }
    }
}
