/*
 * Scans the list in order and returns the first track whose id matches, typed as Object; a null id
 * or no match returns null.
 */
package app.core;

import audio.AudioTrack;

import java.util.ArrayList;

/** Finds the audio track with the player's track id in a list of tracks. */
public final class TrackFinder {
    private TrackFinder() {
    }

    public static Object find(Integer trackId, ArrayList<AudioTrack> tracks) {
        if (trackId == null) {
            return null;
        }
        for (AudioTrack track : tracks) {
            if (track.trackId == trackId) {
                return track;
            }
        }
        return null;
    }
}
