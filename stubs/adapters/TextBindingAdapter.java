/* Stand-in for the data-binding adapters (androidx.databinding:databinding-adapters, not served here),
   under the name the app's bindings use: sets a TextView's text only when it changed. */
package adapters;

import android.widget.TextView;

public class TextBindingAdapter {
   public static void setText(TextView view, CharSequence text) {
      CharSequence old = view.getText();
      if (text == old || (text == null && old.length() == 0)) {
         return;
      }
      // Text that differs only in its spans is skipped here, unlike androidx, which compares
      // Spanned text with equals.
      if (text != null && text.toString().contentEquals(old)) {
         return;
      }
      view.setText(text);
   }
}
