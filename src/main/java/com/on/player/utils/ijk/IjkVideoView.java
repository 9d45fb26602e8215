/*
 * Drives one IjkMediaPlayer at a time from a FrameLayout. setVideoURI and resumePlayback reach
 * openVideo, which frees any previous player, hooks the new player's callbacks to this view, and
 * prepares it asynchronously. Two states are tracked: currentState is what the player is doing
 * now, and targetState is what the caller last asked for. The prepared callback compares them to
 * carry out a request that came too early. The caller's listeners sit in fields that are read only
 * when a player callback fires, so replacing one affects only later events.
 */
package com.on.player.utils.ijk;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

import player.PlayerStateListener;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The video view of the ijkplayer live screens: plays a URI through an {@link IjkMediaPlayer} and
 * passes its prepared, error, info and buffering calls on to the listeners set here, which may be
 * set before or after the URI. Each change of its state goes to the {@link PlayerStateListener}:
 * -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 playback completed.
 * start() before the player is prepared makes it start once prepared.
 */
public class IjkVideoView extends FrameLayout {
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** When set, the screens leave the player running as they stop. */
    public boolean backgroundPlayEnabled;
    /** Set by releaseResources(); cleared when the view opens a player again. */
    public boolean released;

    private Uri uri;
    private Map<String, String> headers;
    private IjkMediaPlayer mediaPlayer;
    /**
     * currentState changes only through setState, so every change reaches the state listener.
     * targetState is changed directly and is kept across release(false), so a request survives a
     * reopen.
     */
    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private PlayerStateListener playerStateListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setCustomPlayerState(PlayerStateListener listener) {
        playerStateListener = listener;
    }

    /** Opens the URI at once, sending these headers (e.g. "user-agent") with its request. */
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
        openVideo();
    }

    /** The current player, or null when none is open. */
    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void start() {
        // When no prepared player exists, only targetState is recorded, and the prepared callback
        // calls start() again later.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
        // targetState becomes PAUSED even when nothing was playing. A start still waiting for
        // preparation is therefore cancelled: the prepared callback then leaves the player paused.
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /** Starts the open player again, or opens the last URI again once the player was released. */
    public void resumePlayback() {
        // A player that is still preparing, or stuck in error, matches neither branch, so the call
        // changes nothing.
        if (isInPlaybackState()) {
            start();
        } else if (uri != null && mediaPlayer == null) {
            openVideo();
            // openVideo keeps targetState, so setting it after the call is enough for the prepared
            // callback to start playback.
            targetState = STATE_PLAYING;
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // uri and headers are kept, so a later resumePlayback can reopen the same stream with
            // a new player.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            setState(STATE_IDLE);
            targetState = STATE_IDLE;
        }
    }

    /**
     * With clearTargetState false, a pending PLAYING request carries over to the next player.
     * openVideo relies on this.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(STATE_IDLE);
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /** Nothing plays in the background here, so there is nothing to stop. */
    public void stopBackgroundPlay() {
    }

    /** Drops the listeners (the screens set them again when they start) and marks the view released. */
    public void releaseResources() {
        // The player itself is left as is: its callbacks still update currentState, but nothing
        // outside hears about them until the listeners are set again.
        preparedListener = null;
        errorListener = null;
        infoListener = null;
        bufferingListener = null;
        playerStateListener = null;
        released = true;
    }

    private void openVideo() {
        // Without a URI, any current player and both states stay as they are.
        if (uri == null) {
            return;
        }
        // Releases a player left from an earlier URI before the new one is created, so at most one
        // exists at a time.
        release(false);
        released = false;
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            setState(STATE_PLAYBACK_COMPLETED);
            // targetState is set too, so a player opened later does not start by itself unless
            // start() or resumePlayback asks again. The error callback below does the same.
            targetState = STATE_PLAYBACK_COMPLETED;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            targetState = STATE_ERROR;
            // With no error listener the error counts as handled (true). Otherwise the listener's
            // answer is passed back.
            return errorListener == null || errorListener.onError(mp, what, extra);
        });
        // As with errors, an info event with no listener counts as handled.
        player.setOnInfoListener((mp, what, extra) -> infoListener == null || infoListener.onInfo(mp, what, extra));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(mp, percent);
            }
        });
        player.setDataSource(uri.toString(), headers);
        // The field is set before prepareAsync, so isInPlaybackState can see this player as soon
        // as its state moves past PREPARING.
        mediaPlayer = player;
        player.prepareAsync();
        setState(STATE_PREPARING);
    }

    private boolean isInPlaybackState() {
        // ERROR, IDLE and PREPARING are the states in which the player may not be started or
        // paused. PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED allow it.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    private void setState(int state) {
        // No check is made for an unchanged value. Calling start() while already playing reports
        // PLAYING to the listener a second time.
        currentState = state;
        if (playerStateListener != null) {
            playerStateListener.onPlaybackStateChanged(state);
        }
    }
}
