/*
 * Drives the series streams screen. loadStreams reads the navigator's series id, starts the
 * matching repository query off the UI thread and hands the result to a SeriesLoadConsumer, which
 * fills streams and title. The click handlers only forward to the navigator and do nothing when
 * none is attached. Every subscription is added to disposables.
 */
package app.series2;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.local.SeriesStream2;
import app.repository.AppRepository;
import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;
import com.on.player.utils.SortOrder;
import app.series.ErrorLogger;
import app.series.LocalSeriesHandler;
import ui.BaseViewModel;

import java.util.List;

public final class SeriesStreamsViewModel extends BaseViewModel<SeriesStreamsView> {

    public final ObservableField<String> title;

    public final MutableLiveData<List<SeriesStream2>> streams;

    /**
     * Read once from the repository at construction; SeriesLoadConsumer sorts by its ordinal on
     * every load.
     */
    public SortOrder sortPreferences;

    public SeriesStreamsViewModel(AppRepository maa, SchedulerProvider schedulerProvider) {
        super(maa, schedulerProvider);
        this.sortPreferences = maa.getSeriesSortParameter();
        this.streams = new MutableLiveData<>();
        // The title shows -- until a load sets it.
        this.title = new ObservableField<>("--");
    }

    @Override
    public void onNavigatorSet() {
    }

    public final void loadStreams() {
        // The loading view appears only when a list is already published and empty. On the first
        // load the value is null, areEqual(null, true) is false, and no loader is shown here.
        List<SeriesStream2> current = this.streams.getValue();
        Boolean valueOf = null;
        if (current != null) {
            valueOf = Boolean.valueOf(current.isEmpty());
        }

        if (Intrinsics.areEqual(valueOf, true)) {
            SeriesStreamsView loadingView = this.getNavigator();
            if (loadingView != null) {
                loadingView.showLoading();
            }

        }

        SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null) {
            long sId = navigator.getSeriesId();
            // Ids -1 and -2 select all streams and favourites for the profile, -3 starts no query,
            // and any other id is treated as a category id.
            if (sId == -1L) {
                this.disposables.add(this.repository.getAllSeriesStreams(this.repository.getProfileId()).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new SeriesLoadConsumer(this, 1), LocalSeriesHandler.ALL_SERIES_ERROR));
            } else {
                if (sId == -2L) {
                    this.disposables.add(this.repository.getFavouriteSeriesStreams(this.repository.getProfileId()).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new SeriesLoadConsumer(this, 2), LocalSeriesHandler.ALL_SERIES_ERROR));
                } else if (sId != -3L) {
                    long profileId = this.repository.getProfileId();
                    SeriesStreamsView categoryView = this.getNavigator();
                    Long categoryId;
                    if (categoryView == null) {
                        categoryId = null;
                    } else {
                        categoryId = categoryView.getSeriesId();
                    }
                    long categoryIdValue = categoryId;
                    // Category results go to consumer mode 0 and errors to
                    // ErrorLogger.STREAMS_ERROR, while both list queries report errors to
                    // LocalSeriesHandler.ALL_SERIES_ERROR.
                    this.disposables.add(this.repository.getSeriesCategoryWithStreams(profileId, categoryIdValue).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new SeriesLoadConsumer(this, 0), ErrorLogger.STREAMS_ERROR));
                }
            }
        }

    }

    public final void onBackClicked(View view) {
        SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null) {
            navigator.goBack();
        }

    }

    public final void onSearchClicked(View view) {
        SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null) {
            navigator.showSearch();
        }

    }

    public final void onSortClicked(View view) {
        SeriesStreamsView navigator = this.getNavigator();
        if (navigator != null) {
            navigator.showSortDialog();
        }

    }
}
