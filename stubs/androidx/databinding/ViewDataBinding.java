/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here):
 * the base of the app's binding classes. It finds a layout's views by their binding_N tags and ids,
 * re-runs the bindings on the main thread when a variable, an observable field or a LiveData that
 * they registered changes, and hands LiveData to the lifecycle owner it is given.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewDataBinding extends BaseObservable {
   private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

   public final View mRoot;
   protected final DataBindingComponent mBindingComponent;
   private boolean mPendingRebind;
   private LifecycleOwner mLifecycleOwner;
   /**
    * Holds strong references to observed fields and LiveData, unlike androidx, which holds weak
    * ones.
    */
   private final Map<Integer, Registration> registrations = new HashMap<>();
   /**
    * Rebinds even while the root is detached, unlike androidx, which waits until the root is
    * attached to a window.
    */
   private final Runnable mRebindRunnable = () -> {
      synchronized (this) {
         mPendingRebind = false;
      }
      executePendingBindings();
   };

   /** Layouts included in another; this app's bindings pass none. */
   public static class IncludedLayouts {
   }

   protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
      mBindingComponent = bindingComponent;
      mRoot = root;
   }

   protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
      this((DataBindingComponent) bindingComponent, root, localFieldCount);
   }

   public View getRoot() {
      return mRoot;
   }

   protected abstract void executeBindings();

   public abstract boolean hasPendingBindings();

   protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

   public abstract boolean setVariable(int variableId, Object value);

   /**
    * A nested call made during executeBindings runs the bindings again at once, unlike androidx,
    * which defers it through requestRebind.
    */
   public void executePendingBindings() {
      if (hasPendingBindings()) {
         executeBindings();
      }
   }

   /**
    * Always posts, unlike androidx, which skips the rebind while the lifecycle owner is below
    * STARTED.
    */
   protected void requestRebind() {
      synchronized (this) {
         if (mPendingRebind) {
            return;
         }
         mPendingRebind = true;
      }
      UI_HANDLER.post(mRebindRunnable);
   }

   /**
    * A null owner leaves LiveData observed with the previous owner, unlike androidx, which removes
    * those observers.
    */
   public void setLifecycleOwner(LifecycleOwner owner) {
      mLifecycleOwner = owner;
      for (Registration registration : registrations.values()) {
         registration.observe();
      }
   }

   public LifecycleOwner getLifecycleOwner() {
      return mLifecycleOwner;
   }

   protected boolean updateRegistration(int localFieldId, Observable observable) {
      return register(localFieldId, observable);
   }

   protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
      return register(localFieldId, liveData);
   }

   private boolean register(int localFieldId, Object target) {
      Registration old = registrations.get(localFieldId);
      if (old != null && old.target == target) {
         return false;
      }
      if (old != null) {
         old.stop();
         registrations.remove(localFieldId);
      }
      if (target != null) {
         Registration registration = new Registration(localFieldId, target);
         registrations.put(localFieldId, registration);
         registration.observe();
      }
      // Passing null for an empty slot still returns true, unlike androidx, which returns false
      // when nothing was registered.
      return true;
   }

   private void handleFieldChange(int localFieldId, Object object, int fieldId) {
      if (onFieldChange(localFieldId, object, fieldId)) {
         requestRebind();
      }
   }

   /** One observed field: an Observable's callback or a LiveData observer. */
   private final class Registration extends Observable.OnPropertyChangedCallback implements androidx.lifecycle.Observer<Object> {
      final int localFieldId;
      final Object target;
      LifecycleOwner observedWith;
      boolean started;

      Registration(int localFieldId, Object target) {
         this.localFieldId = localFieldId;
         this.target = target;
      }

      @SuppressWarnings("unchecked")
      void observe() {
         if (target instanceof Observable) {
            if (!started) {
               ((Observable) target).addOnPropertyChangedCallback(this);
               started = true;
            }
         } else if (mLifecycleOwner != null && observedWith != mLifecycleOwner) {
            LiveData<Object> liveData = (LiveData<Object>) target;
            liveData.removeObserver(this);
            observedWith = mLifecycleOwner;
            liveData.observe(mLifecycleOwner, this);
         }
      }

      void stop() {
         if (target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback(this);
         } else {
            ((LiveData<?>) target).removeObserver(this);
         }
      }

      @Override
      public void onPropertyChanged(Observable sender, int fieldId) {
         handleFieldChange(localFieldId, sender, fieldId);
      }

      @Override
      public void onChanged(Object value) {
         handleFieldChange(localFieldId, target, 0);
      }
   }

   protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
         IncludedLayouts includes, SparseIntArray viewsWithIds) {
      Object[] bindings = new Object[numBindings];
      mapBindings(root, bindings, viewsWithIds, true);
      return bindings;
   }

   private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
      if (DataBindingUtil.getBinding(view) != null) {
         return;
      }
      Object tag = view.getTag();
      String tagName = tag instanceof String ? (String) tag : null;
      int index = -1;
      if (isRoot && tagName != null && tagName.startsWith("layout")) {
         index = parseIndex(tagName, tagName.lastIndexOf('_') + 1);
      } else if (tagName != null && tagName.startsWith("binding_")) {
         index = parseIndex(tagName, "binding_".length());
      } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
         index = viewsWithIds.get(view.getId(), -1);
      }
      if (index >= 0 && index < bindings.length && bindings[index] == null) {
         bindings[index] = view;
      }
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) {
            mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
         }
      }
   }

   private static int parseIndex(String tag, int start) {
      try {
         return Integer.parseInt(tag.substring(start));
      } catch (NumberFormatException e) {
         return -1;
      }
   }

   public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
         boolean attachToParent, Object bindingComponent) {
      return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
   }

   protected static int safeUnbox(Integer boxed) {
      return boxed == null ? 0 : boxed;
   }

   protected static long safeUnbox(Long boxed) {
      return boxed == null ? 0L : boxed;
   }

   protected static float safeUnbox(Float boxed) {
      return boxed == null ? 0f : boxed;
   }

   protected static boolean safeUnbox(Boolean boxed) {
      return boxed != null && boxed;
   }
}
