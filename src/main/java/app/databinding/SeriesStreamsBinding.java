/*
 * Declares the views of the series list screen for the concrete binding of each directory copy of
 * the layout. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding and keeps the six views in final fields. Setting the SeriesStreamsViewModel is
 * left to each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.series2.SeriesStreamsViewModel;

/**
 * Abstract binding of activity_series_streams: back, search and sort icons, the header row with
 * the search input, and the list of a category's series. Every directory copy extends it.
 */
public abstract class SeriesStreamsBinding extends ViewDataBinding {

    /** The view model set through variable id 1; null until the screen sets it. */
    public SeriesStreamsViewModel viewModel;

    public final ImageView backButton;
    public final LinearLayout linearLayout;
    public final ImageView searchButton;
    public final AppCompatEditText searchEditText;
    public final ImageView sortButton;
    public final RecyclerView streamsRecycler;

    public SeriesStreamsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            LinearLayout linearLayout, ImageView searchButton, AppCompatEditText searchEditText,
            ImageView sortButton, RecyclerView streamsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.linearLayout = linearLayout;
        this.searchButton = searchButton;
        this.searchEditText = searchEditText;
        this.sortButton = sortButton;
        this.streamsRecycler = streamsRecycler;
    }

    /**
     * Abstract here; each concrete binding decides how the value reaches the viewModel field and
     * whether a rebind follows.
     */
    public abstract void setViewModel(SeriesStreamsViewModel viewModel);
}
