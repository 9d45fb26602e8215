/*
 * An RxJava Action that, when run, brings the stored category names in line with the panel's. run
 * picks the movie or series path by kind, and each changed category is written to the repository
 * on its own. The pair's lists must match the kind, or the casts fail.
 */
package repository;

import com.on.player.ki.api.xApi.model.serie.SeriesCategory;

import java.util.List;
import java.util.Objects;

import app.local.LocalSeriesCategory;
import app.repository.AppRepository;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Pair;

/**
 * Copies changed category names from the panel onto the stored categories. The pair holds the
 * panel's list first and the stored list second: kind 0 for movies (VodCategory and
 * LocalMovieCategory, through AppRepository.updateVodCategoryNames), kind 1 for series
 * (SeriesCategory and LocalSeriesCategory), with the same matching by category id. It runs on the
 * calling thread.
 */
public final class UpdateMoviesAction implements Action {
    /**
     * Only 0 means movies; every other value takes the series loop.
     */
    public final int kind;
    public final Pair<?, ?> categories;
    public final AppRepository repository;

    public UpdateMoviesAction(Pair<?, ?> categories, AppRepository repository, int kind) {
        this.kind = kind;
        this.categories = categories;
        this.repository = repository;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.repository.updateVodCategoryNames((Pair) this.categories);
                return;
            default:
                // As for movies, a local category is written once per server category with its id
                // and another name, so the last one wins.
                for (Object local : (List<?>) this.categories.getSecond()) {
                    LocalSeriesCategory localCategory = (LocalSeriesCategory) local;
                    for (Object server : (List<?>) this.categories.getFirst()) {
                        SeriesCategory category = (SeriesCategory) server;
                        // Objects.equals lets a null name on either side compare without a
                        // NullPointerException, and a name that is already equal causes no write.
                        if (category.getCategoryId() == localCategory.categoryId
                                && !Objects.equals(category.getCategoryName(), localCategory.categoryName)) {
                            // The stored object is changed in place before it is written, so the
                            // caller's list also holds the new name afterwards.
                            localCategory.categoryName = category.getCategoryName();
                            this.repository.updateSeriesCategory(localCategory);
                        }
                    }
                }
                return;
        }
    }
}
