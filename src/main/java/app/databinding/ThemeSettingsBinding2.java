/*
 * Maps a theme-settings dialog layout (a title, two image views, two radio buttons, a save button
 * and a guideline) into the base binding's view fields, but binds no data. The constructor marks
 * the binding as pending and requests a rebind, and executeBindings only clears the mask. The
 * declared variable (id 1) is accepted but not stored, so nothing makes the binding dirty again
 * after that.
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

public class ThemeSettingsBinding2 extends RadioButtonsBindingBase  {

    /**
     * The ids take slots 1 to 8. Slot 0 is the root card, so the array size passed below is 9.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.view, 1);
        VIEW_INDICES.put(R.id.appCompatTextView18, 2);
        VIEW_INDICES.put(R.id.appCompatImageView5, 3);
        VIEW_INDICES.put(R.id.appCompatImageView6, 4);
        VIEW_INDICES.put(R.id.classic_radio_button, 5);
        VIEW_INDICES.put(R.id.modern_radio_button, 6);
        VIEW_INDICES.put(R.id.save, 7);
        VIEW_INDICES.put(R.id.guideline10, 8);
    }

    public ThemeSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }

    private ThemeSettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // No observable slots are used. The view arguments follow the parameter order of the base
        // constructor, not the slot order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) views[3]
            , (AppCompatImageView) views[4]
            , (AppCompatTextView) views[2]
            , (AppCompatRadioButton) views[5]
            , (Guideline) views[8]
            , (AppCompatRadioButton) views[6]
            , (AppCompatButton) views[7]
            , (View) views[1]
        );
        ((CardView) views[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The nonzero mask keeps hasPendingBindings true until the first pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding as clean.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The layout declares this variable but binds nothing from it.
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        }
        else {
            // Any id other than 1 is rejected with false.
            variableSet = false;
        }
        return variableSet;
    }

}
