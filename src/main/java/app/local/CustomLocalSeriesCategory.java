/*
 * Records a seriesCount for one category and profile in four mutable public fields and gives them
 * value-based equals, hashCode and toString. Unlike the live and movie counterparts, categoryId is
 * a long here, and the count comes last in every method.
 */
package app.local;


public final class CustomLocalSeriesCategory {
   public long identifier;
   public long categoryId;
   public long profileId;
   public int seriesCount;

   public CustomLocalSeriesCategory(long identifier, long categoryId, long profileId, int seriesCount) {
      this.identifier = identifier;
      this.categoryId = categoryId;
      this.profileId = profileId;
      this.seriesCount = seriesCount;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof CustomLocalSeriesCategory)) {
         return false;
      } else {
         CustomLocalSeriesCategory other = (CustomLocalSeriesCategory)obj;
         // Fields are tested in declaration order, and the first mismatch returns false without
         // checking the rest.
         if (this.identifier != other.identifier) {
            return false;
         } else if (this.categoryId != other.categoryId) {
            return false;
         } else if (this.profileId != other.profileId) {
            return false;
         } else {
            return this.seriesCount == other.seriesCount;
         }
      }
   }

   @Override
   public int hashCode() {
      long value = this.identifier;
      int identifierHash = (int)(value ^ value >>> 32);
      value = this.categoryId;
      int categoryHash = (int)(value ^ value >>> 32);
      value = this.profileId;
      // Chains identifier, categoryId and profileId, each folded from 64 to 32 bits, then adds
      // seriesCount unfolded. A long such as 4294967297 folds to 1 ^ 1 = 0, so large ids can hash
      // the same as small ones.
      return ((identifierHash * 31 + categoryHash) * 31 + (int)(value ^ value >>> 32)) * 31 + this.seriesCount;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("CustomLocalSeriesCategory(identifier=");
      sb.append(this.identifier);
      sb.append(", categoryId=");
      sb.append(this.categoryId);
      sb.append(", profileId=");
      sb.append(this.profileId);
      sb.append(", seriesCount=");
      return sb.append(this.seriesCount).append(')').toString();
   }
}
