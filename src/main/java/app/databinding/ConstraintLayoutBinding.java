/*
 * Binds a ConstraintLayout-rooted layout that shows no bound values. setVariable accepts a
 * SeriesCategoriesViewModel under id 1, and executeBindings just clears the pending flag. The
 * constructor maps the root view, tags it with this binding and requests one rebind, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.series.viewmodel.SeriesCategoriesViewModel;

import com.onepl.onplayer.R;

public class ConstraintLayoutBinding extends BaseDataBinding  {
    
    public long mDirtyFlags = -1L;

    public ConstraintLayoutBinding(DataBindingComponent _bindingComponent,
            View _root) {
        // A count of 1 gives a one-slot array with the root at index 0, and no view ids need
        // mapping.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    // the views are mapped once and then handed to the super constructor
    private ConstraintLayoutBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 marks the first bind as pending until executeBindings resets the flags
                // to 0.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observables, so no field change can make it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                // accepted, but no view of this layout is bound to it
                SeriesCategoriesViewModel categoriesModel = (SeriesCategoriesViewModel) variable;
                return true;
        }
        return false;
    }
    
}
