/*
 * Wraps one AudioTrack and the selection listener so a track row can bind to them and show the
 * track's title.
 */
package audio;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackViewModel {
   public final AudioTrack track;
   public final TrackSelectListener listener;

   /**
    * Builds a new field on each call: a track named "Disable" shows that name alone, any other
    * shows name, "- " and codec, as "English- AAC".
    */
   public final ObservableField<String> getTitle() {
      ObservableField<String> title;
      if (Intrinsics.areEqual(this.track.trackName, "Disable")) {
         title = new ObservableField<>(this.track.trackName);
      } else {
         title = new ObservableField<>(this.track.trackName + "- " + this.track.codec);
      }

      return title;
   }

   public AudioTrackViewModel(AudioTrack track, TrackSelectListener listener) {
      this.track = track;
      this.listener = listener;
   }
}
