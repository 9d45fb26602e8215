/*
 * Binds a layout that holds one RecyclerView inside a root LinearLayoutCompat, with no binding
 * expressions. mapBindings fills two slots, with slot 1 found by id, and the RecyclerView goes to
 * the base class. setVariable accepts a SeriesDetailsPresenter under id 1 but keeps nothing, so
 * executeBindings only clears the initial 0x2 flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.seriesdetails.ui.SeriesDetailsPresenter;

import com.onepl.onplayer.R;

public class RecyclerViewBinding extends RecyclerViewBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 covers the root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        synchronized(this) {
                // Runs after the all-ones field initializer, leaving one pending bit until the
                // queued executeBindings clears it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type fails here with a ClassCastException, while null passes.
        // Any other id returns false.
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            SeriesDetailsPresenter presenter = (SeriesDetailsPresenter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
