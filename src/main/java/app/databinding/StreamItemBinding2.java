/*
 * Binds a stream list item to a LocalMovieViewModel: its title goes to nameView, its subtitle to
 * liveText, and its info string to posterView through LocalMovieViewModel.loadPoster. Three
 * observable fields are watched as local fields 0 to 2. mDirtyFlags gives each field a bit (1
 * subtitle, 2 info, 4 title), plus bit 8 for a new presenter and bit 16 for the first bind.
 * setPresenter and the field handlers only set bits; executeBindings takes and clears them and
 * touches just the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import adapters.TextBindingAdapter;
import app.ui.movies.LocalMovieViewModel;
import com.onepl.onplayer.R;

public class StreamItemBinding2 extends FavouriteItemBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public long mDirtyFlags = -1L;
   public final AppCompatTextView liveText;

   static {
      // Only the card and favourite icon need id lookups, in slots 4 and 5 of the six-slot array;
      // slots 0 to 3 hold the root, poster, name and live text.
      sViewsWithIds.put(R.id.live_stream_item, 4);
      sViewsWithIds.put(R.id.is_favourite, 5);
   }

   public StreamItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   // The views are mapped once and handed over, so the later setTag calls cannot hide them.
   private StreamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[5], (RelativeLayout) bindings[0], (CardView) bindings[4], (AppCompatTextView) bindings[2]);
      this.posterView.setTag((Object)null);
      this.itemLayout.setTag((Object)null);
      this.liveText = (AppCompatTextView) bindings[3];
      this.liveText.setTag((Object)null);
      this.nameView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 16 alone sits in every mask below, so the first bind fills all three views.
         this.mDirtyFlags = 16L;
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

      LocalMovieViewModel currentItem = this.presenter;
      String subtitleValue = null;
      String infoValue = null;
      String titleValue = null;
      // Each mask joins one field's bit with bits 8 and 16: 25 for subtitle, 26 for info, 28 for
      // title. If only the title changes, the flags are 4, so 4 & 25 and 4 & 26 are 0 and only
      // nameView is updated.
      if((dirtyFlags & 31L) != 0L) {
         if((dirtyFlags & 25L) != 0L) {
            ObservableField itemSubtitle = null;
            if(currentItem != null) {
               itemSubtitle = currentItem.subtitle;
            }

            // Registration follows the current presenter; with no presenter the field is
            // unregistered and its value stays null.
            this.updateRegistration(0, itemSubtitle);
            if(itemSubtitle != null) {
               subtitleValue = (String)itemSubtitle.get();
            }
         }

         if((dirtyFlags & 26L) != 0L) {
            ObservableField itemInfo = null;
            if(currentItem != null) {
               itemInfo = currentItem.info;
            }

            this.updateRegistration(1, itemInfo);
            if(itemInfo != null) {
               infoValue = (String)itemInfo.get();
            }
         }

         if((dirtyFlags & 28L) != 0L) {
            ObservableField itemTitle = null;
            if(currentItem != null) {
               itemTitle = currentItem.title;
            }

            this.updateRegistration(2, itemTitle);
            if(itemTitle != null) {
               titleValue = (String)itemTitle.get();
            }
         }
      }

      if((dirtyFlags & 26L) != 0L) {
         // The poster is driven by the info string, not by a separate image field.
         LocalMovieViewModel.loadPoster(this.posterView, infoValue);
      }

      if((dirtyFlags & 25L) != 0L) {
         TextBindingAdapter.setText(this.liveText, subtitleValue);
      }

      if((dirtyFlags & 28L) != 0L) {
         TextBindingAdapter.setText(this.nameView, titleValue);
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
         // Delegates so that both entry points set bit 8 and request a rebind.
         this.setPresenter((LocalMovieViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setPresenter(LocalMovieViewModel Item) {
      this.presenter = Item;
      synchronized(this) {
         // Bit 8 falls inside masks 25, 26 and 28, so a new presenter refreshes all three views.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean flagSet = true;
      boolean changed;
      // The local field id selects the handler: 0 subtitle, 1 info, 2 title. The result is true
      // only for field id 0 when the handler marked its bit.
      switch(localFieldId) {
         case 0:
            changed = this.onSubtitleChanged((ObservableField<String>)object, fieldId);
            break;
         case 1:
            changed = this.onInfoChanged((ObservableField<String>)object, fieldId);
            break;
         case 2:
            changed = this.onTitleChanged((ObservableField<String>)object, fieldId);
            break;
         default:
            changed = false;
      }

      boolean result;
      if(fieldId == 0 && changed) {
         result = flagSet;
      } else {
         result = false;
      }

      return result;
   }

   private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
      boolean flagSet = true;
      boolean result;
      // Field id 0 is what ObservableField.set reports; bit 1 schedules a liveText refresh.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         result = flagSet;
      } else {
         result = false;
      }

      return result;
   }

   private boolean onInfoChanged(ObservableField<String> Info, int fieldId) {
      boolean flagSet = true;
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         result = flagSet;
      } else {
         result = false;
      }

      return result;
   }

   private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
      boolean flagSet = true;
      boolean result;
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         result = flagSet;
      } else {
         result = false;
      }

      return result;
   }
}
