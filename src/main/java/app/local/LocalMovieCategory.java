/*
 * Describes one movie category of a profile with a local identifier, a categoryId, a name and a
 * parentId. The defaults constructor zeroes the identifier when bit 1 is set, then delegates.
 * equals, hashCode and toString use those five fields and leave out position.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


public final class LocalMovieCategory {
   public final long identifier;
   /**
    * categoryId and parentId are mutable here, unlike in LocalSeriesCategory. Both are hashed, so
    * updating them changes both equality and hash.
    */
   public int categoryId;
   public String categoryName;
   public int parentId;
   public final long profileId;
   /**
    * Neither constructor sets it, so it starts at 0, and it is never compared or hashed.
    */
   public int position;

   public LocalMovieCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId) {
      // A null name throws before any field is set; an empty name is accepted.
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.identifier = identifier;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.parentId = parentId;
      this.profileId = profileId;
   }

   // Default-argument constructor: bit 1 resets the identifier
   public LocalMovieCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId, int defaults) {
      // With defaults 1, an identifier of 9 is stored as 0; with defaults 0, it stays 9.
      this((defaults & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, profileId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalMovieCategory)) {
         return false;
      } else {
         LocalMovieCategory other = (LocalMovieCategory)obj;
         if (this.identifier != other.identifier) {
            return false;
         } else if (this.categoryId != other.categoryId) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
         } else if (this.parentId != other.parentId) {
            return false;
         } else {
            return this.profileId == other.profileId;
         }
      }
   }

   @Override
   public int hashCode() {
      long value = this.identifier;
      int result = (int)(value ^ value >>> 32);
      result = ((result * 31 + this.categoryId) * 31 + this.categoryName.hashCode()) * 31;
      value = this.profileId;
      // parentId is added before the last multiply, and profileId comes last, folded as (v >>> 32)
      // ^ v. That equals the identifier's v ^ (v >>> 32) because XOR commutes.
      return (result + this.parentId) * 31 + (int)(value >>> 32 ^ value);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalMovieCategory(identifier=");
      sb.append(this.identifier);
      sb.append(", categoryId=");
      sb.append(this.categoryId);
      sb.append(", categoryName=");
      sb.append(this.categoryName);
      sb.append(", parentId=");
      sb.append(this.parentId);
      sb.append(", profileId=");
      sb.append(this.profileId);
      sb.append(')');
      return sb.toString();
   }
}
