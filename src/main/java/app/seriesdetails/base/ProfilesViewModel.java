/*
 * Holds the state of the profile list screen for a SeriesDetailsBaseView navigator: the profiles
 * LiveData and the profile chosen for an action. The add and close handlers show or hide the retry
 * view. deleteProfile hides the retry view, shows loading, then runs the repository delete on the
 * io scheduler. Results arrive on the UI scheduler, going to a PairCallback on success or to a
 * type 2 ProfilesCallback on failure.
 */
package app.seriesdetails.base;

import android.view.View;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import scheduler.SchedulerProvider;

import java.util.List;

import app.local.Profile;

import app.repository.AppRepository;

import app.store.PairCallback;

import ui.BaseViewModel;

public final class ProfilesViewModel extends BaseViewModel<SeriesDetailsBaseView> {
    public Profile pendingProfile;
    public androidx.lifecycle.MutableLiveData<List<Profile>> profiles = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The profile deleteProfile acts on; it is read once, when the delete starts.
     */
    public Profile selectedProfile;

    @Override // ui.BaseViewModel
    public void onNavigatorSet() {
    }

    public ProfilesViewModel(AppRepository appRepository, SchedulerProvider schedulerProvider) {
        super(appRepository, schedulerProvider);
    }

    public final void onAddClick(View view) {
        SeriesDetailsBaseView seriesDetailsBaseView = (SeriesDetailsBaseView) getNavigator();
        if (seriesDetailsBaseView != null) {
            seriesDetailsBaseView.showRetry();
        }
    }

    public final void onCloseClick(View view) {
        SeriesDetailsBaseView seriesDetailsBaseView = (SeriesDetailsBaseView) getNavigator();
        if (seriesDetailsBaseView != null) {
            seriesDetailsBaseView.hideRetry();
        }
    }

    /**
     * selectedProfile must be set before this is called. The retry view is hidden and loading is
     * shown before the null check, so both happen even when no delete runs.
     */
    public final void deleteProfile(View view) {
        SeriesDetailsBaseView seriesDetailsBaseView = (SeriesDetailsBaseView) getNavigator();
        if (seriesDetailsBaseView != null) {
            seriesDetailsBaseView.hideRetry();
        }
        SeriesDetailsBaseView seriesDetailsBaseView2 = (SeriesDetailsBaseView) getNavigator();
        if (seriesDetailsBaseView2 != null) {
            seriesDetailsBaseView2.showLoading();
        }
        Profile profile = this.selectedProfile;
        if (profile != null) {
            CompositeDisposable disposableBag = this.disposables;
            AppRepository appRepository = this.repository;
            // The subscription is added to the inherited disposables bag so it can be disposed
            // along with the others. PairCallback receives this view model and the profile being
            // deleted.
            disposableBag.add(appRepository.deleteProfile(profile).subscribeOn(dispatcher.io()).observeOn(dispatcher.ui()).subscribe(new PairCallback(this, profile), new ProfilesCallback(this, 2)));
        }
    }
}
