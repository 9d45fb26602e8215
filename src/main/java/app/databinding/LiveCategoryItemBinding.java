/*
 * Declares what the category-row bindings share: three row views and an optional
 * CategoryItemViewModel. The constructor passes the component, the root and the count of observed
 * fields to ViewDataBinding, then stores the three views it is given; they are final and set once.
 * Subclasses implement setViewModel, and callers supply the model through it.
 */
package app.databinding;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.live.sync.CategoryItemViewModel;

/**
 * Base of the four live_category_item bindings: one focusable row (categoryButton) showing the
 * category's number and name. The row's click goes to CategoryItemViewModel.onClick. The mapper
 * returns LiveCategoryItemBindingImpl for the default directory.
 */
public abstract class LiveCategoryItemBinding extends ViewDataBinding {

    /**
     * The platform level, as the data-binding runtime keeps it (ViewDataBinding.SDK_INT); the
     * adapter reads it before inflating.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    @NonNull
    public final LinearLayout categoryButton;
    @NonNull
    public final AppCompatTextView categoryNumber;
    @NonNull
    public final AppCompatTextView categoryName;
    /**
     * Stays null until a subclass's setViewModel stores a model; nothing in this class reads it.
     */
    @Nullable
    public CategoryItemViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * in the three views, already cast.
     */
    public LiveCategoryItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout categoryButton, AppCompatTextView categoryNumber, AppCompatTextView categoryName) {
        super(bindingComponent, root, localFieldCount);
        this.categoryButton = categoryButton;
        this.categoryNumber = categoryNumber;
        this.categoryName = categoryName;
    }

    public abstract void setViewModel(@Nullable CategoryItemViewModel viewModel);
}
