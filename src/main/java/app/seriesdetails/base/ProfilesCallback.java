/*
 * Acts as the RxJava consumer for profile loading and deletion; one class serves every case, and
 * an integer type picks the behaviour. Types 0 and 3 receive a profile list and publish it to the
 * view model's profiles LiveData. Types 1 and 2, and any other value, receive a Throwable: they
 * hide loading, show the something_wrong message and log. Each branch looks up the navigator and
 * skips its view calls when the navigator is null.
 */
package app.seriesdetails.base;

import android.util.Log;

import com.onepl.onplayer.R;

import java.util.List;

import app.local.Profile;

import io.reactivex.rxjava3.functions.Consumer;

import ui.BaseView;
import ui.BaseViewModel;

public final class ProfilesCallback implements Consumer {
    public final int type;

    public final ProfilesViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Going by the log text: 0 is the initial list, 1 is its error, 2 is a delete error, 3 is
        // the list reloaded after a deletion, and any other value is an error while reloading it.
        int i = type;
        if (i == 0) {
            ProfilesViewModel profilesViewModel = viewModel;
            // A value that is not a List throws ClassCastException at this cast, so type 0 and
            // type 3 consumers must only receive list emissions.
            List<Profile> it = (List) obj;
            Log.d("ProfilesActivity", "onInitialize: size of the list => " + it.size());
            BaseView baseView = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
            if (baseView != null) {
                baseView.hideLoading();
            }
            androidx.lifecycle.MutableLiveData<List<Profile>> profiles = profilesViewModel.profiles;
            // setValue is the main-thread LiveData setter, so this consumer must run on the UI
            // thread.
            profiles.setValue(it);
        } else if (i != 1) {
            if (i == 2) {
                BaseViewModel baseViewModel = viewModel;
                Throwable throwable = (Throwable) obj;
                // Unlike the other error branches, type 2 looks up the navigator once and shows
                // the message only inside the same null check as hideLoading.
                BaseView baseView2 = (SeriesDetailsBaseView) baseViewModel.getNavigator();
                if (baseView2 != null) {
                    baseView2.hideLoading();
                    baseView2.showMessageResource(R.string.something_wrong);
                }
                Log.e("ProfilesActivity", "onDeleteConfirmation: => error deleting a user => " + throwable.getMessage());
            } else if (i != 3) {
                BaseViewModel baseViewModel2 = viewModel;
                Throwable error = (Throwable) obj;
                BaseView baseView3 = (SeriesDetailsBaseView) baseViewModel2.getNavigator();
                if (baseView3 != null) {
                    baseView3.hideLoading();
                }
                BaseView baseView4 = (SeriesDetailsBaseView) baseViewModel2.getNavigator();
                if (baseView4 != null) {
                    baseView4.showMessageResource(R.string.something_wrong);
                }
                Log.e("ProfilesActivity", "checkListUsersAfterDeletion: => Error Getting the list of user => " + error.getMessage());
            } else {
                ProfilesViewModel profilesViewModel2 = viewModel;
                List<Profile> it2 = (List) obj;
                Log.d("ProfilesActivity", "checkListUsersAfterDeletion: size of the list => " + it2.size());
                androidx.lifecycle.MutableLiveData<List<Profile>> profiles2 = profilesViewModel2.profiles;
                profiles2.setValue(it2);
                // An empty list after a deletion means no profiles remain, so stored credentials
                // are cleared. The empty list has already been published above.
                if (it2.isEmpty()) {
                    profilesViewModel2.repository.clearCredentials();
                }
                BaseView baseView5 = (SeriesDetailsBaseView) profilesViewModel2.getNavigator();
                if (baseView5 != null) {
                    baseView5.hideLoading();
                }
            }
        } else {
            BaseViewModel baseViewModel3 = viewModel;
            Throwable throwable2 = (Throwable) obj;
            BaseView baseView6 = (SeriesDetailsBaseView) baseViewModel3.getNavigator();
            if (baseView6 != null) {
                baseView6.hideLoading();
            }
            BaseView baseView7 = (SeriesDetailsBaseView) baseViewModel3.getNavigator();
            if (baseView7 != null) {
                baseView7.showMessageResource(R.string.something_wrong);
            }
            Log.e("ProfilesActivity", "onInitialize: => Error Getting the list of user => " + throwable2.getMessage());
        }
    }

    public ProfilesCallback(ProfilesViewModel profilesViewModel, int i) {
        this.type = i;
        this.viewModel = profilesViewModel;
    }
}
