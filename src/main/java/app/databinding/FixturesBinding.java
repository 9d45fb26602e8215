/*
 * Binds the fixtures screen layout: the root is a ConstraintLayout, and the eight views listed in
 * sViewsWithIds are looked up once and handed to FixturesBindingBase. No view reads from the
 * model, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onepl.onplayer.R;
import fixtures.FixturesViewModel;

public class FixturesBinding extends FixturesBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.linearLayoutCompat2, 1);
      sViewsWithIds.put(R.id.spinner_time_input, 2);
      sViewsWithIds.put(R.id.leagues_recycler_view, 3);
      sViewsWithIds.put(R.id.no_competitions_found, 4);
      sViewsWithIds.put(R.id.fixtures_swipe_refresh, 5);
      sViewsWithIds.put(R.id.fixtures_recycler_view, 6);
      sViewsWithIds.put(R.id.no_matches_found, 7);
      sViewsWithIds.put(R.id.guideline11, 8);
   }

   public FixturesBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: slot 0 is the root and 1 to 8 are the views from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private FixturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means this binding watches no observable fields.
      super(bindingComponent, root, 0, null, (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (Guideline) bindings[8], (RecyclerView) bindings[3], (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatSpinner) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 marks a bind as pending, so hasPendingBindings stays true until executeBindings
         // first runs.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if(1 == variableId) {
         // The model is stored without requesting a rebind, because no view here depends on it.
         this.viewModel = (FixturesViewModel)variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(FixturesViewModel viewModel) {
      // Routes through setVariable with id 1, so both ways of setting the model do the same thing.
      setVariable(1, viewModel);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is registered, so no field change is ever reported.
      return false;
   }
}
