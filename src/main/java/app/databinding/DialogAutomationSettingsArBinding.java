package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

/**
 * Binding of the layout-ar copy of dialog_automation_settings: the same views, variable and bindings as ConfirmDialogBinding2,
 * the copy of the layout it follows.
 */
public class DialogAutomationSettingsArBinding extends ConfirmDialogBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 by id, with slot 0 as the root CardView. Each index must stay below the
        // count of 8.
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.radioGroup2, 3);
        sViewsWithIds.put(R.id.radio_no, 4);
        sViewsWithIds.put(R.id.radio_yes, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }

    public DialogAutomationSettingsArBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogAutomationSettingsArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 7 (cancel) comes before
        // slot 3. The two RadioButtons share a type, so swapping them would still compile.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.view.View) bindings[2]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        // Replaces the all-ones field initializer so that only bit 0x2 stays pending.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is claimed. A non-null value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            // kept for the dialog's code; nothing in the layout is bound from it
            this.viewModel = (SettingsViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        setVariable(1, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so each pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
