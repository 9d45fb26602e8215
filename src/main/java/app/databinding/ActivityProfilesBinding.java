/*
 * Binds the profile list screen, whose only live behaviour is one click listener on the
 * add-profile container that calls the view model's onAddClick. The constructor maps five slots,
 * hands the message, layout and list to LeagueSectionBinding, creates the listener and schedules a
 * first pass that attaches it. Setting the view model only records a dirty bit, because the
 * listener looks the model up when it is clicked.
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

/**
 * Profile list (layout): the add-profile button, the empty message and the list. No observable
 * fields are tracked. Dirty bits: 0x1 the viewModel variable, 0x2 full rebind.
 */
public class ActivityProfilesBinding extends LeagueSectionBinding implements ClickHandler.Listener {

    /**
     * Slots 2 to 4 are found by id. Slot 1, the add-profile container, is a tagged view, and slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.empty_message, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    /**
     * Stays -1 until the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public ActivityProfilesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3], (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tagging the root with this instance lets the data binding library find this binding from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which ignores it because there is only one click
        // source.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Only 0x2 is set, so the first pass attaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The listener reads the view model at click time, so nothing is redrawn.
            this.viewModel = (ProfilesViewModel) variable;
            synchronized (this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass; executeBindings tests
                // only 0x2, so that pass just clears it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The add-profile button is the only click source; with no view model it does nothing.
        ProfilesViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onAddClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the first pass a setVariable leaves only 0x1; 0x1 & 0x2 is 0, so the
        // listener is not attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here and every call returns
        // false.
        return false;
    }
}
