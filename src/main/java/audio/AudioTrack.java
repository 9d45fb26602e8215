/*
 * Holds one selectable audio track: language, codec, a fixed id, a display name and an index, with
 * value equality over all five fields. The adapter compares trackId with its selected id to decide
 * which row starts checked, and the view model builds the row title from trackName and codec.
 */
package audio;

import kotlin.jvm.internal.Intrinsics;



public final class AudioTrack {
   public String language;
   public String codec;
   /**
    * The only field fixed after construction; bind matches it against the adapter's selectedIndex,
    * so it acts as the track's identity in the list.
    */
   public final int trackId;
   public String trackName;
   public int index;

   // Mask bits 1, 2 and 0x10 select the defaults for language, codec and index.
   public AudioTrack(String language, String codec, int trackId, String trackName, int index, int defaultsMask) {
      // Any mask bit other than 1, 2 and 0x10 is ignored; for example defaultsMask 3 replaces
      // language and codec with "Und" and "Unknown" but keeps the index passed in.
      String defaultLanguage = (defaultsMask & 1) != 0 ? "Und" : language;
      String defaultCodec = (defaultsMask & 2) != 0 ? "Unknown" : codec;
      int defaultIndex = (defaultsMask & 0x10) != 0 ? -1 : index;
      this.language = defaultLanguage;
      this.codec = defaultCodec;
      this.trackId = trackId;
      this.trackName = trackName;
      this.index = defaultIndex;
   }

   /**
    * Stores every argument as given; the string fields may be null, which equals, hashCode and
    * toString all tolerate.
    */
   public AudioTrack(String language, String codec, int trackId, String trackName, int index) {
      this.language = language;
      this.codec = codec;
      this.trackId = trackId;
      this.trackName = trackName;
      this.index = index;
   }

   /**
    * Two tracks are equal only when all five fields match, with strings compared null-safely, so
    * two tracks with null names can still be equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AudioTrack)) {
         return false;
      } else {
         AudioTrack track = (AudioTrack)o;
         if (!Intrinsics.areEqual(this.language, track.language)) {
            return false;
         } else if (!Intrinsics.areEqual(this.codec, track.codec)) {
            return false;
         } else if (this.trackId != track.trackId) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackName, track.trackName)) {
            return false;
         } else {
            return this.index == track.index;
         }
      }
   }

   /**
    * Folds the same five fields as equals with the usual multiply-by-31 scheme, null strings
    * counting as 0, so equal tracks hash alike; with all strings null, trackId 2 and index -1 it
    * gives 0, then ((0+0)*31+2)*31 = 62, then 62*31-1 = 1921.
    */
   @Override
   public int hashCode() {
      String value = this.language;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      result *= 31;
      value = this.codec;
      int codecHash = 0;
      if (value != null) {
         codecHash = value.hashCode();
      }

      result = ((result + codecHash) * 31 + this.trackId) * 31;
      value = this.trackName;
      int nameHash = 0;
      if (value != null) {
         nameHash = value.hashCode();
      }

      return (result + nameHash) * 31 + this.index;
   }

   /**
    * Labels language and codec as trackLanguage and trackCodec in the text, unlike the field
    * names.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AudioTrack(trackLanguage=");
      builder.append((Object)this.language);
      builder.append(", trackCodec=");
      builder.append((Object)this.codec);
      builder.append(", trackId=");
      builder.append(this.trackId);
      builder.append(", trackName=");
      builder.append((Object)this.trackName);
      builder.append(", index=");
      return builder.append(this.index).append(')').toString();
   }
}
