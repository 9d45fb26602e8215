/*
 * Binds a category item whose only bound value is the item model's observable title, shown in the
 * title text. A new item model (bit 0x2), a title change (bit 0x1) and the initial pass (bit 0x4)
 * all fall within mask 0x7. So any pending bit re-reads the title and sets the text; there are no
 * click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import com.onepl.onplayer.R;

public class ModernCategoryBinding5 extends CategoryBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The card at slot 2 is found by layout id; slots 0 and 1 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modern_category, 2);
    }

    public ModernCategoryBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ModernCategoryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of tracked observable fields: the title, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.titleText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 0x4 is set, which is enough to show the title on the first
            // pass.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false.
        if (1 == variableId) {
            setItemModel((app.categories.CategoryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable app.categories.CategoryItemModel Item) {
        this.itemModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Field id 0 signals a change of the field's whole value, and only that sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are swapped out under the lock, so changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> item = null;
        app.categories.CategoryItemModel item1 = itemModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item1 != null) {
                    // read item.title
                    item = item1.title;
                }
                // The registration moves to the current title field, or is dropped when there is
                // no item model.
                updateRegistration(0, item);


                if (item != null) {
                    // read the value of item.title
                    itemTitle = item.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null title sets null text through the adapter.
            TextBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
