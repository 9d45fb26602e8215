/*
 * Holds the views of a sort dialog that binds no values. The title text, radio group, five radio
 * buttons and submit button are handed to the base class, and a SettingsViewModel can be stored
 * under variable id 1. executeBindings only clears the dirty flag, so hasPendingBindings turns
 * false after the first pass the constructor requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class SortDialogBinding extends SortDialogBindingBase {
    
    /**
     * Fixed slots for all views but the root: 1 is the title text, 2 the radio group, 3 to 7 the
     * five radio buttons, 8 the submit button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.onepl.onplayer.R.id.appCompatTextView11, 1);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radioGroup, 2);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radio_default, 3);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radio_recently_added, 4);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radio_a_to_z, 5);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radio_z_to_a, 6);
        sViewsWithIds.put(com.onepl.onplayer.R.id.radio_top_rated, 7);
        sViewsWithIds.put(com.onepl.onplayer.R.id.submit, 8);
    }
    
    public long mDirtyFlags = -1L;

    public SortDialogBinding(DataBindingComponent _bindingComponent,
            View _root) {
        // Nine slots, with the CardView root at 0.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the super constructor
    private SortDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Zero observed fields, since nothing here is registered with updateRegistration.
        super(_bindingComponent, _root, 0, (AppCompatTextView) bindings[1],
                (AppCompatRadioButton) bindings[5],
                (AppCompatRadioButton) bindings[3],
                (RadioGroup) bindings[2],
                (AppCompatRadioButton) bindings[4],
                (AppCompatRadioButton) bindings[7],
                (AppCompatRadioButton) bindings[6],
                (AppCompatButton) bindings[8]);
        ((CardView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 marks the first bind as pending until executeBindings zeroes the flags.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                // accepted, but no view of this layout is bound to it
                this.viewModel = (SettingsViewModel) variable;
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        // Delegates to setVariable so both entry points store the model the same way.
        setVariable(1, viewModel);
    }
    
}
