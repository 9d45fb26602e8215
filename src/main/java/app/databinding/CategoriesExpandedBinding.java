/*
 * Binds a layout with left and right clickable areas to a NavigationViewModel and sends their
 * clicks to onLeftClick and onRightClick. The constructor keeps the two LinearLayouts from slots 1
 * and 2 and creates ClickHandler listeners numbered 1 and 2. It then requests a first pass, in
 * which executeBindings sets the listeners on those layouts. Setting the view model sets bit 0x1
 * and requests another pass, but the listeners stay as they are because onClick reads viewModel
 * when a click arrives. All reads and writes of mDirtyFlags happen under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.series.NavigationViewModel;

import com.onepl.onplayer.R;

public class CategoriesExpandedBinding extends ActivitySeriesCategoriesBinding implements ClickHandler.Listener {

    /**
     * Views found by id rather than by tag take slots 3, 4 and 5; slots 0 to 2 are the tagged
     * container and the two clickable layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.categories_recycler, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    @NonNull
    public final android.widget.LinearLayout mboundView2;

    // 0x1: view model set, 0x2: click listeners not yet attached
    public long mDirtyFlags = -1L;

    public CategoriesExpandedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CategoriesExpandedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (ImageView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.LinearLayout) bindings[3]);

        androidx.constraintlayout.widget.ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        // The left clickable area; its listener is set in the first executeBindings pass.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // These fields are declared further down, but because they are final they must be assigned
        // here, in the constructor. The numbers 1 and 2 match the cases in onClick.
        this.leftClickListener = new ClickHandler(this, 1);
        this.rightClickListener = new ClickHandler(this, 2);
        // Overwrites the initial -1 so only the listener bit is pending.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Only id 1 is known; any other id returns false. A value that is not a
        // NavigationViewModel throws ClassCastException, and null clears the view model so later
        // clicks do nothing.
        if (1 == variableId) {
            this.viewModel = (NavigationViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel viewModel) {
        // Goes through setVariable, so the flags, notification and rebind are the same as for id
        // 1.
        setVariable(1, viewModel);
    }

    @Override
    public boolean onFieldChange(@NonNull int indexVariableID, Object indexFieldChanged, int innerVariableID) {
        return false;
    }

    /**
     * Created with id 1 and set on mboundView1; case 1 in onClick handles its clicks.
     */
    @NonNull
    public final android.view.View.OnClickListener leftClickListener;
    /**
     * Created with id 2 and set on mboundView2; case 2 in onClick handles its clicks.
     */
    @NonNull
    public final android.view.View.OnClickListener rightClickListener;


    @Override
    public final void onClick(int innerVariableID, @NonNull android.view.View view) {
        // Each case copies the view model to a local and checks it for null; a click that arrives
        // before the view model is set is ignored.
        switch (innerVariableID) {
            case 1: {
                NavigationViewModel navigationViewModel = this.viewModel;
                boolean ViewModelNotNull = (navigationViewModel != null);
                if (ViewModelNotNull) {
                    navigationViewModel.onLeftClick(view);
                }
                break;
            }
            case 2: {
                NavigationViewModel navigationViewModel = this.viewModel;
                boolean ViewModelNotNull = (navigationViewModel != null);
                if (ViewModelNotNull) {
                    navigationViewModel.onRightClick(view);
                }
                break;
            }
        }
    }

    /* Executes the Bindings */
    @Override
    public void executeBindings() {
        // Takes and clears the flags together under the lock, so bits set later are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 0x2 is set only by the constructor, so the listeners are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(this.leftClickListener);

            this.mboundView2.setOnClickListener(this.rightClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
