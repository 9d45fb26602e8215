/*
 * Declares the views of the movie list screen for the concrete binding of each directory copy of
 * the layout. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding and keeps the six views in final fields. Each subclass implements setViewModel
 * for the SearchViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.movies.SearchViewModel;

/**
 * Abstract binding of activity_movie_streams: back, search and sort buttons, the search row with
 * its input, and the list of movies. Every directory copy of the layout extends it.
 */
public abstract class MovieStreamsBinding extends ViewDataBinding {

    /** The view model set through variable id 1; null until the screen sets it. */
    public SearchViewModel viewModel;

    public final ImageView backButton;
    public final LinearLayout searchContainer;
    public final ImageView searchButton;
    public final AppCompatEditText searchInput;
    public final ImageView sortButton;
    public final RecyclerView streamsRecycler;

    public MovieStreamsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton,
            LinearLayout searchContainer, ImageView searchButton, AppCompatEditText searchInput,
            ImageView sortButton, RecyclerView streamsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.sortButton = sortButton;
        this.streamsRecycler = streamsRecycler;
    }

    /**
     * Abstract here; each concrete binding decides how the value reaches the viewModel field and
     * what rebind follows.
     */
    public abstract void setViewModel(SearchViewModel viewModel);
}
