/*
 * Receives loaded movies from an RxJava stream and publishes them to SearchViewModel. Kind 0 takes
 * a category with its movies, sorts them by viewModel.sortBy and uses the category name as the
 * title. Kind 1 sorts a plain list the same way and titles it with the word_all string. Kinds 2
 * and 3 publish the favourites and recently viewed lists in the order received. Every kind hides
 * the navigator's loading indicator; with no navigator, the title for kinds 1 to 3 becomes null.
 */
package app.ui.movies;

import androidx.databinding.ObservableField;

import app.local.LocalMovie;
import app.local.LocalMovieCategoryWithLocalMovies;

import kotlin.collections.CollectionsKt;

import com.onepl.onplayer.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Publishes loaded movies to the view model, sorted by the selected order, together with a title.
 * Kind 0 handles a category, kind 1 all movies, kind 2 favourites and kind 3 recently viewed movies.
 */
public final class StreamListUpdater implements Consumer {
    /**
     * 0 for a category, 1 for all movies, 2 for favourites, and any other value for recently
     * viewed.
     */
    public final int kind;
    public final SearchViewModel viewModel;

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                {
                    LocalMovieCategoryWithLocalMovies categoryWithMovies = (LocalMovieCategoryWithLocalMovies) object;
                    MovieStreamsView streamsView = viewModel.getNavigator();
                    if (streamsView != null) {
                        streamsView.hideLoading();
                    }
                    // An empty category publishes nothing and leaves the title unchanged, though
                    // loading is still hidden.
                    if (!categoryWithMovies.localMovies.isEmpty()) {
                        // Stays empty when sortBy has an ordinal above 4, in which case an empty
                        // list is published.
                        List<LocalMovie> sortedMovies = new ArrayList<>();
                        // Ordinal 0 sorts newest added first and 2 sorts by name ascending; 1, 3
                        // and 4 use the comparators named. sortedWith returns a new list and
                        // leaves the category's own list unchanged.
                        switch (viewModel.sortBy.ordinal()) {
                            case 0:
                                sortedMovies = CollectionsKt.sortedWith(categoryWithMovies.localMovies, new ReverseFieldComparator<>());
                                break;
                            case 1:
                                sortedMovies = CollectionsKt.sortedWith(categoryWithMovies.localMovies, new OldestFirstComparator<>());
                                break;
                            case 2:
                                sortedMovies = CollectionsKt.sortedWith(categoryWithMovies.localMovies, new FieldComparator<>());
                                break;
                            case 3:
                                sortedMovies = CollectionsKt.sortedWith(categoryWithMovies.localMovies, new ReverseNameComparator<>());
                                break;
                            case 4:
                                sortedMovies = CollectionsKt.sortedWith(categoryWithMovies.localMovies, new RatingComparator<>());
                                break;
                        }
                        viewModel.movies.setValue(sortedMovies);
                        viewModel.query.set(categoryWithMovies.localMovieCategory.categoryName);
                    }
                    return;
                }
            case 1:
                {
                    List<LocalMovie> streams = (List<LocalMovie>) object;
                    List<LocalMovie> moviesList = new ArrayList<>();
                    // Uses the same ordinal mapping as kind 0, written as an if chain; here an
                    // empty input still publishes an empty list and sets the title.
                    int sortOrder = viewModel.sortBy.ordinal();

                    if (sortOrder == 0) {
                        moviesList = CollectionsKt.sortedWith(streams, new ReverseFieldComparator<>());
                    } else if (sortOrder == 1) {
                        moviesList = CollectionsKt.sortedWith(streams, new OldestFirstComparator<>());
                    } else if (sortOrder == 2) {
                        moviesList = CollectionsKt.sortedWith(streams, new FieldComparator<>());
                    } else if (sortOrder == 3) {
                        moviesList = CollectionsKt.sortedWith(streams, new ReverseNameComparator<>());
                    } else if (sortOrder == 4) {
                        moviesList = CollectionsKt.sortedWith(streams, new RatingComparator<>());
                    }

                    viewModel.movies.setValue(moviesList);
                    ObservableField<String> titleBinding = viewModel.query;
                    // In this kind, hideLoading runs after the list is published; in the other
                    // kinds it runs before.
                    MovieStreamsView streamsView = viewModel.getNavigator();
                    if (streamsView != null) {
                        streamsView.hideLoading();
                    }
                    // With no navigator, the title is set to null rather than kept.
                    titleBinding.set(streamsView != null ? streamsView.getStringResource(R.string.word_all) : null);
                    return;
                }
            case 2:
                {
                    List<LocalMovie> favourites = (List<LocalMovie>) object;
                    MovieStreamsView streamsView = viewModel.getNavigator();
                    if (streamsView != null) {
                        streamsView.hideLoading();
                    }
                    // Favourites are published unsorted, ignoring sortBy.
                    viewModel.movies.setValue(favourites);
                    ObservableField<String> titleBinding = viewModel.query;
                    // The navigator is fetched again before the title string is read.
                    streamsView = viewModel.getNavigator();
                    titleBinding.set(streamsView != null ? streamsView.getStringResource(R.string.word_favourites) : null);
                    return;
                }
            default:
                {
                    List<LocalMovie> recentMovies = (List<LocalMovie>) object;
                    MovieStreamsView streamsView = viewModel.getNavigator();
                    if (streamsView != null) {
                        streamsView.hideLoading();
                    }
                    // Recently viewed movies also keep their incoming order and ignore sortBy.
                    viewModel.movies.setValue(recentMovies);
                    ObservableField<String> titleBinding = viewModel.query;
                    streamsView = viewModel.getNavigator();
                    titleBinding.set(streamsView != null ? streamsView.getStringResource(R.string.recently_viewed) : null);
                    return;
                }
        }
    }

    public StreamListUpdater(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
