/*
 * Binds a locale selector's card, title, radio group, Arabic and English radio buttons and submit
 * button through LanguageBaseBinding, and writes no values to them. The constructor flags a
 * pending pass, executeBindings resets dirtyFlags, and setVariable type-checks id 1 as an
 * AuthPresenter.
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

import app.session.AuthPresenter;
import com.onepl.onplayer.R;

@SuppressWarnings({"UnusedAssignment", "unchecked"})
public class LocaleSelectorBinding extends LanguageBaseBinding {
    // Slot 1 is the title, 2 the radio group, 3 and 4 the radio buttons and 5 submit. Slot 0 is
    // the root CardView read in the constructor.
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

    public LocaleSelectorBinding(DataBindingComponent bindingComponent, View view) {
        // The array holds six entries, indexes 0 to 5, matching the highest slot in
        // VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private LocaleSelectorBinding(DataBindingComponent bindingComponent, View view, Object[] designWithIds) {
        // Argument order follows the superclass parameters, not slot order: title, Arabic,
        // English, group, submit.
        super(bindingComponent, view, 0, (AppCompatTextView) designWithIds[1],
                (AppCompatRadioButton) designWithIds[3], (AppCompatRadioButton) designWithIds[4],
                (RadioGroup) designWithIds[2], (AppCompatButton) designWithIds[5]);
        ((CardView) designWithIds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with 2 so a single pending pass is reported.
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
        synchronized (this) {
            // The field is copied under the lock and tested afterwards.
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
            // Null passes the cast. Any object that is not an AuthPresenter throws
            // ClassCastException.
            case 1:
                AuthPresenter viewModel = (AuthPresenter) variable;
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
