/*
 * Bundles one live category with its list of streams so both travel as a single value. Equality
 * and hashing delegate to the category's own methods and to the list's, which compare streams in
 * order.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalLiveCategoryWithLocalLiveStreams {
   public final LocalLiveCategory localLiveCategory;
   public final List<LocalLiveStream> localLiveStreams;

   public LocalLiveCategoryWithLocalLiveStreams(LocalLiveCategory localLiveCategory, List<LocalLiveStream> localLiveStreams) {
      // Only the category is null-checked. The stream list is stored as the caller's reference, so
      // later changes to that list show through this object.
      Intrinsics.checkNotNullParameter(localLiveCategory, "localLiveCategory");
      this.localLiveCategory = localLiveCategory;
      this.localLiveStreams = localLiveStreams;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalLiveCategoryWithLocalLiveStreams)) {
         return false;
      } else {
         LocalLiveCategoryWithLocalLiveStreams other = (LocalLiveCategoryWithLocalLiveStreams)obj;
         if (!Intrinsics.areEqual(this.localLiveCategory, other.localLiveCategory)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.localLiveStreams, other.localLiveStreams);
         }
      }
   }

   @Override
   public int hashCode() {
      // Equals 31 times the category hash plus the list hash. The list must be non-null here,
      // although equals accepts a null list through areEqual.
      return this.localLiveStreams.hashCode() + this.localLiveCategory.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalLiveCategoryWithLocalLiveStreams(localLiveCategory=");
      sb.append(this.localLiveCategory);
      sb.append(", localLiveStreams=");
      sb.append(this.localLiveStreams);
      sb.append(')');
      return sb.toString();
   }
}
