/*
 * Binds a card layout with two buttons to a ProfilesViewModel and sends each button's click to a
 * view-model action. The constructor maps the inflated views, creates ClickHandler listeners
 * numbered 1 and 2, marks the first pass pending and requests a rebind. executeBindings then
 * attaches both listeners once. Clicks come back through onClick, which reads viewModel at click
 * time, so the view model can be set or replaced after the listeners are attached. mDirtyFlags is
 * read and written only under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.seriesdetails.base.ProfilesViewModel;

import com.onepl.onplayer.R;

public class ButtonsBinding extends ButtonsBindingBase implements ClickHandler.Listener {

    /**
     * Maps the layout ids of views that carry no binding tag to their slots in the bindings array;
     * slots 0 to 2 are found through tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView9, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.appCompatTextView10, 5);
    }
    // listeners
    @NonNull
    public final android.view.View.OnClickListener secondClickListener;

    @NonNull
    public final android.view.View.OnClickListener firstClickListener;

    // 0x1: view model set, 0x2: click listeners not yet attached
    public long mDirtyFlags = -1L;

    public ButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the card, 1 and 2 are the buttons, and 3 to 5 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (View) bindings[4]);

        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        androidx.cardview.widget.CardView container = (CardView) bindings[0];
        container.setTag(null);

        // Registers this binding on the root view
        root.setTag(R.id.dataBinding, this);

        // The numbers 2 and 1 are the ids that onClick switches on: 1 calls onCloseClick and 2
        // calls deleteProfile.
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 so only the listener bit is pending; the requested rebind runs
        // executeBindings, which attaches both listeners.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean valueSet = true;
        // Only id 1 is accepted; any other id returns false, so the caller knows the layout has no
        // such variable. A value that is not a ProfilesViewModel throws ClassCastException, while
        // null is stored as is.
        if (1 == variableId) {
            this.viewModel = (ProfilesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            valueSet = false;
        }
        return valueSet;
    }

    @Override
    public boolean onFieldChange(@NonNull int indexVariableID, Object indexFieldChanged, int innerVariableID) {
        return false;
    }


    @Override
    public final void onClick(int innerVariableID, @NonNull android.view.View view) {
        // The view model is copied to a local before the null check, so the call uses the
        // reference that was checked; with no view model set, the click is dropped.
        switch (innerVariableID) {
            case 2: {
                ProfilesViewModel profilesViewModel = this.viewModel;
                boolean ViewModelNotNull = (profilesViewModel != null);
                if (ViewModelNotNull) {
                    profilesViewModel.deleteProfile(view);
                }
                break;
            }
            case 1: {
                ProfilesViewModel profilesViewModel = this.viewModel;
                boolean ViewModelNotNull = (profilesViewModel != null);
                if (ViewModelNotNull) {
                    profilesViewModel.onCloseClick(view);
                }
                break;
            }
        }
    }

    /* Executes the Bindings */
    @Override
    public void executeBindings() {
        // Copies and clears the flags together under the lock, so a change made while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 0x2 is set only in the constructor, so the listeners are set once. A later
        // view-model change (bit 0x1) leaves them alone because the handlers look up viewModel on
        // each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);

            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.seriesdetails.base.ProfilesViewModel viewModel) {
        // Same path as variable id 1.
        setVariable(1, viewModel);
    }
}
