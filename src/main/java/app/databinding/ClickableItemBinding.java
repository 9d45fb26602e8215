/*
 * Binds a clickable card item to the CardActionHandler held in the inherited actionView field. The
 * handler's name field fills mboundView2, its count field fills mboundView3 as a decimal string,
 * and taps on cardView go to the handler's onClick. Two observable slots are registered: 0 for
 * count and 1 for name. The dirty bits are 0x1 (count changed), 0x2 (name changed), 0x4 (handler
 * replaced) and 0x8 (initial pass). executeBindings recomputes each text only when its own bit,
 * 0x4 or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.series.CardActionHandler;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

public class ClickableItemBinding extends CardItemBinding3 implements ClickHandler.Listener {

    /**
     * Only the two image views have id entries, in slots 4 and 5. Slots 1 to 3 are located without
     * an id entry.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    /**
     * The only click handler, with id 1. onClick ignores the id because there is one action.
     */
    public final View.OnClickListener mCallback1;

    static {
        VIEW_INDICES.put(R.id.appCompatImageView2, 4);
        VIEW_INDICES.put(R.id.appCompatImageView, 5);
    }

    public ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }

    private ClickableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 is the number of observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) views[5]
            , (AppCompatImageView) views[4]
            , (CardView) views[1]
        );
        ((RelativeLayout) views[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) views[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) views[3];
        this.mboundView3.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 0x8 makes the first pass compute both texts and attach the click listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass. It may be null, and then both texts are cleared to their null or
        // zero forms.
        CardActionHandler itemModel = actionView;
        String currentItemModelPrimaryGet = null;
        String javaLangStringCurrentItemModelCountGet = null;

        // 0xf covers all four bits, so any pending work enters this block.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is 0x1, 0x4 and 0x8 together. Example: a count change alone gives a mask of 0x1,
            // which passes this test but fails the 0xe test, so only mboundView3 is updated.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.databinding.ObservableField currentItemModelCount;
                if (itemModel != null) {
                    // read itemModel.count
                    currentItemModelCount = itemModel.count;
                } else {
                    currentItemModelCount = null;
                }
                // Moves slot 0's listener to the current count field and drops any earlier one, so
                // a replaced handler's count no longer triggers rebinds. A null field just
                // unregisters.
                updateRegistration(0, currentItemModelCount);

                // a missing count is shown as 0
                javaLangStringCurrentItemModelCountGet = Integer.toString(ViewDataBinding.safeUnbox(
                        currentItemModelCount != null ? (Integer) currentItemModelCount.get() : null));
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a count-only change skips re-reading the name.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.databinding.ObservableField currentItemModelPrimary;
                if (itemModel != null) {
                    // read itemModel.primary
                    currentItemModelPrimary = itemModel.name;
                } else {
                    currentItemModelPrimary = null;
                }
                // Slot 1 tracks the name field in the same way that slot 0 tracks count.
                updateRegistration(1, currentItemModelPrimary);

                if (currentItemModelPrimary != null) {
                    currentItemModelPrimaryGet = (String) currentItemModelPrimary.get();
                }
            }
        }
        // The view updates use the same masks as the reads, so each text is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextBindingAdapter.setText(this.mboundView2, currentItemModelPrimaryGet);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextBindingAdapter.setText(this.mboundView3, javaLangStringCurrentItemModelCountGet);
        }
        // Only the constructor sets 0x8, so the listener is attached once and stays attached after
        // the handler is replaced.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true tells the
        // framework that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelCount((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeItemModelPrimary((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModelCount(androidx.databinding.ObservableField ItemModelcount, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks the
        // count as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemModelPrimary(androidx.databinding.ObservableField ItemModelprimary, int fieldId) {
        // A name change sets bit 0x2, which only the 0xe checks include.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The handler is read at click time, so the current one receives the click. A null handler
        // ignores it.
        CardActionHandler itemModel = actionView;
        boolean itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemModel((CardActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(CardActionHandler ItemModel) {
        this.actionView = ItemModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new handler makes both texts re-read and
            // re-registered. It is not part of 0x8, so the listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
