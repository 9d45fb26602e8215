/*
 * Wraps a series category's name in an observable field for data binding; the name is taken once
 * at construction.
 */
package app.categories;

import androidx.databinding.ObservableField;

import app.local.LocalSeriesCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding data of one category row of the modern series screen (modern_series_category_item):
 * the category's name.
 */
public final class CategoryItemModel {
    public final ObservableField<String> title;

    public CategoryItemModel(LocalSeriesCategory category) {
        // Throws at once on a null category, before its name is read.
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = new ObservableField<>(category.categoryName);
    }
}
