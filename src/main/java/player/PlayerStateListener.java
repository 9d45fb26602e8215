/*
 * Single-method callback; implementers, such as the live handler, react to the state codes they
 * care about.
 */
package player;

/**
 * Told by {@link com.on.player.utils.ijk.IjkVideoView} each time its player state changes: -1
 * error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 playback completed.
 */
public interface PlayerStateListener {
    void onPlaybackStateChanged(int state);
}
