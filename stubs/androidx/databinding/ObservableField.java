/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here):
   a value that notifies its observers (bindings) when it is set to something else. */
package androidx.databinding;

import java.util.Objects;

public class ObservableField<T> extends BaseObservable {
   private T mValue;

   public ObservableField() {
   }

   public ObservableField(T value) {
      mValue = value;
   }

   public T get() {
      return mValue;
   }

   public void set(T value) {
      // Compares with equals, so an equal new object sends no notice, unlike androidx, which
      // compares references.
      if (!Objects.equals(value, mValue)) {
         mValue = value;
         notifyChange();
      }
   }
}
