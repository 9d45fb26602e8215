package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

/**
 * Binding of the layout copy of dialog_sort_parameter: the same views, variable and bindings as SortOptionsBinding,
 * the copy of the layout it follows.
 */
public class DialogSortParameterBinding extends SortDialogBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 of the bindings array, keyed by view id. Slot 0 is the root CardView, so
        // every index here must stay below the count of 9 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView11, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_default, 3);
        sViewsWithIds.put(R.id.radio_recently_added, 4);
        sViewsWithIds.put(R.id.radio_a_to_z, 5);
        sViewsWithIds.put(R.id.radio_z_to_a, 6);
        sViewsWithIds.put(R.id.radio_top_rated, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    public DialogSortParameterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogSortParameterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5 comes
        // before slot 3. The radio buttons share one type, so swapping two of them still compiles.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        // The field initializer ran before this body, so its all-ones value is replaced here. Only
        // bit 0x2 stays pending until f() clears it.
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
        // Only variable id 1 is claimed. A non-null value of another type makes the cast throw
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
        // There are no expressions to apply, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
