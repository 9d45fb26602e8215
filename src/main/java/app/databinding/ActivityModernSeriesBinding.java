/*
 * Holds the views and the view model reference shared by every activity_modern_series binding, so
 * code that finds views or sets the model can work through this type whichever layout copy was
 * inflated. Subclasses pass their views in through the constructor and supply setViewModel, which
 * decides how a model change is tracked and redrawn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series.ui.SearchViewModel;

/**
 * Abstract binding of activity_modern_series: the header with back, search and filter, the search
 * input, the category column and the series grid. The two containers exist only in the television
 * copies; the phone copies pass null for them. Every directory copy extends it.
 */
public abstract class ActivityModernSeriesBinding extends ViewDataBinding {

    /** The view model set through variable id 1; null until the screen sets it. */
    public SearchViewModel viewModel;

    public final ImageView backButton;
    public final LinearLayout searchContainer;
    public final RecyclerView categoriesRecycler;
    public final LinearLayout linearLayout;
    public final ImageView searchIcon;
    public final LinearLayout sortContainer;
    public final AppCompatEditText searchEditText;
    public final RecyclerView seriesRecycler;

    public ActivityModernSeriesBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            LinearLayout searchContainer, RecyclerView categoriesRecycler, LinearLayout linearLayout,
            ImageView searchIcon, LinearLayout sortContainer, AppCompatEditText searchEditText,
            RecyclerView seriesRecycler) {
        // localFieldCount is the number of observables the subclass registers; every view field is
        // assigned once here and never changes.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        this.categoriesRecycler = categoriesRecycler;
        this.linearLayout = linearLayout;
        this.searchIcon = searchIcon;
        this.sortContainer = sortContainer;
        this.searchEditText = searchEditText;
        this.seriesRecycler = seriesRecycler;
    }

    /**
     * Implementations store the model. The television binding also sets its view model dirty bit
     * and requests a rebind.
     */
    public abstract void setViewModel(SearchViewModel viewModel);
}
