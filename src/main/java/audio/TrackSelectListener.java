/*
 * Callback that receives the AudioTrack a user picks in the track list.
 */
package audio;

public interface TrackSelectListener {
   void onTrackSelected(AudioTrack track);
}
