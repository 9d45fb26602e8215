/*
 * Binds a stream search header to a SearchViewModel: the model's query field is shown in
 * headerText, and three LinearLayouts forward clicks to it. The inner layout calls onBackClick,
 * the filter layout onSearchClick and the sort layout onSortClick. mDirtyFlags uses bit 1 for a
 * query change, bit 2 for a new model and bit 4 for the first bind. setVariable and onFieldChange
 * set bits and request a rebind; executeBindings takes and clears them and updates only what they
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TextBindingAdapter;
import app.ui.movies.SearchViewModel;
import callback.ClickHandler;
import com.onepl.onplayer.R;

public class StreamsSearchBinding3 extends MovieStreamsBinding implements ClickHandler.Listener {
   /**
    * Maps ids of views the binding does not drive to slots 5 to 10 of the array that mapBindings
    * fills.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;
   public final LinearLayout innerLayout;
   public final AppCompatTextView headerText;
   public final LinearLayout filterLayout;
   public final LinearLayout sortLayout;

   public final View.OnClickListener mClickListener3;
   public final View.OnClickListener mClickListener1;
   public final View.OnClickListener mClickListener2;

   static {
      sViewsWithIds.put(R.id.linearLayout, 5);
      sViewsWithIds.put(R.id.back, 6);
      sViewsWithIds.put(R.id.search_for, 7);
      sViewsWithIds.put(R.id.search, 8);
      sViewsWithIds.put(R.id.sort, 9);
      sViewsWithIds.put(R.id.streams_recycler, 10);
   }

   public StreamsSearchBinding3(DataBindingComponent bindingComponent, View root) {
      // Eleven slots: 0 is the root ConstraintLayout, 1 to 4 are the inner layout, header, filter
      // and sort layouts, and 5 to 10 are the ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private StreamsSearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ImageView) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[8], (AppCompatEditText) bindings[7], (ImageView) bindings[9], (RecyclerView) bindings[10]);
      ((ConstraintLayout) bindings[0]).setTag((Object)null);
      this.innerLayout = (LinearLayout) bindings[1];
      this.innerLayout.setTag((Object)null);
      this.headerText = (AppCompatTextView) bindings[2];
      this.headerText.setTag((Object)null);
      this.filterLayout = (LinearLayout) bindings[3];
      this.filterLayout.setTag((Object)null);
      this.sortLayout = (LinearLayout) bindings[4];
      this.sortLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // ClickHandler ids match onClick's cases: 1 back, 2 search, 3 sort.
      this.mClickListener3 = new ClickHandler(this, 3);
      this.mClickListener1 = new ClickHandler(this, 1);
      this.mClickListener2 = new ClickHandler(this, 2);
      synchronized(this) {
         // Only bit 4 is set, which lies inside mask 7, so the first bind both attaches listeners
         // and sets the header text.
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

      SearchViewModel currentModel = this.viewModel;
      String subtitleValue = null;
      ObservableField subTitle = null;
      // Any of the three bits re-reads the query. updateRegistration ties local field 0 to the
      // current model's query, or drops it when no model is set, which leaves the text null.
      if((dirtyFlags & 7L) != 0L) {
         if(currentModel != null) {
            subTitle = currentModel.query;
         }

         this.updateRegistration(0, subTitle);
         if(subTitle != null) {
            subtitleValue = (String)subTitle.get();
         }
      }

      // Listeners are attached once; they look up this.viewModel at click time, so a new model
      // needs no new listeners.
      if((dirtyFlags & 4L) != 0L) {
         this.innerLayout.setOnClickListener(this.mClickListener1);
         this.filterLayout.setOnClickListener(this.mClickListener2);
         this.sortLayout.setOnClickListener(this.mClickListener3);
      }

      if((dirtyFlags & 7L) != 0L) {
         TextBindingAdapter.setText(this.headerText, subtitleValue);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only local field 0 is registered, so other ids report nothing.
      if(localFieldId != 0) {
         changed = false;
      } else {
         ObservableField<String> field = (ObservableField<String>)object;
         changed = this.onSubtitleChanged(field, fieldId);
      }

      return changed;
   }

   private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
      // Field id 0 is what ObservableField.set reports; bit 1 refreshes headerText on the next
      // bind.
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
      // Id 1 is the sole variable: bit 2 plus requestRebind refreshes the header, and other ids
      // return false.
      if(1 == variableId) {
         this.viewModel = (SearchViewModel)variable;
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
      // The model is read when the click arrives; with none set, the click is ignored.
      switch(sourceId) {
         case 1:
            SearchViewModel model1 = this.viewModel;
            boolean modelNotNull1 = false;
            if(model1 != null) {
               modelNotNull1 = true;
            }

            if(modelNotNull1) {
               model1.onBackClick(callbackArg_0);
            }
            break;
         case 2:
            SearchViewModel model2 = this.viewModel;
            boolean modelNotNull2 = false;
            if(model2 != null) {
               modelNotNull2 = true;
            }

            if(modelNotNull2) {
               model2.onSearchClick(callbackArg_0);
            }
            break;
         case 3:
            SearchViewModel model3 = this.viewModel;
            boolean modelNotNull3 = false;
            if(model3 != null) {
               modelNotNull3 = true;
            }

            if(modelNotNull3) {
               model3.onSortClick(callbackArg_0);
            }
      }

   }

   @Override
   public void setViewModel(SearchViewModel viewModel) {
      // Routes through setVariable, so both entry points behave alike.
      setVariable(1, viewModel);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
