/*
 * One Consumer class serves as the success callback for every AuthPresenter request, and action
 * decides how the emitted value is cast and handled. The token actions save the token and stamp
 * the issued-at time, then continue the chain. Action 1 stores the device's unique id before
 * loading the profiles. Action 0 ends the chain by telling the view which state to show.
 */
package app.session;

import com.on.player.ki.api.api.model.User;
import com.on.player.ki.api.api.model.custom.AccessTokenResponse;

import prefs.PrefsHolder;
import app.repository.AppRepository;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class AuthResultHandler implements Consumer {
    // 0: profile list, 1: registered user, 2 and other: fresh access token
    public final int action;
    /**
     * Provides the repository and navigator, and is called back to start the next request.
     */
    public final AuthPresenter presenter;

    public AuthResultHandler(AuthPresenter authPresenter, int i) {
        this.action = i;
        this.presenter = authPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted object is cast to the type its action expects. A handler built with the
        // wrong action for its request would throw a ClassCastException here.
        switch (this.action) {
            case 0:
                AuthPresenter authPresenter = this.presenter;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(authPresenter, "this$0");
                // An empty list shows the no-devices state whatever profile id is saved.
                if (list.isEmpty()) {
                    AuthView authView = (AuthView) authPresenter.getNavigator();
                    // With no navigator attached, the result is dropped silently.
                    if (authView != null) {
                        authView.showNoDevices();
                        return;
                    }
                    return;
                } else if (!list.isEmpty() && authPresenter.repository.getProfileId() != -1) {
                    AuthView authView2 = (AuthView) authPresenter.getNavigator();
                    if (authView2 != null) {
                        authView2.showDeviceBound();
                        return;
                    }
                    return;
                } else if (!list.isEmpty() && authPresenter.repository.getProfileId() == -1) {
                    AuthView authView3 = (AuthView) authPresenter.getNavigator();
                    if (authView3 != null) {
                        authView3.showUnbound();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                AuthPresenter authPresenter2 = this.presenter;
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(authPresenter2, "this$0");
                AppRepository appRepository = authPresenter2.repository;
                String uniqueId = user.getUniqueId();
                Objects.requireNonNull(appRepository);
                Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
                PrefsHolder prefsHolder = appRepository.preferences;
                Objects.requireNonNull(prefsHolder);
                // onNavigatorSet reads this key; once it is non-empty, later launches skip
                // registration. apply updates the in-memory preferences at once and writes to disk
                // in the background.
                prefsHolder.sharedPreferences.edit().putString("com.on.player.User_Unique_Identifier", uniqueId).apply();
                authPresenter2.loadUserProfile();
                return;
            case 2:
                AuthPresenter authPresenter3 = this.presenter;
                AccessTokenResponse accessTokenResponse = (AccessTokenResponse) obj;
                Intrinsics.checkNotNullParameter(authPresenter3, "this$0");
                AppRepository appRepository2 = authPresenter3.repository;
                Intrinsics.checkNotNullExpressionValue(accessTokenResponse, "it");
                // The token is saved first and the issued-at time is taken when the response
                // arrives, so isTokenValid measures the lifetime from arrival, not from the
                // request.
                appRepository2.saveAccessToken(accessTokenResponse);
                AppRepository appRepository3 = authPresenter3.repository;
                long currentTimeMillis = System.currentTimeMillis();
                appRepository3.preferences.sharedPreferences.edit().putLong("com.on.player.App_Access_Issued_At", currentTimeMillis).apply();
                // This path serves a missing identifier, so the device is registered before the
                // profiles are loaded.
                authPresenter3.refreshTokenWithDevice();
                return;
            // Used for action 3, the renewal of an expired token. The identifier is already known,
            // so the handler goes straight to the profiles.
            default:
                AuthPresenter authPresenter4 = this.presenter;
                AccessTokenResponse accessTokenResponse2 = (AccessTokenResponse) obj;
                Intrinsics.checkNotNullParameter(authPresenter4, "this$0");
                AppRepository appRepository4 = authPresenter4.repository;
                Intrinsics.checkNotNullExpressionValue(accessTokenResponse2, "it");
                appRepository4.saveAccessToken(accessTokenResponse2);
                AppRepository appRepository5 = authPresenter4.repository;
                long currentTimeMillis2 = System.currentTimeMillis();
                appRepository5.preferences.sharedPreferences.edit().putLong("com.on.player.App_Access_Issued_At", currentTimeMillis2).apply();
                authPresenter4.loadUserProfile();
                return;
        }
    }
}
