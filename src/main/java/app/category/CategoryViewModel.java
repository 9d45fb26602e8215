/*
 * Keeps the live category itself plus its name as an observable title; the title is read once, so
 * later renames don't reach it.
 */
package app.category;

import androidx.databinding.ObservableField;

import app.local.LocalLiveCategory;

/**
 * Item model of a category card on the modern live screen: the card shows the category's name.
 */
public final class CategoryViewModel {
    public final LocalLiveCategory category;
    public final ObservableField<String> title;

    public CategoryViewModel(LocalLiveCategory category) {
        this.category = category;
        this.title = new ObservableField<>(category.categoryName);
    }
}
