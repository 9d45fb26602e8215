/*
 * Binds the fixtures screen layout to a FixturesViewModel. Its only bound behavior is a click
 * listener on contentLayout that asks the model's navigator to go back. setVariable and
 * setViewModel store the model and set bit 0x1, while executeBindings reacts only to the
 * full-rebind bit 0x2 set in the constructor. The listener is therefore attached on the first
 * pass, and the model is read when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import com.onepl.onplayer.R;
import fixtures.FixturesAction;
import fixtures.FixturesViewModel;
import ui.BaseViewModel;

public class FixturesBinding2 extends FixturesBindingBase implements ClickHandler.Listener {

    /**
     * Eleven-slot binding array: slots 0 and 1 come from binding tags and slots 2 to 10 from these
     * ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.back, 2);
        sViewsWithIds.put( R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put( R.id.spinner_time_input, 4);
        sViewsWithIds.put( R.id.leagues_recycler_view, 5);
        sViewsWithIds.put( R.id.no_competitions_found, 6);
        sViewsWithIds.put( R.id.fixtures_swipe_refresh, 7);
        sViewsWithIds.put( R.id.fixtures_recycler_view, 8);
        sViewsWithIds.put( R.id.no_matches_found, 9);
        sViewsWithIds.put( R.id.guideline11, 10);
    }
    // bit 0x2 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    // listeners
    public final View.OnClickListener retryClickListener;

    public FixturesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FixturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[7], (Guideline) bindings[10]
                , (RecyclerView) bindings[5], (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9]
                , (AppCompatSpinner) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one, and onClick does not check it.
        this.retryClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set, so the first executeBindings attaches the listener
            // even when no view model has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            this.viewModel = (FixturesViewModel) variable;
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
    public void setViewModel(FixturesViewModel viewModel) {
        // Routes through setVariable, so both entry points set the dirty bit, notify and request a
        // rebind in the same way.
        setVariable(1, viewModel);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps the bit from a concurrent setVariable for the next pass.
        // Bit 0x1 on its own changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(this.retryClickListener);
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

    @Override
    public final void onClick(int sourceId, View view) {
        // getNavigator is called through BaseViewModel, and its result must be a FixturesAction or
        // the cast throws ClassCastException. If the model or the navigator is missing, the tap
        // does nothing.
        BaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            FixturesAction action = (FixturesAction) viewModel.getNavigator();
            if (action != null) {
                action.goBack();
            }
        }
    }
}
