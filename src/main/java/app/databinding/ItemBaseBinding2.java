/*
 * Lets season rows from every layout copy be handled through one type that exposes the card and a
 * CategoryItemViewModel field. Concrete copies implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialogs.season.CategoryItemViewModel;

/**
 * Abstract binding of season_list_item: one season row of the season picker. Every directory copy
 * of the layout extends it; SeasonsAdapter sets the row's model through setViewModel.
 */
public abstract class ItemBaseBinding2 extends ViewDataBinding {

    /** The season card; its click goes to the view model in the default copies. */
    public final CardView cardView;

    /** The row's model, set through variable id 1. */
    public CategoryItemViewModel viewModel;

    public ItemBaseBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardView) {
        // localFieldCount sizes the parent's observer slots, so it must cover every local id that
        // a subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(CategoryItemViewModel viewModel);
}
