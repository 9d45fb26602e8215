/*
 * Drives the live TV screen: it loads local and custom categories, refreshes categories from the
 * server, builds playback URLs and saves streams. Repository calls run on the io scheduler and
 * deliver on the ui scheduler. Their results and errors go to LiveListCallback or
 * LiveStreamsConsumer instances, whose integer kind selects the step. Each subscription is added
 * to disposables. View actions go through getNavigator(), which may return null, so each use is
 * guarded.
 */
package app.live;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.repository.AppRepository;
import app.tasks.TaskRunnable;
import com.on.player.utils.SortOrder;
import com.on.player.utils.StreamFormat;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;

import java.util.HashMap;
import java.util.List;

public final class LivesPresenter extends BaseViewModel<LiveView> {

    final public MutableLiveData<List<LocalLiveCategory>> categoriesLiveData = new MutableLiveData<>();
    final public MutableLiveData<List<LocalLiveStream>> streamsLiveData = new MutableLiveData<>();

    /**
     * A read-only LiveData view of streamsLiveData for observers; writes still go through the
     * mutable field.
     */
    public final LiveData<List<LocalLiveStream>> streams = streamsLiveData;


    // We need to keep track of the selected stream in order to keep playing it in case of player error
    public LocalLiveStream selectedStream;

    // Selected sorting parameter
    public SortOrder settings;

    /**
     * Compared with 0 in playStream to choose between playing at once and a delayed retry; it is
     * reset to 0 whenever a different stream is selected.
     */
    public int retryCount;

    /**
     * Bound to the main looper, so delayed retries run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LivesPresenter(AppRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        // The sort order is read once, at construction, from the repository.
        settings = repository.getLivesSortParameter();
    }

    public final void onBackClick(View view) {
        LiveView navigator = getNavigator();
        if (navigator != null) {
            navigator.closeScreen();
        }
    }

    public final void onSearchClick(View view){
        LiveView navigator = getNavigator();
        if (navigator != null) {
            navigator.enterSearchMode();
        }
    }

    public final void onSettingsClick( View view){
        LiveView navigator = getNavigator();
        if (navigator != null) {
            navigator.showSortDialog();
        }
    }

    /**
     * Zips the local and custom categories for the current profile; kind 0 receives the pair, and
     * kind 1 handles an error from either source.
     */
    @Override
    public void onNavigatorSet() {
        // load all local categories and streams
        disposables.add(Single.zip(
                        repository.getLocalLiveCategories(repository.getProfileId()),
                        repository.getCustomLiveCategories(repository.getProfileId()),
                        Pair::new
                )
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new LiveListCallback(this, 0),
                        new LiveListCallback(this, 1))
        );
    }

    /**
     * Shows loading first, then fetches the server categories with get_live_categories and zips
     * them with the local ones; kind 2 gets the pair and kind 3 the error.
     */
    public final void loadCategories(View view) {

        if (getNavigator() != null){
            getNavigator().showLoading();
        }

        // Retrieve all categories from server
        HashMap<String, String> params = new HashMap<>();
        params.put("username", repository.getXtreamUserName());
        params.put("password", repository.getXtreamPassword());
        params.put("action", "get_live_categories");

        // Combine the server categories with the local ones
        disposables.add(Single.zip(
                        repository.getLiveCategories(params),
                        repository.getLocalLiveCategories(repository.getProfileId()),
                        Pair::new)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new LiveListCallback(this, 2),
                        new LiveListCallback(this, 3))
        );
    }

    public final void playStream(LocalLiveStream stream) {

        // If it is the first time we start loading this stream
        // then we have to reset the retry count
        if (!Intrinsics.areEqual(selectedStream, stream)){
            retryCount = 0;
        }
        selectedStream = stream;
        StringBuilder builder = new StringBuilder();

        // Any stream format other than HLS uses the .ts extension.
        String extension = repository.getStreamFormat() == StreamFormat.HLS ? ".m3u8" : ".ts";

        // For example, base url B, user u, password p, streamId 42 and HLS give
        // B/live/u/p/42.m3u8.
        builder.append(repository.getApiBaseUrl()).append("/live")
                .append("/").append(repository.getXtreamUserName())
                .append("/").append(repository.getXtreamPassword())
                .append("/").append(stream.streamId).append(extension);

        // When retryCount is not zero, a TaskRunnable holding this url is posted to the main
        // handler after 2500 ms instead of being played now.
        String url = builder.toString();
        // play current loading stream

        if (retryCount == 0) {

            // The first attempt plays at once; nothing plays if no navigator is attached.
            var navigator = getNavigator();
            if (navigator != null){
                navigator.playStream(url);
            }

        } else {

            // retry the stream with delay
            mainHandler.postDelayed(new TaskRunnable(this, url), 2500);

        }

    }

    public final void saveStreams(List<LocalLiveStream> streams) {

        // Inserts on io and delivers to LiveListCallback kind 9 on ui; errors go to an empty
        // lambda, so a failed insert shows nothing.
        disposables.add(repository.insertLiveStreams(streams)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new LiveListCallback(this, 9), error -> { })
        );
    }
}
