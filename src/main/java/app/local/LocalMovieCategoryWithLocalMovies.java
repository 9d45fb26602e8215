/*
 * Groups a movie category with its movies as one value, comparing and hashing through the
 * category's own methods and the list's element-by-element ones.
 */
package app.local;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalMovieCategoryWithLocalMovies {
   public final LocalMovieCategory localMovieCategory;
   public final List<LocalMovie> localMovies;

   public LocalMovieCategoryWithLocalMovies(LocalMovieCategory localMovieCategory, List<LocalMovie> localMovies) {
      // The category must be non-null. The movie list is not checked and is held by reference, so
      // edits made to it by the caller show through.
      Intrinsics.checkNotNullParameter(localMovieCategory, "localMovieCategory");
      this.localMovieCategory = localMovieCategory;
      this.localMovies = localMovies;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof LocalMovieCategoryWithLocalMovies)) {
         return false;
      } else {
         LocalMovieCategoryWithLocalMovies other = (LocalMovieCategoryWithLocalMovies)obj;
         if (!Intrinsics.areEqual(this.localMovieCategory, other.localMovieCategory)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.localMovies, other.localMovies);
         }
      }
   }

   @Override
   public int hashCode() {
      // Equals 31 times the category hash plus the list hash. It needs a non-null list, even
      // though equals handles a null list through areEqual.
      return this.localMovies.hashCode() + this.localMovieCategory.hashCode() * 31;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LocalMovieCategoryWithLocalMovies(localMovieCategory=");
      sb.append(this.localMovieCategory);
      sb.append(", localMovies=");
      sb.append(this.localMovies);
      sb.append(')');
      return sb.toString();
   }
}
