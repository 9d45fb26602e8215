/*
 * Binds a confirm dialog's two buttons to a ProfilesViewModel: firstButton calls onCloseClick and
 * secondButton calls deleteProfile. The view model is kept as a plain variable and nothing is
 * observed. executeBindings therefore has one job: attaching both click listeners on the first
 * pass, which is marked by bit 2 of dirtyFlags. Bit 1 records that the variable was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.onepl.onplayer.R;

import callback.ClickHandler;
import app.seriesdetails.base.ProfilesViewModel;

public class ConfirmDialogBinding extends ButtonsBindingBase implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatTextView9, 3);
        VIEW_IDS.put(R.id.view, 4);
        VIEW_IDS.put(R.id.appCompatTextView10, 5);
    }

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;
    public long dirtyFlags;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are registered, which is why onFieldChange returns false
        // for every source.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (View) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 here are the sourceIds onClick switches on: 1 closes, 2 deletes.
        this.confirmClickListener = new ClickHandler(this, 2);
        this.cancelClickListener = new ClickHandler(this, 1);
        // Only bit 2 remains set, so the first pass attaches the listeners.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        switch (sourceId) {
            case 1:
                // A click while no view model is set is ignored, here and in case 2.
                ProfilesViewModel profilesViewModel = this.viewModel;
                if (profilesViewModel != null) {
                    z = true;
                }
                if (z) {
                    profilesViewModel.onCloseClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                ProfilesViewModel profilesViewModel2 = this.viewModel;
                if (profilesViewModel2 != null) {
                    z = true;
                }
                if (z) {
                    profilesViewModel2.deleteProfile(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change during the pass
            // triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 alone does not reattach listeners; they read viewModel when clicked, so a new view
        // model takes effect without a rebind.
        if ((Long.valueOf(dirtyFlags & 2).longValue()) != 0) {
            this.firstButton.setOnClickListener(this.cancelClickListener);
            this.secondButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        if (1 != variableId) {
            return false;
        }
        // A value that is not a ProfilesViewModel throws ClassCastException; any other variable id
        // returns false with no change.
        this.viewModel = (ProfilesViewModel) data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public void setViewModel(app.seriesdetails.base.ProfilesViewModel viewModel) {
        // Same path as variable id 1.
        setVariable(1, viewModel);
    }
}
