/*
 * Binds one season row: the title shows the season name, and a click hands the season to the
 * listener.
 */
package app.dialogs.season;

import android.view.View;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemViewModel {

    public final ObservableField<String> title;
    public final SeasonItem season;
    public final SeasonSelectListener listener;

    public CategoryItemViewModel(SeasonItem season, SeasonSelectListener listener) {
        Intrinsics.checkNotNullParameter(season, "season");
        this.season = season;
        this.listener = listener;
        title = new ObservableField<>(season.name);
    }


    /**
     * The constructor does not check listener, so it must be non-null before a click arrives.
     */
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        listener.onSeasonSelected(season);
    }
}
