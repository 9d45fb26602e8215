/*
 * Connects the fixtures layout to its base binding and sends taps on one container view to the
 * navigator. The constructor collects the views into an index array, hands most of them to the
 * superclass, keeps slot 1, and flags value 2 so the first executeBindings attaches the listener.
 * setViewModel goes through setVariable, which stores the view model and flags value 1, a bit
 * executeBindings does not act on. onClick fetches the view model and navigator at tap time, so
 * one listener keeps working across view model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import com.onepl.onplayer.R;
import fixtures.FixturesAction;
import fixtures.FixturesViewModel;
import ui.BaseViewModel;

/**
 * Binds the fixtures screen. The only view work done in f() is attaching the click listener to
 * containerLayout, which leads to the navigator's goBack.
 */
public class FixturesFragmentBinding extends FixturesBindingBase implements ClickHandler.Listener {
    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slots 0 and 1 are not listed
     * here, yet the constructor reads them as the root ConstraintLayout and containerLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put((int) R.id.back, (int) 2);
        VIEWS_WITH_IDS.put((int) R.id.linearLayoutCompat2, (int) 3);
        VIEWS_WITH_IDS.put((int) R.id.spinner_time_input, (int) 4);
        VIEWS_WITH_IDS.put((int) R.id.leagues_recycler_view, (int) 5);
        VIEWS_WITH_IDS.put((int) R.id.no_competitions_found, (int) 6);
        VIEWS_WITH_IDS.put((int) R.id.fixtures_swipe_refresh, (int) 7);
        VIEWS_WITH_IDS.put((int) R.id.fixtures_recycler_view, (int) 8);
        VIEWS_WITH_IDS.put((int) R.id.no_matches_found, (int) 9);
        VIEWS_WITH_IDS.put((int) R.id.guideline11, (int) 10);
    }

    public final LinearLayout containerLayout;
    public final View.OnClickListener containerClickListener;
    /**
     * Value 1 means the view model changed and value 2 means the listener must be attached. -1
     * sets every bit until the constructor replaces it.
     */
    public long dirtyFlags = -1;

    public FixturesFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one past the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private FixturesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] designWithIds) {
        // Each index must match the view type listed for it, or the cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0, (ImageView) designWithIds[2], (RecyclerView) designWithIds[8],
                (SwipeRefreshLayout) designWithIds[7], (Guideline) designWithIds[10], (RecyclerView) designWithIds[5],
                (LinearLayoutCompat) designWithIds[3], (AppCompatTextView) designWithIds[6],
                (AppCompatTextView) designWithIds[9], (AppCompatSpinner) designWithIds[4]);
        ((ConstraintLayout) designWithIds[0]).setTag(null);
        this.containerLayout = (LinearLayout) designWithIds[1];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener id 1 comes back as sourceId, which onClick does not check, since this is
        // the only listener.
        this.containerClickListener = new ClickHandler(this, 1);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.containerLayout.setOnClickListener(this.containerClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final BaseViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            // Throws ClassCastException if the navigator is not a FixturesAction. A null navigator
            // skips goBack.
            FixturesAction action = (FixturesAction) viewModel.getNavigator();
            if (action != null) {
                action.goBack();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            this.viewModel = (FixturesViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }  else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FixturesViewModel viewModel) {
        setVariable(1, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
