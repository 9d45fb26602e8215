/*
 * Binds a card with two buttons, two text views and a divider to a ProfilesViewModel and routes
 * the button taps to it. The constructor finds the views, creates a ClickHandler for each button
 * with source ids 1 and 2, sets bit 2 and requests a rebind. The first executeBindings pass then
 * attaches those handlers. onClick reads the current view model at tap time, so replacing it
 * through setVariable or setViewModel needs no listener rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.seriesdetails.base.ProfilesViewModel;
import callback.ClickHandler;

import com.onepl.onplayer.R;

public class CardButtonsBinding extends ButtonsBindingBase implements ClickHandler.Listener {
    /**
     * Maps the ids of views with no binding expression to their slots in the six-entry array from
     * mapBindings. Slots 0 to 2 are located through layout tags.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Starts with every bit set and is replaced with 2 in the constructor. setVariable adds bit 1,
     * and every access goes through this object's lock.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexById.put(R.id.appCompatTextView9, 3);
        viewIndexById.put(R.id.view, 4);
        viewIndexById.put(R.id.appCompatTextView10, 5);
    }

    public CardButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of view slots and must cover the largest index in viewIndexById,
        // which is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexById));
    }

    private CardButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]
                , (AppCompatButton) bindings[1], (AppCompatButton) bindings[2]
                , (View) bindings[4]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.secondButtonListener = new ClickHandler(this, 2);
        this.firstButtonListener = new ClickHandler(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any flag set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 is only set for the initial binding
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(firstButtonListener);
            this.secondButton.setOnClickListener(secondButtonListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean variableSet = true;

        // Only id 1 is accepted. Any other id changes nothing and returns false.
        if (1 == variableId) {
            viewModel = (ProfilesViewModel) var;
            synchronized (this) {
                dirtyFlags |= 1;
            }

            notifyPropertyChanged(1);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source ids match the ClickHandlers: 1 is firstButton and calls onCloseClick, 2 is
        // secondButton and calls deleteProfile. A tap before a view model is set does nothing.
        switch (sourceId) {
            case 1: {
                ProfilesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick(view);
                }
            }
            break;
            case 2: {
                ProfilesViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deleteProfile(view);
                }
            }
        }
    }

    public final View.OnClickListener secondButtonListener;
    public final View.OnClickListener firstButtonListener;

    @Override
    public void setViewModel(app.seriesdetails.base.ProfilesViewModel viewModel) {
        // Same path as variable id 1.
        setVariable(1, viewModel);
    }
}
