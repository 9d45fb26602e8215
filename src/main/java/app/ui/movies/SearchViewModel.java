/*
 * Loads the movie list for the screen's selected category and profile on the io scheduler and
 * hands each result, on the ui scheduler, to a StreamListUpdater tagged with the kind of list. The
 * screen is reached through getNavigator, and every method that needs it does nothing while it is
 * null.
 */
package app.ui.movies;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.on.player.utils.SortOrder;

import java.util.List;

import app.local.LocalMovie;
import app.repository.AppRepository;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;

/**
 * View model of the movie streams screen: loads the movies of the chosen category (-1 all,
 * -2 favourites, -3 recently viewed, otherwise a stored category) for the current profile and
 * publishes them through movies, with the category's title in query.
 */
public final class SearchViewModel extends BaseViewModel<MovieStreamsView> {
    /**
     * Title shown in the header: the category name, or All / Favourites / Recently viewed.
     */
    public final ObservableField<String> query = new ObservableField<>("");
    /**
     * Sort order of the list, read from the saved movies sort and replaced by the sort dialog.
     */
    public SortOrder sortBy;
    /**
     * Nothing in this class posts to it; each load passes this view model to a StreamListUpdater
     * together with its result.
     */
    public final MutableLiveData<List<LocalMovie>> movies = new MutableLiveData<>();

    public SearchViewModel(AppRepository repository, SchedulerProvider dispatcher) {
        super(repository, dispatcher);
        // Read once here; a sort picked later replaces the field and is not read back from the
        // repository by this class.
        this.sortBy = repository.getMoviesSortParameter();
    }

    /**
     * Left empty, so attaching the screen starts no load; the screen has to call loadMovies
     * itself.
     */
    @Override
    public void onNavigatorSet() {
    }

    /**
     * Reads the category id from the screen and loads its movies; each kind of list goes to the
     * StreamListUpdater branch that sorts and titles it.
     */
    public final void loadMovies() {
        MovieStreamsView view = getNavigator();
        if (view == null) {
            return;
        }
        view.showLoading();
        long categoryId = view.getSelectedId();
        long profileId = repository.getProfileId();
        // Ids -1, -2 and -3 give updater kinds 1, 2 and 3; any other id is loaded as a stored
        // category with kind 0. Each call adds its own subscription to disposables and cancels
        // none from an earlier call.
        if (categoryId == -1L) {
            disposables.add(repository.getMovies(profileId).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                    .subscribe(new StreamListUpdater(this, 1), CaseDispatcher.VARIANT_25));
        } else if (categoryId == -2L) {
            disposables.add(repository.getFavoriteMovies(profileId).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                    .subscribe(new StreamListUpdater(this, 2), MixedCaseDispatcher.VARIANT_27));
        } else if (categoryId == -3L) {
            disposables.add(repository.getRecentMovies(profileId).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                    .subscribe(new StreamListUpdater(this, 3), CaseDispatcher.VARIANT_22));
        } else {
            disposables.add(repository.getMovieCategoryWithMovies(categoryId, profileId).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui())
                    .subscribe(new StreamListUpdater(this, 0), MixedCaseDispatcher.VARIANT_27));
        }
    }

    /**
     * Loads the list again after a movie was changed (removed from history).
     */
    public final void refreshMovies() {
        loadMovies();
    }

    public final void onBackClick(View view) {
        MovieStreamsView navigator = getNavigator();
        if (navigator != null) {
            // Back only asks the screen to clear its streams; nothing here finishes the screen.
            navigator.clearStreams();
        }
    }

    public final void onSearchClick(View view) {
        MovieStreamsView navigator = getNavigator();
        if (navigator != null) {
            navigator.refresh();
        }
    }

    public final void onSortClick(View view) {
        MovieStreamsView navigator = getNavigator();
        if (navigator != null) {
            navigator.openSort();
        }
    }
}
