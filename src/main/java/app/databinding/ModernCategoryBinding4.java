/*
 * Shows a CardViewModel's title field in the title view of a category card. mDirtyFlags uses bit 1
 * for a title change, bit 2 for a new model and bit 4 for the first bind. setViewModel and
 * onFieldChange set bits and request a rebind; executeBindings takes and clears them before
 * updating the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.ui.cards.CardViewModel;
import com.onepl.onplayer.R;

public class ModernCategoryBinding4 extends CardItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;

   static {
      // Only the card needs an id lookup here, in slot 2 of the three-slot array; slot 0 is the
      // root and slot 1 the title view.
      sViewsWithIds.put(R.id.modern_category, 2);
   }

   public ModernCategoryBinding4(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private ModernCategoryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (CardView) bindings[2]);
      this.titleView.setTag((Object)null);
      ((RelativeLayout) bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 4 alone falls inside mask 7, so the first executeBindings sets the title, to null
         // if no model is set yet.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CardViewModel currentModel = this.viewModel;
      String titleValue = null;
      // Re-registers local field 0 on the current model's title, or clears it when the model is
      // null, so only the present model's title triggers rebinds.
      if((dirtyFlags & 7L) != 0L) {
         ObservableField model = null;
         if(currentModel != null) {
            model = currentModel.title;
         }

         this.updateRegistration(0, model);
         if(model != null) {
            titleValue = (String)model.get();
         }
      }

      if((dirtyFlags & 7L) != 0L) {
         TextBindingAdapter.setText(this.titleView, titleValue);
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
         // Goes through setViewModel, so both ways of setting the model mark bit 2 and rebind.
         this.setViewModel((CardViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(CardViewModel ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      if(localFieldId != 0) {
         changed = false;
      } else {
         ObservableField<String> field = (ObservableField<String>)object;
         changed = this.onTitleChanged(field, fieldId);
      }

      return changed;
   }

   private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
      // Field id 0 is what ObservableField.set reports; bit 1 makes the next executeBindings
      // re-read the title.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }
}
