/*
 * Wraps one movie category for data binding of its card: the title and count are copied into
 * observable fields once, at construction, and a click passes the same category on to the
 * listener.
 */
package app.movies.categories;

import android.view.View;

import androidx.databinding.ObservableField;

import app.local.LocalMovieCategory;

/**
 * Item model of a movie category card (layout movie_category_item): the category name and its
 * movie count (held in the category's position field); a click goes to the listener.
 */
public final class CardItemModel {
    public final LocalMovieCategory category;
    public final MovieCategoryListener listener;
    public final ObservableField<String> title;
    public final ObservableField<Integer> count;

    public CardItemModel(LocalMovieCategory category, MovieCategoryListener listener) {
        this.category = category;
        this.listener = listener;
        this.title = new ObservableField<>(category.categoryName);
        // The count is a copy of position taken now, so later changes to the category's position
        // do not reach the card.
        this.count = new ObservableField<>(category.position);
    }

    public final void onItemClick(View view) {
        // With a null listener the card ignores clicks.
        if (listener != null) {
            listener.onMovieCategoryClicked(category);
        }
    }
}
