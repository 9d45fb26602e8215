/*
 * Data-binding item for a series category card. The constructor rejects a null category and copies
 * its name and position into observable fields; onClick hands that same category to the listener.
 */
package app.series;

import android.view.View;

import androidx.databinding.ObservableField;

import app.local.LocalSeriesCategory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding data of one series category card (series_category_item): the category's name and its
 * series count; a click opens the category.
 */
public final class CardActionHandler {
    public final LocalSeriesCategory category;
    public final CategoryClickListener listener;
    public final ObservableField<String> name;
    public final ObservableField<Integer> count;

    public CardActionHandler(LocalSeriesCategory localSeriesCategory, CategoryClickListener categoryClickListener) {
        Intrinsics.checkNotNullParameter(localSeriesCategory, "localSeriesCategory");
        this.category = localSeriesCategory;
        // The listener is stored without a null check, yet onClick calls it unconditionally, so
        // callers must supply one.
        this.listener = categoryClickListener;
        this.name = new ObservableField<>(localSeriesCategory.categoryName);
        // The loaders store the category's series count in position.
        this.count = new ObservableField<>(Integer.valueOf(localSeriesCategory.position));
    }

    public final void onClick(View view) {
        // A null view throws here, before the listener is told.
        Intrinsics.checkNotNullParameter(view, "view");
        this.listener.onCategoryClick(this.category);
    }
}
