/*
 * Locates the views of a theme settings card for RadioButtonsBindingBase: classic and modern radio
 * buttons, two images, a title, a save button, a guideline and a divider. No data is bound to
 * them. Variable 1 accepts a SettingsViewModel but only casts it.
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
import androidx.databinding.ViewDataBinding;

import app.dialog.model.SettingsViewModel;

import com.onepl.onplayer.R;

public class SettingsThemeBinding extends RadioButtonsBindingBase {
    /**
     * Ids for slots 1 to 8 of the nine-entry mapBindings array. Slot 0 is the root card.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(R.id.view, 1);
        viewIndexById.put(R.id.appCompatTextView18, 2);
        viewIndexById.put(R.id.appCompatImageView5, 3);
        viewIndexById.put(R.id.appCompatImageView6, 4);
        viewIndexById.put(R.id.classic_radio_button, 5);
        viewIndexById.put(R.id.modern_radio_button, 6);
        viewIndexById.put(R.id.save, 7);
        viewIndexById.put(R.id.guideline10, 8);
    }

    public long dirtyFlags = -1;

    public SettingsThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexById));
    }

    private SettingsThemeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 0 observed fields means no slot can ever change, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2], (AppCompatRadioButton) bindings[5]
                , (Guideline) bindings[8], (AppCompatRadioButton) bindings[6]
                , (AppCompatButton) bindings[7], (View) bindings[1]);

        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass, so hasPendingBindings is true until the first
            // executeBindings.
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
            // With nothing to evaluate, the pass only clears the flags.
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
        // Only id 1 is accepted, and a value of another type throws ClassCastException. Other ids
        // return false.
        if (1 == variableId) {
            // The view model is only type-checked; nothing in this layout binds to it
            SettingsViewModel viewModel = (SettingsViewModel) var;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
