/*
 * Builds the card label once at construction; a category named Drama with position 12 gives "Drama
 * (12)", and the title does not follow later changes to the category.
 */
package app.ui.cards;

import androidx.databinding.ObservableField;

import app.local.LocalMovieCategory;

/**
 * Item model of a category card in the modern movies screen: the card shows the category name
 * with its movie count (held in the category's position field).
 */
public final class CardViewModel {
    public final ObservableField<String> title;

    public CardViewModel(LocalMovieCategory category) {
        this.title = new ObservableField<>(category.categoryName + " (" + category.position + ")");
    }
}
