/*
 * Locates the views of a password-change dialog card for DialogFormBinding: a title, a divider,
 * three edit fields and save and cancel buttons. No data is bound to any of them. A
 * SettingsViewModel can be passed as variable 1, but it is only cast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class PasswordChangeBinding2 extends DialogFormBinding {
    /**
     * Ids for slots 1 to 7 of the eight-entry array from mapBindings. Slot 0 is the root card.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.appCompatTextView11, 1);
        viewIndexById.put(R.id.view, 2);
        viewIndexById.put(R.id.current_password, 3);
        viewIndexById.put(R.id.new_password, 4);
        viewIndexById.put(R.id.password_confirmation, 5);
        viewIndexById.put(R.id.save, 6);
        viewIndexById.put(R.id.cancel, 7);
    }

    public long dirtyFlags = -1;

    public PasswordChangeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexById));
    }

    private PasswordChangeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1], (AppCompatButton) bindings[7]
                , (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatButton) bindings[6]
                , (View) bindings[2]);

        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass, so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean variableSet = true;
        // Id 1 returns true, and a value of any other type throws ClassCastException from the
        // cast. Any other id returns false.
        if (1 == variableId) {
            // The view model is only type-checked; nothing in this layout binds to it
            SettingsViewModel viewModel = (SettingsViewModel) var;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
