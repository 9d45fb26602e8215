/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here):
   maps an inflated layout to its binding class. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
   public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

   public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

   public List<DataBinderMapper> collectDependencies() {
      return Collections.emptyList();
   }
}
