/*
 * Success handler for the credential check started by `CreateCAClickListener`: it compares the
 * password the server returns with the typed one. When they match, edit mode updates the
 * presenter's loaded profile and otherwise a new profile is inserted. When they differ, the
 * loading state ends, invalid credentials are reported, and the session saved before submission is
 * restored.
 */
package app.profile.create;

import com.on.player.ki.api.xApi.model.user.UserFullInfo;
import com.onepl.onplayer.R;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.local.Profile;

public final class LoginVerifyCallback implements Consumer {
    /**
     * Values captured at click time, so later edits to the form do not affect this check.
     */
    public final String $password;
    public final CreateProfilePresenter this$0;
    public final String $url;
    public final String $username;
    public final String $profileName;

    public LoginVerifyCallback(String password, CreateProfilePresenter presenter, String url, String username, String profileName) {
        this.$password = password;
        this.this$0 = presenter;
        this.$url = url;
        this.$username = username;
        this.$profileName = profileName;
    }

    @Override
    public void accept(Object t) {
        UserFullInfo userData = (UserFullInfo) t;
        Intrinsics.checkNotNullParameter(this.$password, "$password");
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$url, "$url");
        Intrinsics.checkNotNullParameter(this.$username, "$username");
        Intrinsics.checkNotNullParameter(this.$profileName, "$profileName");
        // `areEqual` tolerates a null returned password, which then simply counts as a mismatch,
        // since the typed password is never null.
        if (Intrinsics.areEqual(userData.getUserInfo().getPassword(), this.$password)) {
            CreateProfileView view = (CreateProfileView) this.this$0.getNavigator();
            boolean isEditMode = view != null && view.isEditMode();
            if (isEditMode) {
                // If the profile has not been loaded yet, every null check below fails, so no
                // field changes and no update is sent.
                Profile profile = this.this$0.profile;
                if (profile != null) {
                    Intrinsics.checkNotNullParameter(this.$url, "<set-?>");
                    profile.url = this.$url;
                }
                Profile profile2 = this.this$0.profile;
                if (profile2 != null) {
                    Intrinsics.checkNotNullParameter(this.$username, "<set-?>");
                    profile2.username = this.$username;
                }
                Profile profile3 = this.this$0.profile;
                if (profile3 != null) {
                    Intrinsics.checkNotNullParameter(this.$password, "<set-?>");
                    profile3.password = this.$password;
                }
                Profile profile4 = this.this$0.profile;
                if (profile4 != null) {
                    Intrinsics.checkNotNullParameter(this.$profileName, "<set-?>");
                    profile4.profileName = this.$profileName;
                }
                Profile profile5 = this.this$0.profile;
                if (profile5 != null) {
                    // Only the update time changes; the creation time of the stored profile is
                    // kept.
                    profile5.updatedAt = System.currentTimeMillis();
                }
                Profile profile6 = this.this$0.profile;
                if (profile6 != null) {
                    CreateProfileView view3 = (CreateProfileView) this.this$0.getNavigator();
                    if (view3 != null) {
                        view3.showLoading();
                    }
                    // The update result goes to kind 5, which opens home, and a failure goes to
                    // kind 6.
                    this.this$0.disposables.add(this.this$0.repository.updateProfile(profile6).subscribeOn(this.this$0.dispatcher.io()).observeOn(this.this$0.dispatcher.ui()).subscribe(new CreateProfileCallback(this.this$0, 5), new CreateProfileCallback(this.this$0, 6)));
                }
            } else {
                // A new profile with id 0; `saveProfile` shows loading, inserts it, and kind 2
                // handles the emitted row id.
                this.this$0.saveProfile(new Profile(0L, this.$profileName, this.$username, this.$password, this.$url, System.currentTimeMillis(), System.currentTimeMillis(), "", false, 1));
            }
        } else {
            // A mismatch is handled like a failed request (kind 4), except that nothing is logged.
            CreateProfileView view4 = (CreateProfileView) this.this$0.getNavigator();
            if (view4 != null) {
                view4.hideLoading();
            }
            CreateProfileView view5 = (CreateProfileView) this.this$0.getNavigator();
            if (view5 != null) {
                view5.showMessageResource(R.string.invalid_credentials);
            }
            this.this$0.repository.setXtreamUserName(this.this$0.savedUsername);
            this.this$0.repository.setApiBaseUrl(this.this$0.savedUrl);
            this.this$0.repository.setXtreamPassword(this.this$0.savedPassword);
            this.this$0.repository.setProfileName(this.this$0.savedProfileName);
            this.this$0.repository.setProfileId(this.this$0.savedId);
            this.this$0.repository.initXtreamApi();
        }
    }
}
