/*
 * Binds an empty-list layout to a ProfilesViewModel and sends taps on contentLayout to the model's
 * onAddClick. setVariable stores the model and sets bit 0x1, but executeBindings acts only on the
 * full-rebind bit 0x2, which attaches the listener once. The model is read when the tap happens,
 * so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seriesdetails.base.ProfilesViewModel;
import callback.ClickHandler;
import com.onepl.onplayer.R;

public class EmptyRecyclerBinding extends LeagueSectionBinding  implements ClickHandler.Listener {

    /**
     * Views located by id, each mapped to its slot in the five-slot mapBindings array. Slots 0 and
     * 1 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.linearLayout, 2);
        sViewsWithIds.put( R.id.empty_message, 3);
        sViewsWithIds.put( R.id.recycler_view, 4);
    }
    // bit 0x2 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmptyRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means this layout registers no observable fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3], (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Starts with only the full-rebind bit, so the first pass attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and leave the model unchanged.
        if (1 == variableId) {
            this.viewModel = (ProfilesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the model when the tap happens. sourceId is ignored because there is only one
        // listener, and a tap before a model is set does nothing.
        ProfilesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAddClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock. A model change (0x1) on its own is cleared
        // here without touching any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
