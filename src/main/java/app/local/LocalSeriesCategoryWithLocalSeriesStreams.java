/*
 * Pairs a series category with a list of SeriesStream2 entries as one value. equals compares the
 * category first and then the list through areEqual, and hashCode combines the two hashes.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalSeriesCategoryWithLocalSeriesStreams {
   public final LocalSeriesCategory localSeriesCategory;
   public final List<SeriesStream2> localSeriesStreams;

   public LocalSeriesCategoryWithLocalSeriesStreams(LocalSeriesCategory localSeriesCategory, List<SeriesStream2> localSeriesStreams) {
      // Only the category is checked for null. The list reference is stored as passed, so the
      // caller's later changes to it are visible here.
      Intrinsics.checkNotNullParameter(localSeriesCategory, "localSeriesCategory");
      this.localSeriesCategory = localSeriesCategory;
      this.localSeriesStreams = localSeriesStreams;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalSeriesCategoryWithLocalSeriesStreams)) {
         return false;
      } else {
         LocalSeriesCategoryWithLocalSeriesStreams other = (LocalSeriesCategoryWithLocalSeriesStreams)obj;
         if (!Intrinsics.areEqual(this.localSeriesCategory, other.localSeriesCategory)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.localSeriesStreams, other.localSeriesStreams);
         }
      }
   }

   @Override
   public int hashCode() {
      // For a category hash of 2 and a list hash of 5, this gives 5 + 2 * 31 = 67. A null list
      // makes this call throw, even though equals would accept it.
      return this.localSeriesStreams.hashCode() + this.localSeriesCategory.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalSeriesCategoryWithLocalSeriesStreams(localSeriesCategory=");
      sb.append(this.localSeriesCategory);
      sb.append(", localSeriesStreams=");
      sb.append(this.localSeriesStreams);
      sb.append(')');
      return sb.toString();
   }
}
