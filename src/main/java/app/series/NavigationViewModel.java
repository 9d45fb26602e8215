/*
 * Holds the series category list for its screen and starts the combined read of categories, counts
 * and favourites. Results go to SeriesCategoriesCallback step 5 and failures to step 2, and both
 * work on this model. Header clicks reach the navigator only while one is attached.
 */
package app.series;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.local.LocalSeriesCategory;
import app.repository.AppRepository;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import scheduler.SchedulerProvider;

import ui.BaseViewModel;

import java.util.List;

/**
 * View model of the series categories screen. The activity reads the stored categories on every
 * resume (SeriesCategoriesCallback step 0: download on first use, else loadCategories); the steps
 * of that flow run in SeriesCategoriesCallback and publish the list shown through categories.
 */
public final class NavigationViewModel extends BaseViewModel<SeriesCategoriesView> {
    // All, Favourites, then the stored categories, each with its series count as position
    public final MutableLiveData<List<LocalSeriesCategory>> categories = new MutableLiveData<>();

    public NavigationViewModel(AppRepository repository, SchedulerProvider schedulerProvider) {
        // Java requires the super call first, so the repository and scheduler reach the base class
        // before these null checks run.
        super(repository, schedulerProvider);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Left empty: attaching the navigator loads nothing, and the activity starts the flow itself.
     */
    @Override
    public void onNavigatorSet() {
    }

    /**
     * Reads the profile's stored categories, their series counts and its favourite series
     * together; SeriesCategoriesCallback step 5 builds the list with All and Favourites from the
     * Triple, and step 2 reports a failure.
     */
    public final void loadCategories() {
        // Loading is shown at once, before the queries are subscribed; this method never hides it.
        SeriesCategoriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.showLoading();
        }
        // The profile id is read once, so all three queries use the same profile even if it
        // changes during the read.
        long profileId = repository.getProfileId();
        // Zip delivers only when all three queries succeed. The first failure goes to step 2 and
        // the other results are dropped.
        disposables.add(Single.zip(repository.getLocalSeriesCategories(profileId),
                        repository.getCustomSeriesCategories(profileId),
                        repository.getFavouriteSeriesStreams(profileId),
                        LocalSeriesHandler.UNUSED_ERROR)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(new SeriesCategoriesCallback(this, 5), new SeriesCategoriesCallback(this, 2)));
    }

    // Back arrow of the header
    public final void onLeftClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesCategoriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.showError();
        }
    }

    // More button of the header: the refresh menu
    public final void onRightClick(View view) {
        // The pressed view is passed through unchanged to onMoreClick.
        Intrinsics.checkNotNullParameter(view, "view");
        SeriesCategoriesView navigator = getNavigator();
        if (navigator != null) {
            navigator.onMoreClick(view);
        }
    }
}
