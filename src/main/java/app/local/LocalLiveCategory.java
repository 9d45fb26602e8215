/*
 * Describes one live category of a profile: a local identifier, a categoryId, a name, a parentId
 * and an order. A second constructor reads a defaults bit mask, substitutes zero for the
 * identifier or the order, then delegates. equals and hashCode use those six fields plus profileId
 * but leave out position, so instances that differ only in position compare equal.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;


public final class LocalLiveCategory {
   public final long identifier;
   public final int categoryId;
   public String categoryName;
   public final int parentId;
   public int order;
   public final long profileId;
   /**
    * Neither constructor sets it, so it starts at 0. It takes no part in equals, hashCode or
    * toString.
    */
   public int position;

   public LocalLiveCategory(long identifier, int categoryId, String categoryName, int parentId, int order, long profileId) {
      // A null name throws before any field is assigned; the remaining parameters are primitives
      // and need no check.
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      this.identifier = identifier;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.parentId = parentId;
      this.order = order;
      this.profileId = profileId;
   }

   // Default-argument constructor: bit 1 resets the identifier, bit 16 resets the order
   public LocalLiveCategory(long identifier, int categoryId, String categoryName, int parentId, int order, long profileId, int defaults) {
      // With defaults 17, both the identifier and the order become 0; with 16, only the order
      // does. All other bits are ignored.
      this((defaults & 1) != 0 ? 0L : identifier, categoryId, categoryName, parentId, (defaults & 16) != 0 ? 0 : order, profileId);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalLiveCategory)) {
         return false;
      } else {
         LocalLiveCategory other = (LocalLiveCategory)obj;
         if (this.identifier != other.identifier) {
            return false;
         } else if (this.categoryId != other.categoryId) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) {
            return false;
         } else if (this.parentId != other.parentId) {
            return false;
         } else if (this.order != other.order) {
            return false;
         } else {
            return this.profileId == other.profileId;
         }
      }
   }

   @Override
   public int hashCode() {
      long identifier = this.identifier;
      int identifierHash = (int)(identifier ^ identifier >>> 32);
      long profileId = this.profileId;
      // categoryName and order are mutable yet hashed, so changing either while the object sits in
      // a hash-based collection changes its hash and strands the entry. profileId is folded as (v
      // >>> 32) ^ v, which matches the identifier fold because XOR commutes.
      return ((((identifierHash * 31 + this.categoryId) * 31 + this.categoryName.hashCode()) * 31 + this.parentId) * 31 + this.order) * 31 + (int)(profileId >>> 32 ^ profileId);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalLiveCategory(identifier=");
      sb.append(this.identifier);
      sb.append(", categoryId=");
      sb.append(this.categoryId);
      sb.append(", categoryName=");
      sb.append(this.categoryName);
      sb.append(", parentId=");
      sb.append(this.parentId);
      sb.append(", order=");
      sb.append(this.order);
      sb.append(", profileId=");
      sb.append(this.profileId);
      sb.append(')');
      return sb.toString();
   }
}
