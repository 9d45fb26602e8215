/*
 * When the view attaches, shows the clock and a spinner, then sends the saved Xtream username and
 * password to the panel, subscribing on the IO scheduler and handling the reply on the UI
 * scheduler. A reply goes into accountInfo for the screen to render; a failure hides the spinner,
 * shows a generic message and logs. The subscription is added to the shared disposables.
 */
package app.account;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.on.player.ki.api.xApi.model.user.UserFullInfo;
import com.onepl.onplayer.R;

import java.util.HashMap;
import java.util.Map;

import app.repository.AppRepository;
import scheduler.SchedulerProvider;
import ui.BaseViewModel;

/**
 * View model of the account info screen: the panel's user info (status, expiry, trial,
 * connections) for the current profile's Xtream account. Display only.
 */
public final class AccountInfoViewModel extends BaseViewModel<AccountInfoView> {

    /** The panel's answer; the screen fills its views from it (ActionDispatcher kind 19). */
    public final MutableLiveData<UserFullInfo> accountInfo = new MutableLiveData<>();

    public AccountInfoViewModel(AppRepository repository, SchedulerProvider dispatcher) {
        super(repository, dispatcher);
    }

    /** Shows the clock and date, then asks the panel for the account of the current profile. */
    @Override
    public void onNavigatorSet() {
        // The view may be absent, so every use of it is null-checked; the request is sent either
        // way.
        AccountInfoView view = getNavigator();
        if (view != null) {
            view.updateTimeFormat(repository.getTimeFormat());
            view.showLoading();
        }
        Map<String, Object> query = new HashMap<>();
        query.put("username", repository.getXtreamUserName());
        query.put("password", repository.getXtreamPassword());
        disposables.add(repository.getUserInfo(query)
                .subscribeOn(dispatcher.io())
                .observeOn(dispatcher.ui())
                .subscribe(info -> {
                    // The view is fetched again here because it may have changed or gone while the
                    // request ran.
                    AccountInfoView navigator = getNavigator();
                    if (navigator != null) {
                        navigator.hideLoading();
                    }
                    // Set even with no view attached, so an observer that attaches later still
                    // receives the latest value.
                    accountInfo.setValue(info);
                }, error -> {
                    AccountInfoView navigator = getNavigator();
                    if (navigator != null) {
                        navigator.hideLoading();
                        navigator.showMessageResource(R.string.something_wrong);
                    }
                    Log.d("AccountInfoViewModel", "onNavigatorSet: Error => " + error.getMessage());
                }));
    }
}
