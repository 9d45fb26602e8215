/*
 * Maps a card dialog's root and five child views into six slots and hands the children to
 * FormBaseBinding2 in the order its constructor takes them. Pending work is a long of dirty bits
 * guarded by the binding's own lock: the constructor sets 0x2 and schedules a pass, and
 * executeBindings zeroes the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialog.HomePresenter;

/**
 * App password dialog of the home menu (layout): a title, a divider, a message, the password input and the submit button. No
 * field is observed and the HomePresenter variable is not read, so a pass only clears the flags.
 */
public class DialogHomePasswordVerificationBinding extends FormBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.appCompatTextView10, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    /**
     * Starts with all bits set; the constructor replaces this with 0x2 before the first pass.
     */
    public long mDirtyFlags = -1L;

    public DialogHomePasswordVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the card root at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogHomePasswordVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3
        // (appCompatTextView10) first, then slot 1 (appCompatTextView9), slot 4, slot 5, and slot
        // 2 (view) last.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (EditText) bindings[4]
                , (AppCompatButton) bindings[5]
                , (View) bindings[2]
                );
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 returns true even though the value is dropped; any other id returns false.
        if (1 == variableId) {
            // the layout binds nothing from the variable; only its type is checked
            HomePresenter viewModel = (HomePresenter) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
