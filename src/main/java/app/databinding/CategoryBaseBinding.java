/*
 * Gives every copy of a category item layout the same two views and item model field, so the
 * adapter can bind any copy through this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.categories.CategoryItemModel;

/**
 * Abstract binding of modern_series_category_item: the category title on a card whose background
 * the screen recolours for the normal, focused and selected states. Every directory copy extends
 * it.
 */
public abstract class CategoryBaseBinding extends ViewDataBinding {

    /** The item model set through variable id 1; null until the adapter sets it. */
    public CategoryItemModel itemModel;

    public final AppCompatTextView titleText;
    public final CardView layout;

    /**
     * The title comes before the card in the parameter list; both are stored as passed.
     */
    public CategoryBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText,
            CardView layout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.layout = layout;
    }

    /**
     * Each copy supplies its own setter for the item model.
     */
    public abstract void setItemModel(CategoryItemModel itemModel);
}
