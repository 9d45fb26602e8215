/*
 * Binds a two-button dialog card to a profiles view model: the first button calls deleteProfile
 * and the second calls onCloseClick. Both listeners are created in the constructor and attached on
 * the initial pass. Setting the view model only marks bit 0x1, since each tap reads the current
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.onepl.onplayer.R;

public class DialogActionsBinding extends ButtonsBindingBase implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are views found by layout id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public DialogActionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 is the card, and 1 and 2 are the tagged buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        // The handler ids are crossed. mCallback2 carries id 1 and goes on the first button, while
        // mCallback1 carries id 2 and goes on the second, so the first button deletes and the
        // second closes.
        mCallback2 = new ClickHandler(this, 1);
        synchronized(this) {
            // Only bit 0x2 is set, so the first pass attaches both listeners.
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
            this.viewModel = (app.seriesdetails.base.ProfilesViewModel) variable;
            synchronized(this) {
                // Bit 0x1 lies outside the 0x2 mask, so the pass it requests changes no view.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so field changes never arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a concurrent change schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are set only on the initial pass, as neither handler ever changes.
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int __on_click_id, android.view.View callbackArg_0) {
        if (__on_click_id == 1) {

            // The view model is read when the tap happens; without one, the tap is ignored.
            app.seriesdetails.base.ProfilesViewModel viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.deleteProfile(callbackArg_0);
            }
        }
        else if (__on_click_id == 2) {

            app.seriesdetails.base.ProfilesViewModel viewModel1 = viewModel;
            boolean viewModel1JavaLangObjectNull = false;
            viewModel1JavaLangObjectNull = (viewModel1) != (null);
            if (viewModel1JavaLangObjectNull) {
                viewModel1.onCloseClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setViewModel(app.seriesdetails.base.ProfilesViewModel viewModel) {
        // Same path as variable id 1.
        setVariable(1, viewModel);
    }
}
