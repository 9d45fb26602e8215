/*
 * Holds the views of a card layout (two text views, a password EditText, a submit button and a
 * plain view) for the FormBaseBinding2 base, with no data expressions. It registers nothing, so a
 * binding pass only clears its single pending bit, and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.onepl.onplayer.R;

import app.dialog.HomePresenter;

public class LoginBinding2 extends FormBaseBinding2 {

    /**
     * Slots 1 to 5 are found by id; slot 0 is the root CardView.
     */
    public static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.appCompatTextView9, 1);
        viewIndexById.put(R.id.view, 2);
        viewIndexById.put(R.id.appCompatTextView10, 3);
        viewIndexById.put(R.id.password, 4);
        viewIndexById.put(R.id.submit, 5);
    }

    public long dirtyFlags = -1L;


    public LoginBinding2(final DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 6, null, viewIndexById));
    }

    private LoginBinding2(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {

        // A local field count of 0 means nothing is registered. The base takes the views in its
        // own order, with slot 3 before slot 1 and slot 2 last.
        super(_bindingComponent, root, 0
                        
                        
                        , (AppCompatTextView) bindings[3]
        
                        , (AppCompatTextView) bindings[1]
        
                        , (EditText) bindings[4]
        
                        , (AppCompatButton) bindings[5]
        
                        , (View) bindings[2]
        
                );
        final CardView rootCard = (CardView) bindings[0];
        rootCard.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // This 0x2 bit is the only one ever set; it keeps hasPendingBindings true until the
            // first pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is accepted and returns true; any other id returns false.
        if (1 == variableId) {
            // the variable is declared by the layout but bound to no view
            HomePresenter viewModel = (HomePresenter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }
}
