/*
 * Feeds the modern series screen. onNavigatorSet starts from the stored categories and loadSeries
 * from the zipped triple; each runs on the io scheduler, is delivered on the ui scheduler and is
 * held in disposables. Failures of both go only to SeriesErrorLogger.categoriesErrorLogger, which
 * leaves the screen as it was. sortOrder is read once from the repository. The header clicks reach
 * the navigator only while one is attached.
 */
package app.series.ui;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.on.player.utils.SortOrder;

import app.local.LocalSeriesCategory;
import app.local.SeriesStream2;
import app.repository.AppRepository;
import app.series.LocalSeriesHandler;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import ui.BaseViewModel;

import java.util.List;

/**
 * View model of the modern series screen (ModernSeriesActivity). The steps of its Rx chains run in
 * SeriesResultHandler: the first start downloads categories and series from the panel, later
 * starts read the stored ones. listLiveData carries the category column (All, Favourites, the
 * stored categories), stateLiveData the profile's series sorted by sortOrder, and categoryName the
 * header title (the selected category).
 */
public final class SearchViewModel extends BaseViewModel<ModernSeriesView> {
    /**
     * Starts as an empty string, so the header title is blank until something sets it.
     */
    public final ObservableField<String> categoryName = new ObservableField<>("");
    public final MutableLiveData<List<LocalSeriesCategory>> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<SeriesStream2>> stateLiveData = new MutableLiveData<>();
    /**
     * Taken from the stored series sort in the constructor; it is mutable and is not reread from
     * the repository here.
     */
    public SortOrder sortOrder;

    public SearchViewModel(AppRepository repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.sortOrder = repository.getSeriesSortParameter();
    }

    /**
     * Reads the stored categories: SeriesResultHandler 0 downloads everything when there are none
     * and calls loadSeries otherwise.
     */
    @Override
    public void onNavigatorSet() {
        // Loading is shown before the read is subscribed; this model never hides it itself.
        ModernSeriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        // Each attach of a navigator starts another read, which is added to disposables next to
        // any earlier one.
        disposables.add(repository.getLocalSeriesCategories(repository.getProfileId())
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new SeriesResultHandler(this, 0), SeriesErrorLogger.categoriesErrorLogger));
    }

    /**
     * Stored categories, their series counts and the favourite series of the profile, as one
     * Triple for SeriesResultHandler 3, which publishes the categories and then the series.
     */
    public final void loadSeries() {
        // One profile id serves all three queries, so the combined result belongs to a single
        // profile.
        long profileId = repository.getProfileId();
        // Zip emits only after all three queries succeed. Any failure skips SeriesResultHandler 3
        // and is only logged.
        disposables.add(Single.zip(repository.getLocalSeriesCategories(profileId),
                        repository.getCustomSeriesCategories(profileId),
                        repository.getFavouriteSeriesStreams(profileId),
                        LocalSeriesHandler.UNUSED_ERROR)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new SeriesResultHandler(this, 3), SeriesErrorLogger.categoriesErrorLogger));
    }

    /**
     * Layout click handlers; each does nothing while no navigator is attached.
     */
    public final void onBackPressed(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModernSeriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.onBackClick();
        }
    }

    public final void onSearchClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModernSeriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.onSearchClick();
        }
    }

    // The filter button opens the menu with refresh and sort
    public final void onSearchFilterClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ModernSeriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.onMoreClick(view);
        }
    }
}
