/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here):
   inflates a layout and makes its binding through the app's mapper. */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.onepl.onplayer.R;

/**
 * Inflates a layout and asks the app's mapper for its binding; when attached to a parent, it binds
 * the children added beyond the count taken before inflating, one such child alone, several as an
 * array.
 */
public class DataBindingUtil {
   private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
   public static DataBindingComponent sDefaultComponent = null;

   private DataBindingUtil() {
   }

   public static DataBindingComponent getDefaultComponent() {
      return sDefaultComponent;
   }

   public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
   }

   public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
         boolean attachToParent, DataBindingComponent component) {
      boolean useChildren = parent != null && attachToParent;
      int startChildren = useChildren ? parent.getChildCount() : 0;
      View view = inflater.inflate(layoutId, parent, attachToParent);
      if (useChildren) {
         return bindToAddedViews(component, parent, startChildren, layoutId);
      }
      return bind(component, view, layoutId);
   }

   @SuppressWarnings("unchecked")
   public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
      return (T) sMapper.getDataBinder(component, root, layoutId);
   }

   @SuppressWarnings("unchecked")
   public static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
         int startChildren, int layoutId) {
      int added = parent.getChildCount() - startChildren;
      if (added == 1) {
         return bind(component, parent.getChildAt(parent.getChildCount() - 1), layoutId);
      }
      View[] views = new View[added];
      for (int i = 0; i < added; i++) {
         views[i] = parent.getChildAt(startChildren + i);
      }
      return (T) sMapper.getDataBinder(component, views, layoutId);
   }

   @SuppressWarnings("unchecked")
   public static <T extends ViewDataBinding> T getBinding(View view) {
      return (T) view.getTag(R.id.dataBinding);
   }
}
