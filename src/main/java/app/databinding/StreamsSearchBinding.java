/*
 * Abstract binding for a streams search screen. It holds a MoviesViewModel state field and seven
 * views: back and sort icons, linear layouts for search and sort, a search text input, and two
 * recycler views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.rx.MoviesViewModel;

public abstract class StreamsSearchBinding extends ViewDataBinding {

    public MoviesViewModel state;

    public final ImageView backButton;
    public final LinearLayout searchContainer;
    public final RecyclerView categoriesList;
    public final ImageView sortButton;
    public final LinearLayout sortContainer;
    public final AppCompatEditText searchInput;
    public final RecyclerView streamsList;

    public StreamsSearchBinding(Object bindingComponent, View root, int localFieldCount, final ImageView backButton, final LinearLayout searchContainer, final RecyclerView streamsRecycler, final LinearLayout linearLayout, final ImageView sortButton, final LinearLayout sortContainer, final AppCompatEditText searchInput, final RecyclerView resultsRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchContainer = searchContainer;
        // The parameter and field names differ: streamsRecycler is stored as categoriesList and
        // resultsRecycler as streamsList.
        this.categoriesList = streamsRecycler;
        this.sortButton = sortButton;
        this.sortContainer = sortContainer;
        this.searchInput = searchInput;
        this.streamsList = resultsRecycler;
    }
}
