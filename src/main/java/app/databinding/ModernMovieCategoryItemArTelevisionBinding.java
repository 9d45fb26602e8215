/*
 * Keeps a CardViewModel's title field shown in the card's title view. setViewModel, or a change in
 * the title field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears
 * the bits under the lock, re-registers the current model's title in slot 0 and writes it to the
 * view.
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

/**
 * Binds a category card title (layout-ar-television copy of modern_movie_category_item). Dirty
 * bits: 1 the title field, 2 the view model, 4 the initial bind.
 */
public class ModernMovieCategoryItemArTelevisionBinding extends CardItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * The constructor replaces -1 with the first-pass bit 4; every read and write holds the lock on
    * this.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.modern_category, 2);
   }

   public ModernMovieCategoryItemArTelevisionBinding(DataBindingComponent bindingComponent, View root) {
      // Slot 0 is the root, 1 the tagged title and 2 the card found by its id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ModernMovieCategoryItemArTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot: the title at index 0.
      super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (CardView) bindings[2]);
      this.titleView.setTag(null);
      ((RelativeLayout) bindings[0]).setTag(null);
      // Stores this binding on the root for DataBindingUtil.getBinding.
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Bit 4 lies inside mask 7, so the first pass writes the title, or null if no model is
         // set.
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CardViewModel currentModel = this.viewModel;
      String titleValue = null;
      // Mask 7 covers all three bits; for example, a title change sets only 1, 1 & 7 = 1, and the
      // title is re-read and written.
      if ((dirtyFlags & 7L) != 0L) {
         ObservableField title = currentModel != null ? currentModel.title : null;
         // Called with null as well, so slot 0 follows the current view model.
         this.updateRegistration(0, title);
         if (title != null) {
            titleValue = (String) title.get();
         }
         TextBindingAdapter.setText(this.titleView, titleValue);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 1 is the only one handled; other ids return false and change nothing.
      if (1 == variableId) {
         this.setViewModel((CardViewModel) variable);
         return true;
      }
      return false;
   }

   @Override
   public void setViewModel(CardViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only a value change (fieldId 0) in slot 0 marks bit 1; other calls return false and
      // schedule nothing.
      if (localFieldId == 0 && fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }
}
