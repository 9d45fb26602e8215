/*
 * Binds a menu card to a CardItemModel: the model's title and count ObservableFields fill two text
 * views, and tapping the card calls the model's onItemClick. setItem stores the model, sets bit
 * 0x4 and schedules a rebind. executeBindings then re-reads and re-registers only the fields whose
 * bits are set. Later sets on count or title come back through onFieldChange as bit 0x1 or 0x2,
 * kept in mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import callback.ClickHandler;
import adapters.TextBindingAdapter;
import app.movies.categories.CardItemModel;

public class ItemMenuBinding extends CardImageBinding implements ClickHandler.Listener {

    /**
     * Only the two image views are found by id, in slots 4 and 5. Slots 1 to 3 are filled by
     * mapBindings from the layout itself, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.appCompatImageView, 5);
    }
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView3;
    // listeners
    public final View.OnClickListener mCallback0;

    public ItemMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (CardView) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        // Only bit 0x8 is left pending, so the first pass reads both fields and attaches the click
        // listener.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((CardItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets bit 0x4, which both masks 0xd and 0xe include. The next pass
     * therefore re-reads count and title from the new model and moves both registrations onto its
     * fields.
     */
    @Override
    public void setItem(CardItemModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, the id an ObservableField reports when it is set.
     * Returning true lets ViewDataBinding schedule a rebind with bit 0x1 now set.
     */
    private boolean onChangeItemCount(androidx.databinding.ObservableField ItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField itemCount = null;
        String itemTitleGet = null;
        String toStringItemCountGet = null;
        androidx.databinding.ObservableField itemTitle = null;
        CardItemModel item = this.item;

        // Each mask combines the field's own bit with 0x4 and 0x8: 0xd is 0x1|0x4|0x8 for count,
        // and 0xe is 0x2|0x4|0x8 for title. A title-only change sets 0x2; since 0x2 & 0xd is 0,
        // the count is neither re-read nor re-set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.count
                        itemCount = item.count;
                    }
                    // Registering even when itemCount is null drops the listener on the previous
                    // model's count, so the old model stops marking this binding dirty.
                    updateRegistration(0, itemCount);

                    // safeUnbox turns a missing item or count into 0, so the text passed on is
                    // then "0".
                    toStringItemCountGet = Integer.toString(ViewDataBinding.safeUnbox(itemCount != null ? (Integer) itemCount.get() : null));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(1, itemTitle);

                    if (itemTitle != null) {
                        itemTitleGet = (String) itemTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.mboundView1, itemTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.mboundView3, toStringItemCountGet);
        }
        // The listener never changes and reads this.item at tap time, so it is attached only on
        // the rebind-everything bit set in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(mCallback0);
        }
    }

    /**
     * Ignores callbackId and reads this.item when the tap happens; a tap while no item is set does
     * nothing.
     */
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        CardItemModel item = this.item;
        if (item != null) {
            item.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.count
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item
        flag 3 (0x8L): rebind everything
    flag mapping end*/
}
