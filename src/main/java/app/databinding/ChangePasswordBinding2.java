/*
 * Binds a card dialog layout with a title, three password fields and save and cancel buttons, and
 * keeps no view-model state. The constructor passes the mapped views to the base class, sets a
 * single pending bit and requests a rebind. executeBindings only clears that bit, because no view
 * takes a value or a listener from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class ChangePasswordBinding2 extends DialogFormBinding {

    /**
     * Every view except the root card is found by id, so all of slots 1 to 7 are listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.current_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.password_confirmation, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    // 0x2: initial binding pending
    public long mDirtyFlags = -1L;

    public ChangePasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the card at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[7],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatButton) bindings[6],
                (View) bindings[2]);

        androidx.cardview.widget.CardView container = (CardView) bindings[0];
        container.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // The pending bit keeps hasPendingBindings true until the first pass.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Returns true for id 1 without setting flags or requesting a rebind, so
        // hasPendingBindings is unaffected; other ids return false.
        if (1 == variableId) {
            // the layout binds nothing from the view model; the value is only type-checked
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public boolean onFieldChange(@NonNull int indexVariableID, Object indexFieldChanged, int innerVariableID) {
        return false;
    }


    /* Executes the Bindings */
    @Override
    public void executeBindings() {
        // Only clears the flags, because there are no bound expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
