/*
 * Binds a movies search header to a MoviesViewModel: the model's subtitle field is shown in
 * titleText, and the back button, back icon and sort button forward clicks to the model. In
 * mDirtyFlags, bit 1 means the subtitle changed, bit 2 that a new model was set and bit 4 that the
 * first bind is due. setVariable and onFieldChange only set bits and ask for a rebind;
 * executeBindings later takes and clears the bits and updates just the views they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.movies.rx.MoviesViewModel;
import callback.ClickHandler;
import com.onepl.onplayer.R;

public class CategoriesSearchBinding extends StreamsSearchBinding implements ClickHandler.Listener {
   /**
    * Maps layout ids of views with no binding expression to their slots, 5 to 8, in the array that
    * mapBindings fills.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;
   public final AppCompatTextView titleText;
   public final AppCompatImageView backIcon;
   /**
    * Each listener wraps this binding with an id that onClick switches on: 1 for the back button,
    * 2 for the sort button, 3 for the back icon.
    */
   public final View.OnClickListener mClickListener3;
   public final View.OnClickListener mClickListener1;
   public final View.OnClickListener mClickListener2;

   static {
      sViewsWithIds.put(R.id.linearLayout, 5);
      sViewsWithIds.put(R.id.search_for, 6);
      sViewsWithIds.put(R.id.categories_recycler, 7);
      sViewsWithIds.put(R.id.streams_recycler, 8);
   }

   public CategoriesSearchBinding(DataBindingComponent bindingComponent, View root) {
      // The array has 9 slots: slot 0 is the root layout, 1 to 4 are the views the binding drives,
      // and 5 to 8 are the ids from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private CategoriesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView) bindings[1], null, (RecyclerView) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[3], null, (AppCompatEditText) bindings[6], (RecyclerView) bindings[8]);
      this.backButton.setTag((Object)null);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      this.titleText = (AppCompatTextView) bindings[2];
      this.titleText.setTag((Object)null);
      this.backIcon = (AppCompatImageView) bindings[4];
      this.backIcon.setTag((Object)null);
      this.sortButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.mClickListener3 = new ClickHandler(this, 3);
      this.mClickListener1 = new ClickHandler(this, 1);
      this.mClickListener2 = new ClickHandler(this, 2);
      synchronized(this) {
         // Starts with only bit 4 set, so the first executeBindings attaches the listeners and,
         // because 4 falls inside mask 7, also sets the title.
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

      MoviesViewModel currentState = this.state;
      String subtitleValue = null;
      ObservableField subTitle = null;
      // Mask 7 covers all three bits, so a subtitle change, a new model or the first bind re-reads
      // the text. updateRegistration moves local field 0 to the current model's subtitle, or
      // clears it when there is none, so an old model's field stops triggering rebinds.
      if((dirtyFlags & 7L) != 0L) {
         if(currentState != null) {
            subTitle = currentState.subtitle;
         }

         this.updateRegistration(0, subTitle);
         if(subTitle != null) {
            subtitleValue = (String)subTitle.get();
         }
      }

      // Listeners are attached only on the first bind; they read this.state when clicked, so
      // replacing the model needs no new listeners.
      if((dirtyFlags & 4L) != 0L) {
         this.backButton.setOnClickListener(this.mClickListener1);
         this.backIcon.setOnClickListener(this.mClickListener3);
         this.sortButton.setOnClickListener(this.mClickListener2);
      }

      if((dirtyFlags & 7L) != 0L) {
         TextBindingAdapter.setText(this.titleText, subtitleValue);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only local field 0, the subtitle, is ever registered, so any other id reports no change.
      if(localFieldId != 0) {
         changed = false;
      } else {
         ObservableField<String> field = (ObservableField<String>)object;
         changed = this.onSubtitleChanged(field, fieldId);
      }

      return changed;
   }

   private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
      // Field id 0 is what ObservableField.set reports for a whole-value change; marking bit 1
      // makes the next executeBindings refresh the title.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 1 is the only variable: bit 2 plus requestRebind schedules a text refresh, and other
      // ids return false.
      if(1 == variableId) {
         this.state = (MoviesViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(1);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onClick(int sourceId, View callbackArg_0) {
      // The model is read at click time; with no model set, the click is dropped.
      switch(sourceId) {
         case 1:
            MoviesViewModel stateAndroidObjectNull1 = this.state;
            int stateNotNull1 = 0;
            if(stateAndroidObjectNull1 != null) {
               stateNotNull1 = 1;
            }

            if(stateNotNull1 != 0) {
               stateAndroidObjectNull1.onBackClick(callbackArg_0);
            }
            break;
         case 2:
            MoviesViewModel state2 = this.state;
            boolean stateNotNull2 = false;
            if(state2 != null) {
               stateNotNull2 = true;
            }

            if(stateNotNull2) {
               state2.onCategoryClick(callbackArg_0);
            }
            break;
         case 3:
            MoviesViewModel state3 = this.state;
            boolean stateNotNull3 = false;
            if(state3 != null) {
               stateNotNull3 = true;
            }

            if(stateNotNull3) {
               state3.onMoreButtonClick(callbackArg_0);
            }
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
