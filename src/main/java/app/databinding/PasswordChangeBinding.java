/*
 * Binds a password change dialog whose views are handed to DialogFormBinding: a title, a divider,
 * three password inputs, and save and cancel buttons. No data is bound to them. dirtyFlags only
 * records whether the first, empty pass has run, so hasPendingBindings is true from construction
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.onepl.onplayer.R;

import app.dialog.model.SettingsViewModel;

public class PasswordChangeBinding extends DialogFormBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // The seven mapped views fill slots 1 to 7; slot 0 is read as the root CardView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appCompatTextView11, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.current_password, 3);
        VIEW_IDS.put(R.id.new_password, 4);
        VIEW_IDS.put(R.id.password_confirmation, 5);
        VIEW_IDS.put(R.id.save, 6);
        VIEW_IDS.put(R.id.cancel, 7);
    }

    public long dirtyFlags;

    public PasswordChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // The views are looked up once and shared by the super call and the body.
    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so onFieldChange has nothing to handle.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[7],
                (AppCompatEditText) bindings[3],
                (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5],
                (AppCompatButton) bindings[6],
                (View) bindings[2]
        );
        this.dirtyFlags = -1L;
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Bit 2 marks the first pass as still pending.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int viewModelId, Object data) {
        // Other variable ids return false so the caller knows they were not accepted.
        if (1 != viewModelId) {
            return false;
        }
        // The layout binds nothing from the variable; the cast only checks its type.
        SettingsViewModel viewModel = (SettingsViewModel) data;
        return true;
    }
}
