/*
 * Binds the CardView-based dialog layout without binding any data. The constructor maps seven
 * views, hands six to the superclass and schedules one rebind, and executeBindings only clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialog.model.SettingsViewModel;

public class DialogBinding extends AbstractFilterBinding {
    /**
     * Slots 1 to 6 of the mapped array are found by these ids, and slot 0, the root CardView, by
     * its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public DialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 0 means no observers are ever registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1], (AppCompatButton) objects[6], (LinearLayout) objects[3], (AppCompatButton) objects[5], (AppCompatSpinner) objects[4], (View) objects[2]);
        dirtyFlags = -1;
        ((CardView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the first bind. Since executeBindings writes no views, the scheduled
            // rebind just clears it, after which hasPendingBindings returns false.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.spinner_item, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound from it
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            return false;
        }
    }
}
