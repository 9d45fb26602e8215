/*
 * Binds a theme choice dialog whose views are handed to RadioButtonsBindingBase: a title, two
 * images, classic and modern radio buttons, a save button, a guideline and a divider. No data is
 * bound to them. dirtyFlags only tracks the one empty first pass, so hasPendingBindings is true
 * until executeBindings runs once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.onepl.onplayer.R;

import app.dialog.model.SettingsViewModel;

public class ThemeSelectionBinding extends RadioButtonsBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1 to 8 of the mapBindings array come from these ids; slot 0 is the root CardView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view, 1);
        VIEW_IDS.put(R.id.appCompatTextView18, 2);
        VIEW_IDS.put(R.id.appCompatImageView5, 3);
        VIEW_IDS.put(R.id.appCompatImageView6, 4);
        VIEW_IDS.put(R.id.classic_radio_button, 5);
        VIEW_IDS.put(R.id.modern_radio_button, 6);
        VIEW_IDS.put(R.id.save, 7);
        VIEW_IDS.put(R.id.guideline10, 8);
    }

    public long dirtyFlags;

    public ThemeSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private ThemeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, which is why onFieldChange returns false for every
        // source.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatRadioButton) bindings[5],

                (Guideline) bindings[8],
                (AppCompatRadioButton) bindings[6],
                (AppCompatButton) bindings[7],
                (View) bindings[1]
        );
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Bit 2 marks the pending first pass.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; the pass only clears the flags, so hasPendingBindings
            // turns false.
            dirtyFlags = 0L;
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

    @Override
    public boolean setVariable(int viewModelId, Object data) {
        // Ids other than 1 return false; id 1 is accepted for any SettingsViewModel, including
        // null.
        if (1 != viewModelId) {
            return false;
        }
        // The layout binds nothing from the variable; the cast only checks its type.
        SettingsViewModel viewModel = (SettingsViewModel) data;
        return true;
    }
}
