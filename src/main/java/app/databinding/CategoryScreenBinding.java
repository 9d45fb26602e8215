/*
 * Binds the movie categories screen: two layouts forward taps to the presenter, the first to
 * onRefreshClick and the second to onMoreClicked. Both listeners are fixed at construction and
 * attached once on the initial pass. Setting the presenter only marks bit 0x1 and requests a
 * rebind, since each tap reads the presenter when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.onepl.onplayer.R;

public class CategoryScreenBinding extends MovieCategoriesBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps layout ids to array slots, so mapBindings also collects these views,
        // which have ids but no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.categories_recycler, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public CategoryScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: 0 to 2 are the tagged root and the two clickable layouts, and 3 to 5
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CategoryScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Ids 1 and 2 given to the handlers are the values onClick matches to tell the two layouts
        // apart.
        mCallback2 = new ClickHandler(this, 2);
        synchronized(this) {
            // Only the constant bit 0x2 is set, so the first pass attaches both listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the presenter, is accepted; other ids return false.
        if (1 == variableId) {
            this.presenter = (app.movies.categories.MovieCategoriesPresenter) variable;
            synchronized(this) {
                // Bit 0x1 is outside the 0x2 mask checked in executeBindings, so a new presenter
                // triggers a pass that changes no view.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(app.movies.categories.MovieCategoriesPresenter presenter) {
        // Routes through setVariable so both entry points set the same bit.
        setVariable(1, presenter);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int __on_click_id, android.view.View callbackArg_0) {
        if (__on_click_id == 1) {

            // The presenter is read at tap time, so one set after construction is used without
            // re-attaching listeners. A tap with no presenter set does nothing.
            app.movies.categories.MovieCategoriesPresenter presenter = this.presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onRefreshClick(callbackArg_0);
            }
        }
        else if (__on_click_id == 2) {

            app.movies.categories.MovieCategoriesPresenter presenter1 = this.presenter;
            boolean presenter1JavaLangObjectNull = false;
            presenter1JavaLangObjectNull = (presenter1) != (null);
            if (presenter1JavaLangObjectNull) {
                presenter1.onMoreClicked(callbackArg_0);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
