/*
 * Adapts LivesModernActivity to three callback interfaces through one class and picks behaviour by
 * kind. The LiveData observers feed the category and channel lists into the two RecyclerViews. The
 * player listeners share LivesPresenter.retryCount: onError raises it and the playing state resets
 * it. Channels are filtered by selectedCategory, which the category observer sets, so a channel
 * list that arrives before any category is chosen shows every channel.
 */
package live;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.on.player.ui.ra.modern.LivesModernActivity;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.live.LivesPresenter;
import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import player.PlayerStateListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Callbacks of the modern live screen, one kind per role: 0 receives the category list, 1 the
 * channel list, 2 player errors (reconnect up to three times, then network_error) and 3 the
 * player state.
 */
public final class LiveEventHandler implements Observer<Object>, IMediaPlayer.OnErrorListener, PlayerStateListener {
    /** Tries of one channel after an error before network_error is shown. */
    public static final int MAX_RETRIES = 3;

    public final LivesModernActivity activity;
    /**
     * Any kind other than 0 takes the channel branch in onChanged.
     */
    public final int kind;

    public LiveEventHandler(LivesModernActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        LivesModernActivity activity = this.activity;
        if (kind == 0) {
            // The category cards: All, Favourites, then the panel's categories.
            List<LocalLiveCategory> categories = value == null ? new ArrayList<>() : (List<LocalLiveCategory>) value;
            activity.categoryAdapter.categories = categories;
            activity.categoryAdapter.listener = activity;
            // The layout manager and adapter are set only on the first emission; later emissions
            // reuse them and just refresh the data.
            if (activity.getBinding().episodesRecycler.getAdapter() == null) {
                activity.getBinding().episodesRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.getBinding().episodesRecycler.setAdapter(activity.categoryAdapter);
            }
            activity.categoryAdapter.notifyDataSetChanged();
            // Restoring primaryListState after the refresh puts the list back at its saved scroll
            // position; this needs a layout manager to exist.
            if (activity.primaryListState != null && activity.getBinding().episodesRecycler.getLayoutManager() != null) {
                activity.getBinding().episodesRecycler.getLayoutManager().onRestoreInstanceState(activity.primaryListState);
            }
            // An existing choice is kept across emissions; only the first non-empty list picks the
            // card at DEFAULT_INDEX.
            if (activity.selectedCategory == null && !categories.isEmpty()) {
                activity.selectedCategory = categories.get(LivesModernActivity.DEFAULT_INDEX);
            }
            return;
        }
        // kind 1: every channel of the profile; the selected category decides what is shown.
        List<LocalLiveStream> streams = value == null ? new ArrayList<>() : (List<LocalLiveStream>) value;
        // The full list is kept in allStreams, while the adapter gets only the filtered copy built
        // below.
        activity.allStreams = streams;
        activity.streamListAdapter.listener = activity;
        if (activity.getBinding().tracksRecycler.getAdapter() == null) {
            activity.getBinding().tracksRecycler.setLayoutManager(new LinearLayoutManager(activity));
            activity.getBinding().tracksRecycler.setAdapter(activity.streamListAdapter);
        }
        LocalLiveCategory category = activity.selectedCategory;
        List<LocalLiveStream> shown = new ArrayList<>();
        for (LocalLiveStream stream : streams) {
            // A null category or id -1 shows everything, id -2 shows favourites, and any other id
            // must equal the channel's categoryId. Example: with card -2, a favourite in category
            // 7 is shown and a non-favourite is not.
            if (category == null || category.identifier == -1L
                    || (category.identifier == -2L && stream.isFavourite)
                    || stream.categoryId == category.identifier) {
                shown.add(stream);
            }
        }
        activity.updateStreamList(shown);
        // The loading indicator is hidden only once channels arrive, not after the category list.
        activity.hideLoading();
    }

    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        Log.d("LivesModernActivity", "Error when playing the channel: what " + what + ", extra " + extra);
        LivesPresenter presenter = activity.viewModel;
        // Without a presenter there is nothing to retry; returning true marks the error as
        // handled, as the other paths do.
        if (presenter == null) {
            return true;
        }
        // Trace: at retryCount 0, 1 and 2 the count rises and the channel replays, showing 1/3,
        // 2/3 and 3/3; the fourth error finds 3 and shows network_error without replaying.
        if (presenter.retryCount >= MAX_RETRIES) {
            activity.showMessageResource(R.string.network_error);
        } else {
            presenter.retryCount++;
            activity.showMessage(activity.getString(R.string.live_stream_reconnecting) + "-" + presenter.retryCount + "/" + MAX_RETRIES);
            // The channel is replayed only if one is selected, but the counter has already
            // advanced either way.
            if (presenter.selectedStream != null) {
                presenter.playStream(presenter.selectedStream);
            }
        }
        return true;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // 3 is playing: the channel plays again, so a later error gets its three tries anew.
        LivesPresenter presenter = activity.viewModel;
        // Any other state, including -1 error, leaves the count alone, so retries add up until
        // playback resumes.
        if (state == 3 && presenter != null) {
            presenter.retryCount = 0;
        }
    }
}
