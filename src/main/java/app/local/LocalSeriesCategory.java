/*
 * Describes one series category of a profile: a local identifier, a categoryId, a name and a
 * parentId. A defaults constructor zeroes the identifier when bit 1 of its mask is set. equals,
 * hashCode and toString use those five fields and leave out position.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


public final class LocalSeriesCategory {
   public final long identifier;
   public final int categoryId;
   /**
    * The only mutable field besides position. It is hashed, so renaming an instance stored in a
    * hash-based collection changes its hash.
    */
   public String categoryName;
   public final int parentId;
   public final long profileId;
   /**
    * Neither constructor sets it, so it starts at 0, and equals and hashCode ignore it.
    */
   public int position;

   public LocalSeriesCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId) {
      // Throws on a null name before any field is set; an empty name is accepted.
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.identifier = identifier;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.parentId = parentId;
      this.profileId = profileId;
   }

   // Default-argument constructor: bit 1 resets the identifier
   public LocalSeriesCategory(long identifier, int categoryId, String categoryName, int parentId, long profileId, int defaults) {
      // Defaults 1 turns any identifier into 0, while a mask without bit 1, such as 2, passes the
      // identifier through unchanged.
      this((defaults & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, profileId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalSeriesCategory)) {
         return false;
      } else {
         LocalSeriesCategory other = (LocalSeriesCategory)obj;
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
      // Same formula as LocalMovieCategory, so a series category and a movie category with
      // identical fields hash alike, though equals still keeps the two types apart.
      return (result + this.parentId) * 31 + (int)(value >>> 32 ^ value);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalSeriesCategory(identifier=");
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
