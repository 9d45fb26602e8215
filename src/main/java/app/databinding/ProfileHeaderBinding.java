/*
 * Binds a header with two tappable views to a navigation view model: the base's linearLayout calls
 * onRightClick and the image view mboundView2 calls onLeftClick. Both listeners are attached once
 * on the initial pass. Each tap reads the current view model, so setting the view model needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.onepl.onplayer.R;

public class ProfileHeaderBinding extends ActivitySeriesCategoriesBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are views found by layout id rather than by binding tag.
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ProfileHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: 0 is the root layout, and 1 and 2 are tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.linearLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Ids 1 and 2 are the values onClick matches: 1 goes on linearLayout, 2 on mboundView2.
        mCallback4 = new ClickHandler(this, 2);
        synchronized(this) {
            // Only the initial bit 0x2 is set, so the first pass attaches both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (app.series.NavigationViewModel) variable;
            synchronized(this) {
                // Bit 0x1 is outside the 0x2 mask, so the requested pass updates no view.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.series.NavigationViewModel viewModel) {
        // Goes through setVariable so that both entry points mark the same bit.
        setVariable(1, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change arrives.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change during the pass schedules its
            // own pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.linearLayout.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int __on_click_id, android.view.View callbackArg_0) {
        if (__on_click_id == 1) {

            // The view model is read at tap time; a tap with none set is ignored.
            app.series.NavigationViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onRightClick(callbackArg_0);
            }
        }
        else if (__on_click_id == 2) {

            app.series.NavigationViewModel viewModel1 = this.viewModel;
            boolean viewModel1JavaLangObjectNull = false;
            viewModel1JavaLangObjectNull = (viewModel1) != (null);
            if (viewModel1JavaLangObjectNull) {
                viewModel1.onLeftClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
