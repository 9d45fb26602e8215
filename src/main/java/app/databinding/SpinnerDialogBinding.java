/*
 * Binds a settings dialog card with a title, a spinner, a group container and save and cancel
 * buttons. The views are mapped by slot and handed to AbstractFilterBinding. Nothing is bound to
 * data: there are no observed fields, setVariable only type-checks a SettingsViewModel, and
 * executeBindings just clears the one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialog.model.SettingsViewModel;

public class SpinnerDialogBinding extends AbstractFilterBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Every child view is found by id at slots 1 to 6. Slot 0 is the root card, whose binding
        // tag the constructor clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatTextView9, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.radioGroup2, 3);
        VIEW_IDS.put(R.id.spinner_item, 4);
        VIEW_IDS.put(R.id.save, 5);
        VIEW_IDS.put(R.id.cancel, 6);
    }

    public long dirtyFlags = -1;

    public SpinnerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private SpinnerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in AbstractFilterBinding's parameter order, so cancel (slot 6) comes
        // before save (slot 5). 0 means no observable fields are tracked.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[6],
                (LinearLayout) bindings[3],
                (AppCompatButton) bindings[5],
                (AppCompatSpinner) bindings[4],
                (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the first pass as pending, so hasPendingBindings is true until
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type throws ClassCastException; null passes the cast and is reported
        // as set.
        if (1 == variableId) {
            // the layout does not use the variable; only its type is checked
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
