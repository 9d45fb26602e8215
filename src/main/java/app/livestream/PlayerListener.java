/*
 * Receives ijkplayer callbacks, playback state changes and LiveData list updates for
 * LiveStreamsActivity and turns them into UI changes on that activity. A new stream list goes into
 * the streams adapter, and a delayed LiveStreamTask then clicks the first card. Errors are
 * reported once and retried through the presenter up to three times. Buffering info toggles the
 * loading spinner and pause button, and a prepared player has its audio streams listed in an
 * AudioTrackAdapter. All the state it touches lives on the activity and its presenter; its only
 * field is the activity.
 */
package app.livestream;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerScreenBinding2;
import app.local.LocalLiveStream;
import audio.AudioTrack;
import audio.AudioTrackAdapter;
import util.date.DateTimeUtils;
import player.PlayerStateListener;
import ui.BaseView;
import util.ErrorReporter;

import com.on.player.ui.ra.gh.streams.ijk.LiveStreamsActivity;
import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaMeta;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerListener implements IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnInfoListener, PlayerStateListener, Observer {
    public final LiveStreamsActivity activity;

    public PlayerListener(LiveStreamsActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        LiveStreamsActivity activity = this.activity;
        // Acts only on states -1 and 3, only outside fullscreen, and only when
        // DateTimeUtils.isTelevision is true; then a mode 4 task is posted 100 ms later and ends
        // in LiveStreamTask's focus branch.
        if ((i == -1 || i == 3) && !activity.isFullscreen && DateTimeUtils.isTelevision(activity)) {
            activity.handler.postDelayed(new LiveStreamTask(activity, 4), 100L);
        }
    }

    @Override
    public void onChanged(Object o) {
        LiveStreamsActivity activity = this.activity;
        List list = (List) o;
        // The list is kept on the activity and handed to the adapter, and the activity becomes the
        // adapter's listener; the adapter is reattached to the recycler on every update.
        activity.streams = list;
        activity.streamAdapter.setItems(list);
        activity.streamAdapter.listener = activity;
        ((PlayerScreenBinding2) activity.getBinding()).categoriesRecycler.setAdapter(activity.streamAdapter);
        ((PlayerScreenBinding2) activity.getBinding()).categoriesRecycler.setHasFixedSize(true);
        activity.streamAdapter.notifyDataSetChanged();
        // Mode 5 clicks the card at adapter position 0 after 900 ms; if row 0 is not laid out by
        // then, or the list is empty, nothing is selected.
        activity.handler.postDelayed(new LiveStreamTask(activity, 5), 900L);
    }

    @Override
    public boolean onError(IMediaPlayer player, int i, int i1) {
        LiveStreamsActivity activity = this.activity;
        Log.d("LiveStreamsActivity",
                "Something wrong when playing media ====> : Error code ijkError => " + i + ", impError ==> " + i1);
        LiveStreamsPresenter presenter = activity.viewModel;
        if (presenter != null) {
            Exception error = new Exception("Something went wrong when trying to access live channel.");
            // errorReported lets the report go out once per presenter; later errors, including
            // those during retries, are only logged.
            if (!presenter.errorReported) {
                presenter.errorReported = true;
                ErrorReporter.report(error, LiveStreamsPresenter.class);
            }
            // retryCount runs from 0 to 3 and is not reset here: errors one to three raise it and
            // replay the current item, showing for example "<reconnecting>-1/3", and the fourth
            // error finds 3 and shows network_error without retrying.
            int retries = presenter.retryCount;
            if (retries == 3) {
                BaseView view = presenter.getNavigator();
                if (view != null) {
                    view.showMessageResource(R.string.network_error);
                }
            } else {
                presenter.retryCount = retries + 1;
                StringBuilder builder = new StringBuilder();
                LiveStreamsView navigator = presenter.getNavigator();
                String reconnecting = null;
                if (navigator != null) {
                    Context context = navigator.getActivityContext();
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            reconnecting = resources.getString(R.string.live_stream_reconnecting);
                        }
                    }
                }
                // If no navigator, context or resources is available, reconnecting stays null and
                // StringBuilder appends the text "null", giving "null-2/3" on the second retry.
                String message = builder.append((Object) reconnecting).append('-').append(presenter.retryCount)
                        .append("/3").toString();
                BaseView view = presenter.getNavigator();
                if (view != null) {
                    view.showMessage(message);
                }
                LocalLiveStream stream = presenter.currentItem;
                // With no currentItem the counter still rises but nothing is replayed.
                if (stream != null) {
                    presenter.onLiveStreamItemClick(stream);
                }
            }
        }
        // Returning true marks the error as handled by this listener.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int i, int i1) {
        LiveStreamsActivity activity = this.activity;
        // Only codes 701 and 702, logged as buffering start and end, are acted on; every other
        // info code returns true untouched.
        if (i != 701) {
            if (i != 702) {
                return true;
            }
            Log.d("LiveStreamsActivity", "Mine => MEDIA_INFO_BUFFERING_END");
            ProgressBar progressBar = activity.loadingProgress;
            if (progressBar != null) {
                // 8 is View.GONE and 0 is View.VISIBLE: when buffering ends the spinner goes and
                // the pause button returns, the reverse of the start branch.
                progressBar.setVisibility(8);
            }
            ImageButton pauseButton = activity.pauseButton;
            if (pauseButton != null) {
                pauseButton.setVisibility(0);
            }
            // Auto-hide is scheduled only in fullscreen, with the controls shown and the player
            // actually playing.
            if (activity.isFullscreen && activity.controlsVisible && player.isPlaying()) {
                activity.scheduleHideControls();
            }
        } else {
            Log.d("LiveStreamsActivity", "Mine => MEDIA_INFO_BUFFERING_START");
            // In fullscreen the controls are brought up if hidden, unless pendingFlag is set.
            if (activity.isFullscreen && !activity.controlsVisible && !activity.pendingFlag) {
                activity.showControls();
            }
            ProgressBar progressBar = activity.loadingProgress;
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
            ImageButton pauseButton = activity.pauseButton;
            if (pauseButton != null) {
                pauseButton.setVisibility(8);
            }
        }
        return true;
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        LiveStreamsActivity activity = this.activity;
        ProgressBar progressBar = activity.loadingProgress;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        ImageButton pauseButton = activity.pauseButton;
        if (pauseButton != null) {
            pauseButton.setVisibility(0);
        }
        // Repeats the buffering-end UI changes, so the spinner also clears when playback becomes
        // ready without a buffering-end event.
        if (activity.isFullscreen && activity.controlsVisible && player.isPlaying()) {
            activity.scheduleHideControls();
        }
        activity.wasPlaying = true;
        // Cleared first so a new prepare does not keep tracks from the previous stream; the
        // "Disable" entry with index -1 is then always first.
        activity.trackList.clear();
        // The cast assumes an IjkMediaPlayer; any other IMediaPlayer would throw
        // ClassCastException.
        IjkMediaPlayer ijkPlayer = (IjkMediaPlayer) player;
        IjkMediaMeta meta = IjkMediaMeta.parse(ijkPlayer.getMediaMeta());
        activity.trackList.add(new AudioTrack(null, null, -1, "Disable", 0, 19));
        int size = meta.mStreams.size();
        int i = 0;
        // Walks every stream in the media metadata and logs each one, but only entries whose type
        // equals "audio" become tracks.
        while (i < size) {
            int next = i + 1;
            Log.d("LiveStreamsActivity", "getAudioTracks: mIndex  ===> " + meta.mStreams.get(i).mIndex);
            Log.d("LiveStreamsActivity", "getAudioTracks: mType  ===> " + meta.mStreams.get(i).mType);
            Log.d("LiveStreamsActivity", "getAudioTracks: mLanguage  ===> " + meta.mStreams.get(i).mLanguage);
            Log.d("LiveStreamsActivity", "getAudioTracks: mCodecName  ===> " + meta.mStreams.get(i).mCodecName);
            Log.d("LiveStreamsActivity", "getAudioTracks: mCodecProfile  ===> " + meta.mStreams.get(i).mCodecProfile);
            Log.d("LiveStreamsActivity", "getAudioTracks: mCodecLongName  ===> " + meta.mStreams.get(i).mCodecLongName);
            Log.d("LiveStreamsActivity", "getAudioTracks: mBitrate  ===> " + Long.valueOf(meta.mStreams.get(i).mBitrate));
            Log.d("LiveStreamsActivity", "getAudioTracks: mSampleRate  ===> " + meta.mStreams.get(i).mSampleRate);
            if (Objects.equals(meta.mStreams.get(i).mType, "audio")) {
                ArrayList<AudioTrack> tracks = activity.trackList;
                String language = meta.mStreams.get(i).mLanguage == null ? "Und" : meta.mStreams.get(i).mLanguage.toUpperCase(Locale.ROOT);
                String codec = meta.mStreams.get(i).mCodecName == null ? "Unknown" : meta.mStreams.get(i).mCodecName.toUpperCase(Locale.ROOT);
                // Example: metadata [video, audio with language "eng" and codec "aac" at mIndex 1]
                // gives at i = 1 a track with language "ENG", codec "AAC", index 1 and label
                // "Track 1 -[ENG]"; a null language gives "Und" and "Track 1 -[N/A]". The label
                // number is the position in mStreams, not mIndex.
                int index = meta.mStreams.get(i).mIndex;
                StringBuilder builder = new StringBuilder().append("Track ").append(i).append(" -[");
                String suffix = "N/A]";
                if (meta.mStreams.get(i).mLanguage != null) {
                    String upperLanguage = meta.mStreams.get(i).mLanguage.toUpperCase(Locale.ROOT);
                    suffix = upperLanguage + "]";
                }
                tracks.add(new AudioTrack(language, codec, index, builder.append(suffix).toString(), i));
            }
            i = next;
        }
        // The player's selected track for type 2 is stored and becomes the adapter's
        // selectedIndex; a fresh adapter is built on every prepare, and the activity is its
        // listener.
        activity.selectedTrack = ijkPlayer.getSelectedTrack(2);
        activity.audioTracksAdapter = new AudioTrackAdapter();
        activity.audioTracksAdapter.setTracks(activity.trackList);
        AudioTrackAdapter adapter = activity.audioTracksAdapter;
        adapter.selectedIndex = activity.selectedTrack;
        adapter.listener = activity;
        // The audio track list is shown in the binding's episodesRecycler.
        RecyclerView recyclerView = ((PlayerScreenBinding2) activity.getBinding()).episodesRecycler;
        recyclerView.setAdapter(activity.audioTracksAdapter);
        ((PlayerScreenBinding2) activity.getBinding()).episodesRecycler.setHasFixedSize(true);
        activity.audioTracksAdapter.notifyDataSetChanged();
    }
}
