package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.sync.LiveCategoriesPresenter;
import callback.ClickHandler;

import com.onepl.onplayer.R;

/**
 * Binding of layout-ar/activity_live_categories. Dirty bits: 0x1 the presenter was replaced, 0x2 the
 * first pass, which attaches the two click listeners. Nothing is observed.
 */
public class ActivityLiveCategoriesArBinding extends CategoriesBinding implements ClickHandler.Listener {

    /**
     * Views without a binding expression, found by id; slots 0 to 2 are the root and the two tagged
     * buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_title, 3);
        sViewsWithIds.put(R.id.categories_recycler, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public ActivityLiveCategoriesArBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityLiveCategoriesArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.backButton.setTag(null);
        this.moreButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 1: back (onAddClick), 2: more (onMoreClicked)
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((LiveCategoriesPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveCategoriesPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the presenter at click time, so they are attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.moreButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        LiveCategoriesPresenter viewModel = this.viewModel;
        // A click while no presenter is set is dropped.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onAddClick(callbackArg_0);
                break;
            case 2:
                viewModel.onMoreClicked(callbackArg_0);
                break;
        }
    }
}
