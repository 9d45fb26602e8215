/*
 * Binds the theme-choice dialog layout, mapping a title, two images, classic and modern radio
 * buttons, a save button, a guideline and a plain view from ids into the base binding. Apart from
 * tagging the root and running one initial pass that just clears bit 0x2, no data flows into the
 * views here. setVariable takes id 1 as a SettingsViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class ThemeSettingsBinding extends RadioButtonsBindingBase {

    /**
     * Slots 1 to 8 come from ids and slot 0 is the CardView root, so nine slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.appCompatTextView18, 2);
        viewIdMap.put(R.id.appCompatImageView5, 3);
        viewIdMap.put(R.id.appCompatImageView6, 4);
        viewIdMap.put(R.id.classic_radio_button, 5);
        viewIdMap.put(R.id.modern_radio_button, 6);
        viewIdMap.put(R.id.save, 7);
        viewIdMap.put(R.id.guideline10, 8);
    }

    /**
     * Holds -1 until the constructor sets 0x2 for the first pass. executeBindings resets it to 0,
     * after which hasPendingBindings returns false.
     */
    public long dirtyFlags = -1;

    public ThemeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[4],
            (AppCompatTextView) bindings[2],
            (AppCompatRadioButton) bindings[5],
            (Guideline) bindings[8],
            (AppCompatRadioButton) bindings[6],
            (AppCompatButton) bindings[7],
            (View) bindings[1]);

        ((CardView) bindings[0]).setTag(null);

        // The root carries the binding under R.id.dataBinding, so the library can look this
        // binding up from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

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

    /**
     * With no observable fields registered, there is nothing to react to and no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 must be a SettingsViewModel, or the cast throws for a non-null object of another
        // type. Other ids return false.
        if (1 == variableId) {

            SettingsViewModel viewModel = (SettingsViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
