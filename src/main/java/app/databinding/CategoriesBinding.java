/*
 * Keeps the header buttons, title and category list of the live categories screen as final fields,
 * with the presenter as the one mutable field; each concrete layout binding supplies setViewModel
 * and hands the views in through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.live.sync.LiveCategoriesPresenter;

/**
 * Base of the four activity_live_categories bindings: a header with a back button, the screen
 * title and a more button, above the list of categories. The presenter is the one variable
 * (id 1); the back button calls its onAddClick and the more button its onMoreClicked.
 */
public abstract class CategoriesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until a subclass's setViewModel stores a presenter.
     */
    @Nullable
    public LiveCategoriesPresenter viewModel;

    /**
     * All four views are stored as passed, so a subclass must hand them over in this parameter
     * order: back, more, title, list.
     */
    public CategoriesBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backButton, AppCompatImageView moreButton, AppCompatTextView titleText,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable LiveCategoriesPresenter viewModel);
}
