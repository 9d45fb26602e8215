/*
 * Binds a password form card. The constructor maps six views by slot and hands them to
 * FormBaseBinding, but no view shows data. The binding therefore observes no fields, and each pass
 * only clears the pending flag.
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

public class PasswordBinding extends FormBaseBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatTextView9, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.appCompatTextView10, 3);
        VIEW_IDS.put(R.id.password, 4);
        VIEW_IDS.put(R.id.submit, 5);
    }

    /**
     * Only bit 0x2 is used. The constructor sets it to mark the first pass, executeBindings clears
     * it, and after that hasPendingBindings stays false.
     */
    public long dirtyFlags = -1;

    public PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in FormBaseBinding's parameter order, not slot order. 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (EditText) bindings[4],
                (AppCompatButton) bindings[5],
                (View) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // A value of another type throws ClassCastException; null passes the cast and is still
        // reported as set.
        if (1 == variableId) {
            // the layout does not use the variable; only its type is checked
            ProfilesViewModel viewModel = (ProfilesViewModel) variable;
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
