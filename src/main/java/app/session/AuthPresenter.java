/*
 * Picks the startup step once a view is attached: report being offline, fetch a client-credentials
 * access token, register the device under the current token, or load the profile list. Each
 * network call subscribes on the io scheduler, delivers on the ui scheduler to an
 * AuthResultHandler, and is added to the shared disposables bag so it ends with the view model.
 * The handlers save what comes back and call refreshTokenWithDevice or loadUserProfile, so one
 * call to onNavigatorSet can chain token, registration and profile requests. Token freshness
 * compares the time since the stored issued-at preference with the token's expireIn seconds.
 */
package app.session;

import app.repository.AppRepository;
import app.store.CallbackDispatcher;
import app.store.CaseDispatcher;
import app.store.MixedCaseDispatcher;
import app.store.ResultDispatcher;
import com.on.player.OneApp;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import scheduler.SchedulerProvider;

import java.util.HashMap;

import ui.BaseView;
import ui.BaseViewModel;

public final class AuthPresenter extends BaseViewModel<AuthView> {
    public AuthPresenter(AppRepository appRepository, SchedulerProvider schedulerProvider) {
        super(appRepository, schedulerProvider);
        Intrinsics.checkNotNullParameter(appRepository, "maa");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    }

    /**
     * Elapsed milliseconds since the saved issue time are compared with expireIn converted to
     * milliseconds. For example, issued 3,000,000 ms ago with expireIn 3600 gives 3,000,000 <=
     * 3,600,000, so the token is valid. A missing issued-at key defaults to 0, which makes the
     * elapsed time the whole epoch time, so the token counts as expired. A token must already be
     * stored, or checkNotNull throws.
     */
    public final boolean isTokenValid() {
        long currentTimeMillis = System.currentTimeMillis() - this.repository.preferences.sharedPreferences.getLong("com.on.player.App_Access_Issued_At", 0L);
        AccessTokenResponse accessToken = this.repository.getAccessToken();
        Intrinsics.checkNotNull(accessToken);
        return currentTimeMillis <= accessToken.getExpireIn() * 1000;
    }

    /**
     * The branches are tested in order, so each later branch can rely on the earlier conditions
     * being false.
     */
    @Override // ui.BaseViewModel
    public void onNavigatorSet() {
        boolean z;
        BaseView baseView = (AuthView) getNavigator();
        // z is true only when a navigator exists and reports no network. A null navigator falls
        // through to the token checks instead of showing the login prompt.
        if (baseView == null || baseView.isNetworkConnected()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            AuthView authView = (AuthView) getNavigator();
            if (authView != null) {
                authView.showLoginRequired();
                return;
            }
            return;
        } else if (this.repository.getAccessToken() == null || this.repository.getUserUniqueIdentifier().length() == 0) {
            CompositeDisposable disposableBag2 = this.disposables;
            AppRepository appRepository3 = this.repository;
            HashMap hashMap = new HashMap();
            String clientId = OneApp.nativeValue1;
            // A null client id raises an uninitialized-property error before any request is sent.
            // The client secret is checked the same way.
            if (clientId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientId");
                throw null;
            }
            hashMap.put("client_id", clientId);
            String clientSecret = OneApp.nativeValue2;
            if (clientSecret == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientSecret");
                throw null;
            }
            hashMap.put("client_secret", clientSecret);
            hashMap.put("grant_type", "client_credentials");
            disposableBag2.add(appRepository3.requestAccessToken(hashMap).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new AuthResultHandler(this, 2), MixedCaseDispatcher.VARIANT_10));
            return;
        } else if (this.repository.getAccessToken() != null && !isTokenValid()) {
            CompositeDisposable disposableBag3 = this.disposables;
            AppRepository appRepository2 = this.repository;
            HashMap hashMap2 = new HashMap();
            String clientId2 = OneApp.nativeValue1;
            if (clientId2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientId");
                throw null;
            }
            hashMap2.put("client_id", clientId2);
            String clientSecret2 = OneApp.nativeValue2;
            if (clientSecret2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientSecret");
                throw null;
            }
            hashMap2.put("client_secret", clientSecret2);
            hashMap2.put("grant_type", "client_credentials");
            disposableBag3.add(appRepository2.requestAccessToken(hashMap2).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new AuthResultHandler(this, 3), CaseDispatcher.VARIANT_7));
            return;
        } else if (this.repository.getAccessToken() != null && isTokenValid() && this.repository.getUserUniqueIdentifier().length() == 0) {
            refreshTokenWithDevice();
            return;
        } else {
            // A valid token and a known identifier need no token or registration request.
            loadUserProfile();
            return;
        }
    }

    /**
     * Sends the view's getId() as "mac_address" under the current access token. A null token or a
     * null id (including a detached view) throws in checkNotNull before any request is made.
     * Handler 1 stores the returned unique id and then loads the profiles.
     */
    public final void refreshTokenWithDevice() {
        CompositeDisposable disposableBag = this.disposables;
        AppRepository appRepository2 = this.repository;
        AccessTokenResponse accessToken = appRepository2.getAccessToken();
        String str = null;
        String accessToken2 = accessToken == null ? null : accessToken.getAccessToken();
        Intrinsics.checkNotNull(accessToken2);
        HashMap hashMap = new HashMap();
        AuthView authView = (AuthView) getNavigator();
        if (authView != null) {
            str = authView.getId();
        }
        Intrinsics.checkNotNull(str);
        hashMap.put("mac_address", str);
        disposableBag.add(appRepository2.registerUser(accessToken2, hashMap).subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new AuthResultHandler(this, 1), CallbackDispatcher.variant9));
    }

    /**
     * Ends the chain: handler 0 picks the view message from the returned list and the saved
     * profile id.
     */
    public final void loadUserProfile() {
        this.disposables.add(this.repository.getAllProfiles().subscribeOn(this.dispatcher.io()).observeOn(this.dispatcher.ui()).subscribe(new AuthResultHandler(this, 0), ResultDispatcher.variant9));
    }
}
