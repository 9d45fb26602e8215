/*
 * Holds the back icon, the category list, the header row and the NavigationViewModel reference of
 * activity_series_categories, so callers can use any layout copy's binding through this type.
 * Subclasses pass their views in and decide in setViewModel how a model change is tracked and
 * redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series.NavigationViewModel;

/**
 * Abstract binding of activity_series_categories: the header row, its back icon and the list of
 * series categories. Every directory copy of the layout extends it.
 */
public abstract class ActivitySeriesCategoriesBinding extends ViewDataBinding {

    /** The view model set through variable id 1; null until the screen sets it. */
    public NavigationViewModel viewModel;

    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;

    public ActivitySeriesCategoriesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIcon, RecyclerView recyclerView, LinearLayout linearLayout) {
        // localFieldCount is the number of observables the subclass registers; the three view
        // fields are assigned once and are final.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
    }

    public abstract void setViewModel(NavigationViewModel viewModel);
}
