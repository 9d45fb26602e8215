/*
 * Binds one local live category to a list row. The name and position are exposed as observable
 * fields for data binding, and a click forwards the category to the listener.
 */
package app.live.sync;

import android.view.View;

import androidx.databinding.ObservableField;

import app.local.LocalLiveCategory;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewModel {
    public final LocalLiveCategory category;
    public final CategoryClickListener listener;

    public final ObservableField<String> name;
    public final ObservableField<Integer> categoryIndex;

    public CategoryItemViewModel(LocalLiveCategory localLiveCategory, CategoryClickListener categoryClickListener) {
        Intrinsics.checkNotNullParameter(localLiveCategory, "localLiveCategory");
        this.category = localLiveCategory;
        this.listener = categoryClickListener;
        this.name = new ObservableField<>(localLiveCategory.categoryName);
        // Both fields take their values once, here, so later changes to the category object do not
        // reach the row unless a new view model is built.
        this.categoryIndex = new ObservableField<>(Integer.valueOf(localLiveCategory.position));
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.listener.onCategoryClick(this.category);
    }
}
