/*
 * Maps an account-details layout into the view fields of the base binding, but binds no data. The
 * constructor marks the binding as pending and requests a rebind. executeBindings then only clears
 * the dirty mask. The one variable the layout declares (id 1) is accepted but not stored, and no
 * observable fields are registered, so nothing later makes the binding dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.account.AccountInfoViewModel;

import com.onepl.onplayer.R;

public class AccountInfoBinding2 extends DetailsBaseBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * the root, so the ids take slots 1 to 19 and the array size passed below is 20.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    /**
     * Bit mask of pending binding work, guarded by this object's lock. The constructor replaces
     * the initial all-ones value with 2 (bit 0x2), and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES.put(R.id.linearLayout, 1);
        VIEW_INDICES.put(R.id.time, 2);
        VIEW_INDICES.put(R.id.date, 3);
        VIEW_INDICES.put(R.id.appCompatTextView, 4);
        VIEW_INDICES.put(R.id.appCompatTextView2, 5);
        VIEW_INDICES.put(R.id.username, 6);
        VIEW_INDICES.put(R.id.appCompatTextView3, 7);
        VIEW_INDICES.put(R.id.account_status, 8);
        VIEW_INDICES.put(R.id.appCompatTextView4, 9);
        VIEW_INDICES.put(R.id.expiration_date, 10);
        VIEW_INDICES.put(R.id.appCompatTextView5, 11);
        VIEW_INDICES.put(R.id.is_trial, 12);
        VIEW_INDICES.put(R.id.appCompatTextView6, 13);
        VIEW_INDICES.put(R.id.active_connections, 14);
        VIEW_INDICES.put(R.id.appCompatTextView7, 15);
        VIEW_INDICES.put(R.id.created_at, 16);
        VIEW_INDICES.put(R.id.appCompatTextView8, 17);
        VIEW_INDICES.put(R.id.max_allowed_connections, 18);
        VIEW_INDICES.put(R.id.guideline3, 19);
    }

    public AccountInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and stores each view listed in VIEW_INDICES
        // at its mapped slot. The null argument means the layout has no included layouts to
        // resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_INDICES));
    }

    private AccountInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 is the number of observable slots this binding uses. The cast slots are passed in
        // the parameter order of the base constructor, and two of its view parameters receive
        // null.
        super(bindingComponent, root, 0
            , (AppCompatTextView) views[8]
            , (AppCompatTextView) views[14]
            , (AppCompatTextView) views[4]
            , (AppCompatTextView) views[5]
            , (AppCompatTextView) views[7]
            , (AppCompatTextView) views[9]
            , (AppCompatTextView) views[11]
            , (AppCompatTextView) views[13]
            , (AppCompatTextView) views[15]
            , (AppCompatTextView) views[17]
            , (AppCompatTextView) views[16]
            , (AppCompatTextView) views[3]
            , (AppCompatTextView) views[10]
            , (Guideline) views[19]
            , (AppCompatTextView) views[12]
            , (LinearLayout) views[1]
            , null
            , null
            , (AppCompatTextView) views[18]
            , (AppCompatTextView) views[2]
            , (AppCompatTextView) views[6]
        );
        ((ConstraintLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting a nonzero mask before requestRebind makes hasPendingBindings report true
            // until the first pass runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Here that means only from construction until the first
        // executeBindings.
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
        // No observable is ever registered, so no change can be reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for variable id 1, which tells the caller that the id belongs to this
        // layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // The layout declares this variable but binds nothing from it.
            AccountInfoViewModel viewModel = (AccountInfoViewModel) variable;
        }
        else {
            // Any other id is rejected with false, and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }

}
