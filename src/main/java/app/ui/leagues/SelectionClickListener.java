/*
 * Handles clicks for three kinds of list items through one class: league cards, movie category
 * items and series category items. Each constructor packs its arguments into the shared receiver,
 * related, position, target and item slots and sets kind. onClick casts those slots back according
 * to kind. The league branch stores the index in the adapter before calling the selection
 * listener. The two category branches first move focus to the clicked item and then call their
 * category listener.
 */
package app.ui.leagues;

import android.view.View;

import app.databinding.CardItemBinding2;
import app.local.LocalMovieCategory;
import app.local.LocalSeriesCategory;
import app.movies.categories.MovieCategoryAdapter;
import app.movies.categories.MovieCategoryListener;
import category.CategoryListener;
import category.CategoryAdapter;

import com.on.player.ki.api.api.model.League;

/**
 * Click listener for league items and for movie and series category items.
 * The kind selects which of the captured values are used.
 */
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 for leagues, 1 for movie categories, 2 for series categories; the default branch serves
     * kind 2.
     */
    public final int kind;
    /**
     * receiver is the adapter for kind 0 but the view holder for kinds 1 and 2. Likewise, target
     * is the league holder for kind 0 and the category listener otherwise, so the slots change
     * meaning between kinds.
     */
    public final Object receiver;
    public final Object related;
    public final int position;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    LeagueAdapter adapterRef = (LeagueAdapter) receiver;
                    int currentIndex = position;
                    LeagueListenerHolder holder = (LeagueListenerHolder) related;
                    LeagueAdapter.LeagueViewHolder viewer = (LeagueAdapter.LeagueViewHolder) target;
                    League selectedLeague = (League) item;
                    // Stored before the callback so later binds see this index; once it is
                    // nonzero, binding position 0 no longer selects automatically.
                    adapterRef.selectedPosition = currentIndex;
                    CardItemBinding2 leagueBinding = viewer.binding;
                    holder.listener.onLeagueSelected(leagueBinding, selectedLeague);
                    return;
                }
            case 1:
                {
                    MovieCategoryAdapter.CategoryViewHolder viewer = (MovieCategoryAdapter.CategoryViewHolder) receiver;
                    int currentIndex = position;
                    MovieCategoryListener listener = (MovieCategoryListener) target;
                    LocalMovieCategory localMovieCategory = (LocalMovieCategory) item;
                    // Focus is requested before the listener runs, so the clicked card is already
                    // focused when the listener acts.
                    viewer.binding.card.requestFocus();
                    listener.onMovieCategoryClicked(localMovieCategory);
                    return;
                }
            default:
                {
                    CategoryAdapter.CategoryViewHolder viewer = (CategoryAdapter.CategoryViewHolder) receiver;
                    int currentIndex = position;
                    CategoryListener listener = (CategoryListener) target;
                    LocalSeriesCategory localSeriesCategory = (LocalSeriesCategory) item;
                    viewer.binding.layout.requestFocus();
                    // Unlike the movie branch, the series listener also receives the binding and
                    // the item index.
                    listener.onCategoryClick(localSeriesCategory, viewer.binding, currentIndex);
                    return;
                }
        }
    }

    public SelectionClickListener(CategoryAdapter.CategoryViewHolder viewHolder, CategoryAdapter adapter, int index, CategoryListener listener, LocalSeriesCategory category) {
        this.kind = 2;
        this.receiver = viewHolder;
        this.related = adapter;
        this.position = index;
        this.target = listener;
        this.item = category;
    }

    public SelectionClickListener(MovieCategoryAdapter.CategoryViewHolder viewHolder, MovieCategoryAdapter adapter, int index, MovieCategoryListener listener, LocalMovieCategory category) {
        this.kind = 1;
        this.receiver = viewHolder;
        this.related = adapter;
        this.position = index;
        this.target = listener;
        this.item = category;
    }

    /**
     * Argument order differs from the other constructors: here the adapter comes first and the
     * view holder fourth.
     */
    public SelectionClickListener(LeagueAdapter adapter, int index, LeagueListenerHolder listenerHolder, LeagueAdapter.LeagueViewHolder viewHolder, League selected) {
        this.kind = 0;
        this.receiver = adapter;
        this.position = index;
        this.related = listenerHolder;
        this.target = viewHolder;
        this.item = selected;
    }
}
