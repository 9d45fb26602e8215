/*
 * Binds a locale dialog's card, title, radio group, two radio buttons and submit button through
 * the superclass, with no data flowing into them. The constructor schedules a first pass,
 * executeBindings only clears dirtyFlags, and setVariable checks that id 1 carries a
 * SettingsViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dialog.model.SettingsViewModel;
import com.onepl.onplayer.R;

@SuppressWarnings({"UnusedAssignment", "unchecked"})
public class LocaleDialogBinding extends SortOptionsBaseBinding {
    // Slot 0, the root CardView, is not keyed here. The constructor still reads it and clears its
    // tag.
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appCompatTextView11, 1);
        VIEWS_WITH_IDS.put(R.id.radioGroup, 2);
        VIEWS_WITH_IDS.put(R.id.radio_arabic, 3);
        VIEWS_WITH_IDS.put(R.id.radio_english, 4);
        VIEWS_WITH_IDS.put(R.id.submit, 5);
    }

    public long dirtyFlags = -1;

    public LocaleDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots, 0 to 5. A view whose type differs from its cast in the constructor throws
        // ClassCastException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private LocaleDialogBinding(DataBindingComponent bindingComponent, View view, Object[] designWithIds) {
        super(bindingComponent, view, 0, (AppCompatTextView) designWithIds[1],
                (AppCompatRadioButton) designWithIds[3], (AppCompatRadioButton) designWithIds[4],
                (RadioGroup) designWithIds[2], (AppCompatButton) designWithIds[5]);
        ((CardView) designWithIds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 makes hasPendingBindings report true until executeBindings runs.
            dirtyFlags = 2;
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
        final long dirtyFlags;
        // Only the read is locked. The comparison uses the snapshot, so a change arriving right
        // after still counts in the next call.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
        }
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A value that is neither null nor a SettingsViewModel throws ClassCastException.
            // Other ids return false.
            case 1:
                SettingsViewModel viewModel = (SettingsViewModel) variable;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int index, final Object view, final int dataId) {
        return false;
    }

}
