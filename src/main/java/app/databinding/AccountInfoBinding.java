/*
 * Binds the account-details layout. The constructor finds its twenty views by id through
 * mapBindings, hands them to the base binding, registers itself on the root view and schedules a
 * first bind. No view data is pushed from here: executeBindings just clears the dirty bits, so
 * after the first pass hasPendingBindings reports false until a bit is set again. setVariable
 * accepts variable id 1 as an AccountInfoViewModel and refuses every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.AccountInfoViewModel;

import com.onepl.onplayer.R;

public class AccountInfoBinding extends DetailsBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not listed
     * here; it holds the root layout, which is cast to ConstraintLayout below, so there are 20
     * slots in all (0 to 19).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.linearLayout, 1);
        viewIdMap.put(R.id.time, 2);
        viewIdMap.put(R.id.date, 3);
        viewIdMap.put(R.id.appCompatTextView, 4);
        viewIdMap.put(R.id.appCompatTextView2, 5);
        viewIdMap.put(R.id.username, 6);
        viewIdMap.put(R.id.appCompatTextView3, 7);
        viewIdMap.put(R.id.account_status, 8);
        viewIdMap.put(R.id.appCompatTextView4, 9);
        viewIdMap.put(R.id.expiration_date, 10);
        viewIdMap.put(R.id.appCompatTextView5, 11);
        viewIdMap.put(R.id.is_trial, 12);
        viewIdMap.put(R.id.appCompatTextView6, 13);
        viewIdMap.put(R.id.active_connections, 14);
        viewIdMap.put(R.id.appCompatTextView7, 15);
        viewIdMap.put(R.id.created_at, 16);
        viewIdMap.put(R.id.appCompatTextView8, 17);
        viewIdMap.put(R.id.max_allowed_connections, 18);
        viewIdMap.put(R.id.guideline3, 19);
    }

    /**
     * Bit set of work still to bind. It starts at -1 (every bit set), the constructor narrows it
     * to 0x2 for the initial bind, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public AccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 passed here must stay one more than the highest slot in viewIdMap (19), or
        // mapping a view to that slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[17],
            (AppCompatTextView) bindings[16],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[10],
            (Guideline) bindings[19],
            (AppCompatTextView) bindings[12],
            (LinearLayout) bindings[1],
            null,
            null,
            (AppCompatTextView) bindings[18],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // binding again from the root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // Schedules executeBindings instead of running it now. Until it runs, dirtyFlags stays 0x2
        // and hasPendingBindings returns true.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change can ask for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognized, and the cast throws ClassCastException if a non-null
        // object of another type is passed. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (1 == variableId) {

            AccountInfoViewModel viewModel = (AccountInfoViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
