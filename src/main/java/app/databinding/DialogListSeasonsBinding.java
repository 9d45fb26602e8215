/*
 * Maps the seasons dialog's root and its season list into two slots and hands the list to
 * SeasonsBinding. The constructor sets the first-pass bit and schedules a pass, the presenter
 * setter sets 0x1 without scheduling one, and executeBindings writes nothing and only zeroes the
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.onepl.onplayer.R;

import app.seriesdetails.ui.SeriesDetailsPresenter;

/**
 * Binds dialog_list_seasons (default directory only). The presenter is stored but nothing is bound
 * from it, so the only flag is the initial 0x2 set by the constructor.
 */
public class DialogListSeasonsBinding extends SeasonsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the season list has no binding expression and is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seasons_recycler, 1);
    }

    // 0x1: presenter set, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public DialogListSeasonsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the season list at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogListSeasonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first-pass bit keeps hasPendingBindings true until the pass requested below
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; a value of another type throws ClassCastException.
        if (1 == variableId) {
            setPresenter((SeriesDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(SeriesDetailsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The bit is set under the lock, but no pass is requested here; hasPendingBindings
            // reports it until executeBindings runs.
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
        // True after any setPresenter call or before the first pass; executeBindings returns it to
        // false.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
