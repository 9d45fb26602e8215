package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;

import app.live.sync.CategoryItemViewModel;
import callback.ClickHandler;

import com.onepl.onplayer.R;

/**
 * Binding of layout/live_category_item: the row shows viewModel.categoryIndex and
 * viewModel.name, and a click on it calls viewModel.onClick. Dirty bits: 0x1 categoryIndex, 0x2
 * name, 0x4 view model replaced, 0x8 first pass.
 */
public class LiveCategoryItemBindingImpl extends LiveCategoryItemBinding implements ClickHandler.Listener {

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public LiveCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All four views are tagged, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LiveCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.categoryButton.setTag(null);
        this.categoryNumber.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 (the value itself) marks the slot dirty.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = this.viewModel;
        String numberText = null;
        String nameText = null;

        // Masks: 0xd = index, view model, first pass; 0xe = name, view model, first pass.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> categoryIndex = viewModel != null ? viewModel.categoryIndex : null;
            updateRegistration(0, categoryIndex);
            if (categoryIndex != null) {
                // A missing index shows as 0.
                numberText = String.valueOf(ViewDataBinding.safeUnbox(categoryIndex.get()));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(1, name);
            if (name != null) {
                nameText = name.get();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            this.categoryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.categoryNumber, numberText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.categoryName, nameText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CategoryItemViewModel viewModel = this.viewModel;
        if (sourceId == 1 && viewModel != null) {
            viewModel.onClick(callbackArg_0);
        }
    }
}
