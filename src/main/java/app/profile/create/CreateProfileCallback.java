/*
 * Reacts to the results of the presenter's Rx requests, with the branch chosen by `kind`. Kinds 0
 * and 1 handle loading the profile in edit mode, 2 and 3 handle inserting a new profile, 4 handles
 * a failed credential check, and 5 and 6 handle updating a profile. Every branch works on the same
 * presenter: its attached view, its repository session, its loaded `profile` and the session
 * values saved before submission. The saved values are written back when a check fails, or after
 * an insert if another profile was already active.
 */
package app.profile.create;

import android.util.Log;

import com.onepl.onplayer.R;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.local.Profile;
import app.repository.AppRepository;

public final class CreateProfileCallback implements Consumer {
    /**
     * Pairs with the value type: 0 takes a Profile, 2 takes a Long and 5 takes an Integer, while
     * 1, 3, 4 and every other value take a Throwable.
     */
    public final int kind;

    public final CreateProfilePresenter presenter;

    public CreateProfileCallback(CreateProfilePresenter createProfilePresenter, int i) {
        this.kind = i;
        this.presenter = createProfilePresenter;
    }

    @Override
    public final void accept(Object t) {
        // The Consumer is raw, so `t` is cast for each branch; a mismatched kind and stream would
        // throw a ClassCastException.
        switch (this.kind) {
            case 0:
                CreateProfilePresenter this$0 = this.presenter;
                Profile res = (Profile) t;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The loaded profile is kept so that `LoginVerifyCallback` can edit it and send it
                // as an update in edit mode.
                this$0.profile = res;
                CreateProfileView createProfileView = (CreateProfileView) this$0.getNavigator();
                if (createProfileView != null) {
                    Intrinsics.checkNotNullExpressionValue(res, "it");
                    createProfileView.showProfile(res);
                    return;
                }
                return;
            case 1:
                CreateProfilePresenter this$02 = this.presenter;
                Throwable th = (Throwable) t;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CreateProfileView createProfileView2 = (CreateProfileView) this$02.getNavigator();
                if (createProfileView2 != null) {
                    createProfileView2.showMessageResource(R.string.something_wrong);
                }
                Log.e("CreateProfileViewModel", Intrinsics.stringPlus("onInitialize: => Error in getting the profile info => ", th.getMessage()));
                return;
            case 2:
                CreateProfilePresenter this$03 = this.presenter;
                // The id that `insertProfile` emits for the new row.
                Long res2 = (Long) t;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                CreateProfileView createProfileView3 = (CreateProfileView) this$03.getNavigator();
                if (createProfileView3 != null) {
                    createProfileView3.hideLoading();
                }
                // An existing profile was active: go back to its stored session values
                if (this$03.repository.getProfileId() != -1) {
                    // The new profile is stored, but the session goes back to the one that was
                    // active, including its id, before the API is set up again.
                    this$03.repository.setXtreamUserName(this$03.savedUsername);
                    this$03.repository.setApiBaseUrl(this$03.savedUrl);
                    this$03.repository.setXtreamPassword(this$03.savedPassword);
                    this$03.repository.setProfileName(this$03.savedProfileName);
                    this$03.repository.setProfileId(this$03.savedId);
                    this$03.repository.initXtreamApi();
                } else {
                    // No profile was active (id -1), so the new row becomes the active one; for
                    // example, an insert emitting 1 results in `setProfileId(1)`, and the
                    // credentials set at submission stay in place.
                    AppRepository appRepository = this$03.repository;
                    Intrinsics.checkNotNullExpressionValue(res2, "it");
                    appRepository.setProfileId(res2.longValue());
                }
                CreateProfileView view = (CreateProfileView) this$03.getNavigator();
                if (view != null) {
                    view.showMessageResource(R.string.profile_created_successfully);
                }
                CreateProfileView view2 = (CreateProfileView) this$03.getNavigator();
                // When setup is still needed the home screen opens; otherwise the screen closes.
                // If no view is attached, neither happens.
                boolean z = view2 != null && view2.isSetupNeeded();
                CreateProfileView view3 = (CreateProfileView) this$03.getNavigator();
                if (z) {
                    if (view3 != null) {
                        view3.openHome();
                        return;
                    }
                    return;
                } else if (view3 != null) {
                    view3.finishScreen();
                    return;
                } else {
                    return;
                }
            // The insert failed: the loading indicator is hidden and a generic message is shown,
            // and the repository keeps the values set at submission.
            case 3:
                CreateProfilePresenter this$04 = this.presenter;
                Throwable th2 = (Throwable) t;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                CreateProfileView createProfileView4 = (CreateProfileView) this$04.getNavigator();
                if (createProfileView4 != null) {
                    createProfileView4.hideLoading();
                }
                CreateProfileView createProfileView5 = (CreateProfileView) this$04.getNavigator();
                if (createProfileView5 != null) {
                    createProfileView5.showMessageResource(R.string.something_wrong);
                }
                Log.d("CreateProfileViewModel", Intrinsics.stringPlus("saveProfile: => error creating the profile => ", th2.getMessage()));
                return;
            // The server rejected the credentials or the request failed; every saved value,
            // including the id, is written back before the API is set up again.
            case 4:
                CreateProfilePresenter this$05 = this.presenter;
                Throwable th3 = (Throwable) t;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                CreateProfileView createProfileView6 = (CreateProfileView) this$05.getNavigator();
                if (createProfileView6 != null) {
                    createProfileView6.hideLoading();
                }
                CreateProfileView createProfileView7 = (CreateProfileView) this$05.getNavigator();
                if (createProfileView7 != null) {
                    createProfileView7.showMessageResource(R.string.invalid_credentials);
                }
                this$05.repository.setXtreamUserName(this$05.savedUsername);
                this$05.repository.setApiBaseUrl(this$05.savedUrl);
                this$05.repository.setXtreamPassword(this$05.savedPassword);
                this$05.repository.setProfileName(this$05.savedProfileName);
                this$05.repository.setProfileId(this$05.savedId);
                this$05.repository.initXtreamApi();
                Log.d("CreateProfileViewModel", Intrinsics.stringPlus("onSubmitClick: Error checking the credentials => ", th3.getMessage()));
                return;
            // The update succeeded; the emitted Integer is not read.
            case 5:
                CreateProfilePresenter this$06 = this.presenter;
                Integer it = (Integer) t;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                CreateProfileView createProfileView8 = (CreateProfileView) this$06.getNavigator();
                if (createProfileView8 != null) {
                    createProfileView8.hideLoading();
                }
                CreateProfileView createProfileView9 = (CreateProfileView) this$06.getNavigator();
                if (createProfileView9 != null) {
                    createProfileView9.openHome();
                    return;
                }
                return;
            // Kind 6, a failed update: the loading indicator is hidden and the error logged, with
            // no message shown to the user.
            default:
                CreateProfilePresenter this$07 = this.presenter;
                Throwable th4 = (Throwable) t;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                CreateProfileView createProfileView10 = (CreateProfileView) this$07.getNavigator();
                if (createProfileView10 != null) {
                    createProfileView10.hideLoading();
                }
                Log.e("CreateProfileViewModel", Intrinsics.stringPlus("updateProfile: Error updating user => ", th4.getMessage()));
                return;
        }
    }
}
