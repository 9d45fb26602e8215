/*
 * Stores one movie entry for a profile. It holds server values (num, name, streamType, streamId,
 * streamIcon, rating, rating5Based, addedAt, categoryIdServer, containerExtension) together with
 * local state (isFavourite, isFavouriteAt, currentProgress, categoryId, createdAt, updatedAt). The
 * first constructor rejects null for six strings; the second applies a defaults mask that can zero
 * the identifier. All eighteen fields take part in equals, hashCode and toString, in declaration
 * order.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


public final class LocalMovie {
   public final long identifier;
   public final int num;
   /**
    * Mutable, and hashCode calls name.hashCode(), so name must stay non-null after reassignment,
    * just as the constructor requires at creation.
    */
   public String name;
   public final String streamType;
   public final long streamId;
   public String streamIcon;
   /**
    * Both ratings are kept and compared as text, so "4.0" and "4" are not equal.
    */
   public String rating;
   public String rating5Based;
   public final long addedAt;
   public final int categoryIdServer;
   public String containerExtension;
   /**
    * Mutable, like isFavouriteAt, currentProgress and updatedAt. All of these feed hashCode, so
    * changing one alters the hash of an instance already used as a key.
    */
   public boolean isFavourite;
   public long isFavouriteAt;
   public long currentProgress;
   public final long profileId;
   public final long categoryId;
   public final long createdAt;
   public long updatedAt;

   public LocalMovie(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String rating, String rating5Based, long addedAt, int categoryIdServer, String containerExtension, boolean isFavourite, long isFavouriteAt, long currentProgress, long profileId, long categoryId, long createdAt, long updatedAt) {
      // The six strings are checked in parameter order. The first null throws and nothing is
      // assigned, while empty strings pass.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(streamType, "streamType");
      Intrinsics.checkNotNullParameter(streamIcon, "streamIcon");
      Intrinsics.checkNotNullParameter(rating, "rating");
      Intrinsics.checkNotNullParameter(rating5Based, "rating5Based");
      Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
      this.identifier = identifier;
      this.num = num;
      this.name = name;
      this.streamType = streamType;
      this.streamId = streamId;
      this.streamIcon = streamIcon;
      this.rating = rating;
      this.rating5Based = rating5Based;
      this.addedAt = addedAt;
      this.categoryIdServer = categoryIdServer;
      this.containerExtension = containerExtension;
      this.isFavourite = isFavourite;
      this.isFavouriteAt = isFavouriteAt;
      this.currentProgress = currentProgress;
      this.profileId = profileId;
      this.categoryId = categoryId;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   // Default-argument constructor: bit 1 resets the identifier
   public LocalMovie(long identifier, int num, String name, String streamType, long streamId, String streamIcon, String rating, String rating5Based, long addedAt, int categoryIdServer, String containerExtension, boolean isFavourite, long isFavouriteAt, long currentProgress, long profileId, long categoryId, long createdAt, long updatedAt, int defaults) {
      // Only bit 1 of defaults is read. For example, defaults 3 still just zeroes the identifier
      // and keeps every other argument.
      this((defaults & 1) != 0 ? 0L : identifier, num, name, streamType, streamId, streamIcon, rating, rating5Based, addedAt, categoryIdServer, containerExtension, isFavourite, isFavouriteAt, currentProgress, profileId, categoryId, createdAt, updatedAt);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalMovie)) {
         return false;
      } else {
         LocalMovie other = (LocalMovie)obj;
         // Tests fields in declaration order, ints and longs with == and strings with areEqual,
         // and returns false at the first difference.
         if (this.identifier != other.identifier) {
            return false;
         } else if (this.num != other.num) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamType, other.streamType)) {
            return false;
         } else if (this.streamId != other.streamId) {
            return false;
         } else if (!Intrinsics.areEqual(this.streamIcon, other.streamIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, other.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating5Based, other.rating5Based)) {
            return false;
         } else if (this.addedAt != other.addedAt) {
            return false;
         } else if (this.categoryIdServer != other.categoryIdServer) {
            return false;
         } else if (!Intrinsics.areEqual(this.containerExtension, other.containerExtension)) {
            return false;
         } else if (this.isFavourite != other.isFavourite) {
            return false;
         } else if (this.isFavouriteAt != other.isFavouriteAt) {
            return false;
         } else if (this.currentProgress != other.currentProgress) {
            return false;
         } else if (this.profileId != other.profileId) {
            return false;
         } else if (this.categoryId != other.categoryId) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else {
            return this.updatedAt == other.updatedAt;
         }
      }
   }

   @Override
   public int hashCode() {
      long identifier = this.identifier;
      // Folds each long into an int with x ^ (x >>> 32), the same value Long.hashCode gives. The
      // running result is multiplied by 31 before the next field is added.
      int result = (int)(identifier ^ identifier >>> 32);
      result = ((result * 31 + this.num) * 31 + this.name.hashCode()) * 31;
      result = (result + this.streamType.hashCode()) * 31;
      long streamId = this.streamId;
      result = ((result + (int)(streamId ^ streamId >>> 32)) * 31 + this.streamIcon.hashCode()) * 31;
      result = (result + this.rating.hashCode()) * 31;
      result = (result + this.rating5Based.hashCode()) * 31;
      long addedAt = this.addedAt;
      result = (((result + (int)(addedAt ^ addedAt >>> 32)) * 31 + this.categoryIdServer) * 31 + this.containerExtension.hashCode()) * 31;
      // Adds 1 or 0 to the chain rather than the Boolean.hashCode values.
      int favourite = this.isFavourite ? 1 : 0;
      long isFavouriteAt = this.isFavouriteAt;
      long currentProgress = this.currentProgress;
      long profileId = this.profileId;
      long categoryId = this.categoryId;
      long createdAt = this.createdAt;
      long updatedAt = this.updatedAt;
      // updatedAt is the last term added, so changing only updatedAt from 100 to 101 raises the
      // final hash by exactly 1, wrapping at Integer.MAX_VALUE.
      return ((((((result + favourite) * 31 + (int)(isFavouriteAt ^ isFavouriteAt >>> 32)) * 31 + (int)(currentProgress ^ currentProgress >>> 32)) * 31 + (int)(profileId ^ profileId >>> 32)) * 31 + (int)(categoryId ^ categoryId >>> 32)) * 31 + (int)(createdAt ^ createdAt >>> 32)) * 31 + (int)(updatedAt >>> 32 ^ updatedAt);
   }

   @Override
   public String toString() {
      // Lists all eighteen fields in the same order as equals and hashCode, with string values
      // unquoted.
      StringBuilder sb = new StringBuilder("LocalMovie(identifier=");
      sb.append(this.identifier);
      sb.append(", num=");
      sb.append(this.num);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", streamType=");
      sb.append(this.streamType);
      sb.append(", streamId=");
      sb.append(this.streamId);
      sb.append(", streamIcon=");
      sb.append(this.streamIcon);
      sb.append(", rating=");
      sb.append(this.rating);
      sb.append(", rating5Based=");
      sb.append(this.rating5Based);
      sb.append(", addedAt=");
      sb.append(this.addedAt);
      sb.append(", categoryIdServer=");
      sb.append(this.categoryIdServer);
      sb.append(", containerExtension=");
      sb.append(this.containerExtension);
      sb.append(", isFavourite=");
      sb.append(this.isFavourite);
      sb.append(", isFavouriteAt=");
      sb.append(this.isFavouriteAt);
      sb.append(", currentProgress=");
      sb.append(this.currentProgress);
      sb.append(", profileId=");
      sb.append(this.profileId);
      sb.append(", categoryId=");
      sb.append(this.categoryId);
      sb.append(", createdAt=");
      sb.append(this.createdAt);
      sb.append(", updatedAt=");
      sb.append(this.updatedAt);
      sb.append(')');
      return sb.toString();
   }
}
