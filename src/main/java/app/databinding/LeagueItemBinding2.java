/*
 * Binds a league list item: a RelativeLayout root holding a card with the league logo and name,
 * found once through sViewsWithIds2 and given to CardItemBinding2. No view depends on a variable,
 * so executeBindings only clears the pending flag, and setVariable accepts a LeagueListenerHolder
 * under id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.leagues.LeagueListenerHolder;
import com.onepl.onplayer.R;

public class LeagueItemBinding2 extends CardItemBinding2 {
   public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();

   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds2.put(R.id.league_container, 1);
      sViewsWithIds2.put(R.id.league_logo, 2);
      sViewsWithIds2.put(R.id.league_name, 3);
   }

   public LeagueItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Four slots: slot 0 is the root, and 1 to 3 are the card, logo and name.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds2));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private LeagueItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CardView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
      ((RelativeLayout) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 keeps hasPendingBindings true until the first executeBindings.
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
      // The cast rejects any non-null object that is not a LeagueListenerHolder with
      // ClassCastException.
      if(1 == variableId) {
         LeagueListenerHolder holder = (LeagueListenerHolder)variable;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change is reported.
      return false;
   }

   @Override
   public void setItem(LeagueListenerHolder Item) {
   }
}
