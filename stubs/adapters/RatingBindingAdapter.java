/* Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters, not served here),
   under the name the app's bindings use: sets a RatingBar's rating only when it changed. */
package adapters;

import android.widget.RatingBar;

public class RatingBindingAdapter {
   public static void setRating(RatingBar view, float rating) {
      if (view.getRating() != rating) {
         view.setRating(rating);
      }
   }
}
