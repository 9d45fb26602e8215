package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onepl.onplayer.R;

import app.dialogs.episode.PlayerControlModel;

/**
 * Binds the layout-television/ copy of dialog_next_episode.
 * Nothing is bound from the view model, so the only flag is the initial 0x2 set by the constructor.
 */
public class DialogNextEpisodeTelevisionBinding extends DetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the two buttons have no binding expressions and are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }

    // 0x1: view model set, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public DialogNextEpisodeTelevisionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogNextEpisodeTelevisionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a value of another type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((PlayerControlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PlayerControlModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed: the superclass gets a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
