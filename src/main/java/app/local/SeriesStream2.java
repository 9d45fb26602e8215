/*
 * A plain data row with value semantics. The constructor rejects null text, equals compares all
 * sixteen fields, hashCode combines the same fields in the same order, and toString prints them
 * all. The second constructor only decides the id and delegates to the first.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


/**
 * A series of the panel as stored for one profile, the series counterpart of LocalMovie. id is the
 * local row id and serverId the panel's series_id; categoryId is the identifier of the local
 * LocalSeriesCategory row. favourite and favouriteTime (-1 when not a favourite) are the user's
 * mark, and season, episode, position and length (both in ms) are the watch history: where the
 * user stopped, which the details screen offers to resume. Those six fields and the panel's text
 * fields can be reassigned, and every field feeds equals and hashCode, so do not change one while
 * a hashed collection holds the row.
 */
public final class SeriesStream2 {
   /**
    * Zero when the row is built through the second constructor with an odd defaults value.
    */
   public final long id;
   public final int num;
   public String name;
   /**
    * Kept apart from id: two profiles storing the same panel series have equal serverId but a
    * different id and profileId.
    */
   public final int serverId;
   public String cover;
   public String detail;
   public String rating;
   public String added;
   public final long categoryId;
   public boolean favourite;
   public long favouriteTime;
   /**
    * season and episode identify which episode position belongs to.
    */
   public int season;
   public int episode;
   /**
    * PlayerControlModel reads this back as the resume point when season and episode match the
    * episode being opened.
    */
   public long position;
   public long length;
   /**
    * The owning profile; PlayerControlModel fetches this row by the current profile id.
    */
   public final long profileId;

   /**
    * The five String parameters go through checkParameter before any field is set; the mapper
    * stores a missing panel value as "".
    */
   public SeriesStream2(long id, int num, String name, int serverId, String cover, String detail, String rating, String added, long categoryId, boolean favourite, long favouriteTime, int season, int episode, long position, long length, long profileId) {
      // A null here throws before any assignment, so every built row has non-null text. Keep it
      // that way when reassigning these fields, because hashCode dereferences them without a
      // check.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cover, "cover");
      Intrinsics.checkNotNullParameter(detail, "detail");
      Intrinsics.checkNotNullParameter(rating, "rating");
      Intrinsics.checkNotNullParameter(added, "added");
      this.id = id;
      this.num = num;
      this.name = name;
      this.serverId = serverId;
      this.cover = cover;
      this.detail = detail;
      this.rating = rating;
      this.added = added;
      this.categoryId = categoryId;
      this.favourite = favourite;
      this.favouriteTime = favouriteTime;
      this.season = season;
      this.episode = episode;
      this.position = position;
      this.length = length;
      this.profileId = profileId;
   }

   // Default-argument constructor: bit 1 resets the id
   public SeriesStream2(long id, int num, String name, int serverId, String cover, String detail, String rating, String added, long categoryId, boolean favourite, long favouriteTime, int season, int episode, long position, long length, long profileId, int defaults) {
      // A defaults value of 1 or any odd value gives id 0, and an even value keeps the passed id;
      // the other bits have no effect.
      this((defaults & 1) != 0 ? 0L : id, num, name, serverId, cover, detail, rating, added, categoryId, favourite, favouriteTime, season, episode, position, length, profileId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SeriesStream2)) {
         return false;
      } else {
         SeriesStream2 other = (SeriesStream2)obj;
         // Watch history is part of equality, so the same series before and after saving a new
         // position compares unequal.
         return this.id == other.id
                 && this.num == other.num
                 && Intrinsics.areEqual(this.name, other.name)
                 && this.serverId == other.serverId
                 && Intrinsics.areEqual(this.cover, other.cover)
                 && Intrinsics.areEqual(this.detail, other.detail)
                 && Intrinsics.areEqual(this.rating, other.rating)
                 && Intrinsics.areEqual(this.added, other.added)
                 && this.categoryId == other.categoryId
                 && this.favourite == other.favourite
                 && this.favouriteTime == other.favouriteTime
                 && this.season == other.season
                 && this.episode == other.episode
                 && this.position == other.position
                 && this.length == other.length
                 && this.profileId == other.profileId;
      }
   }

   /**
    * Terms are chained with 31 in declaration order. Each long folds by xoring its 32-bit halves,
    * and favourite adds 1 or 0.
    */
   @Override
   public int hashCode() {
      // A long folds as (int)(v ^ v >>> 32): position 5,000,000,000 has high half 1 and low half
      // 705,032,704, giving 705,032,705.
      int result = (int)(this.id ^ this.id >>> 32);
      // The paired parentheses still multiply by 31 before each term, which gives the same value
      // as one term per line.
      result = (result * 31 + this.num) * 31 + this.name.hashCode();
      result = (result * 31 + this.serverId) * 31 + this.cover.hashCode();
      result = (result * 31 + this.detail.hashCode()) * 31 + this.rating.hashCode();
      result = (result * 31 + this.added.hashCode()) * 31 + (int)(this.categoryId ^ this.categoryId >>> 32);
      result = (result * 31 + (this.favourite ? 1 : 0)) * 31 + (int)(this.favouriteTime ^ this.favouriteTime >>> 32);
      result = (result * 31 + this.season) * 31 + this.episode;
      result = (result * 31 + (int)(this.position ^ this.position >>> 32)) * 31 + (int)(this.length ^ this.length >>> 32);
      // Rows that are equal under equals always get equal hashes, because both methods cover
      // exactly the same sixteen fields.
      return result * 31 + (int)(this.profileId ^ this.profileId >>> 32);
   }

   @Override
   public String toString() {
      // Prints all sixteen fields in declaration order as name=value pairs.
      StringBuilder sb = new StringBuilder("SeriesStream2(id=");
      sb.append(this.id);
      sb.append(", num=").append(this.num);
      sb.append(", name=").append(this.name);
      sb.append(", serverId=").append(this.serverId);
      sb.append(", cover=").append(this.cover);
      sb.append(", detail=").append(this.detail);
      sb.append(", rating=").append(this.rating);
      sb.append(", added=").append(this.added);
      sb.append(", categoryId=").append(this.categoryId);
      sb.append(", favourite=").append(this.favourite);
      sb.append(", favouriteTime=").append(this.favouriteTime);
      sb.append(", season=").append(this.season);
      sb.append(", episode=").append(this.episode);
      sb.append(", position=").append(this.position);
      sb.append(", length=").append(this.length);
      sb.append(", profileId=").append(this.profileId);
      return sb.append(')').toString();
   }
}
