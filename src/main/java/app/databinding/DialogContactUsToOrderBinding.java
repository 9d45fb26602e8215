/*
 * Maps the dialog's card root and four child views into five slots and hands the children to
 * ContactUsToOrderBinding. Pending work is a long of dirty bits guarded by the binding's own lock:
 * the constructor sets the first-pass bit 0x2 and schedules a pass, and hasPendingBindings stays
 * true until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialog.HomePresenter;

/**
 * Contact-us-to-order dialog (layout): a title, a divider, the message and the button that closes
 * the dialog (the dialog wires it). Nothing is bound from the presenter, so a pass only clears the
 * flags.
 */
public class DialogContactUsToOrderBinding extends ContactUsToOrderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the parent constructor's order: title, divider, message, button.
        sViewsWithIds.put(R.id.appCompatTextView10, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.appCompatTextView9, 3);
        sViewsWithIds.put(R.id.order_button, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogContactUsToOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogContactUsToOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[4]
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
        // Id 1 is the presenter; a value of another type throws ClassCastException, and other ids
        // return false.
        if (1 == variableId) {
            setPresenter((HomePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
        // Nothing in the layout reads the presenter, so no pass is scheduled.
        this.presenter = presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets zero local fields, so no change ever arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
