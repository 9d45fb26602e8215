/*
 * Binds the change-password dialog layout. It maps the title, three password fields, the save and
 * cancel buttons and a plain View into the base form binding, tags the root, sets one dirty bit
 * and schedules a first bind. executeBindings only clears that bit, and setVariable takes id 1 as
 * a SettingsViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class ChangePasswordBinding extends DialogFormBinding {

    /**
     * Slots 1 to 7 come from these ids and slot 0 is the CardView root, so the array passed to
     * mapBindings needs 8 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appCompatTextView11, 1);
        viewIdMap.put(R.id.view, 2);
        viewIdMap.put(R.id.current_password, 3);
        viewIdMap.put(R.id.new_password, 4);
        viewIdMap.put(R.id.password_confirmation, 5);
        viewIdMap.put(R.id.save, 6);
        viewIdMap.put(R.id.cancel, 7);
    }

    /**
     * Starts at -1, becomes 0x2 in the constructor and drops to 0 once executeBindings runs.
     * hasPendingBindings only tests it for non-zero.
     */
    public long dirtyFlags = -1;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

            (AppCompatTextView) bindings[1],
            (AppCompatButton) bindings[7],
            (AppCompatEditText) bindings[3],
            (AppCompatEditText) bindings[4],
            (AppCompatEditText) bindings[5],
            (AppCompatButton) bindings[6],
            (View) bindings[2]);

        ((CardView) bindings[0]).setTag(null);

        // Registering under R.id.dataBinding is what lets the library return this binding when
        // asked for the binding of the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // The first pass is scheduled, not run, so hasPendingBindings reports true until it
        // executes.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is accepted and cast to SettingsViewModel, which throws for a non-null
        // object of another type. Any other id returns false.
        if (1 == variableId) {

            SettingsViewModel viewModel = (SettingsViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
