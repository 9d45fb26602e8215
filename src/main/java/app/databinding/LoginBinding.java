/*
 * Binds a login card holding a password field and a submit button to a ProfilesViewModel variable,
 * with no bound expressions. The constructor maps six views, passes five of them to
 * FormBaseBinding, tags the root and schedules a pass. executeBindings only clears the dirty bits,
 * because setVariable never stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.seriesdetails.base.ProfilesViewModel;

public class LoginBinding extends FormBaseBinding {

    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root CardView, so mapBindings is asked
     * for six slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.appCompatTextView10, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the slots in its own order: 3, 1, 4 (password), 5 (submit) and
        // 2, with zero observed fields.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (EditText) bindings[4]
                , (AppCompatButton) bindings[5]
                , (View) bindings[2]
                );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value, so only the rebind-everything bit 0x2 is pending
        // after construction.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            ProfilesViewModel viewModel = (ProfilesViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is ever registered, so there is never a field change to handle.
     */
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): rebind everything
    flag mapping end*/
}
