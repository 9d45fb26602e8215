/*
 * Handles two kinds of clicks on the account-creation screen, chosen by `kind`: 0 submits the form
 * and any other value toggles whether the password is shown. Submitting first checks that both
 * fields are non-empty. It then copies the repository's current session values into the
 * presenter's saved fields and points the repository at the typed credentials and
 * `BoxBRSettings.PanelApi`. The built-in account is saved at once, while other credentials go to
 * the server through `getUserInfo`, whose result is handled by `LoginVerifyCallback` or by
 * `CreateProfileCallback` kind 4. The copy must be taken before the setters run, because those
 * callbacks restore the session from it.
 */
package app.profile.create;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.on.player.ui.fta.create.CreateCAActivity;
import com.onepl.onplayer.R;

import _0BoxBRpanel.BoxBRSettings;

import app.local.Profile;
import app.repository.AppRepository;

import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class CreateCAClickListener implements View.OnClickListener {
    /**
     * Selects the click behaviour: 0 submits the form and every other value toggles the password
     * visibility.
     */
    public final int kind;

    public final CreateCAActivity activity;

    public CreateCAClickListener(CreateCAActivity createCAActivity, int i) {
        this.kind = i;
        this.activity = createCAActivity;
    }

    @Override
    public final void onClick(View view) {
        // Set only on the two validation failures; reaching the `showMessageResource` call below
        // means one field was empty.
        int messageResource;
        switch (this.kind) {
            case 0:
                int i = CreateCAActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The username field is checked before the password field, so when both are empty
                // only the username message is shown.
                if (this.activity.getBinding().extraField.getText().toString().length() == 0) {
                    messageResource = R.string.please_enter_username;
                } else if (this.activity.getBinding().emailField.getText().toString().length() == 0) {
                    messageResource = R.string.please_enter_a_password;
                } else {
                    // Built-in account: saved directly, without asking the server to verify it
                    if (Intrinsics.areEqual(this.activity.getBinding().extraField.getText().toString(), this.activity.getResources().getString(R.string.uu)) && Intrinsics.areEqual(this.activity.getBinding().emailField.getText().toString(), this.activity.getResources().getString(R.string.uu_p))) {
                        CreateProfilePresenter createProfilePresenter = this.activity.viewModel;
                        // When the activity has no presenter, the click does nothing and shows no
                        // message.
                        if (createProfilePresenter != null) {
                            // The built-in username string is used both as the profile name and as
                            // the username.
                            String string = this.activity.getResources().getString(R.string.uu);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.uu)");
                            String string2 = this.activity.getResources().getString(R.string.uu);
                            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.uu)");
                            String string3 = this.activity.getResources().getString(R.string.uu_p);
                            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.uu_p)");
                            String url = BoxBRSettings.PanelApi;
                            // The current values are captured before any setter below overwrites
                            // them; `CreateProfileCallback` kinds 2 and 4 and
                            // `LoginVerifyCallback` put them back.
                            createProfilePresenter.savedUrl = createProfilePresenter.repository.getApiBaseUrl();
                            createProfilePresenter.savedUsername = createProfilePresenter.repository.getXtreamUserName();
                            createProfilePresenter.savedPassword = createProfilePresenter.repository.getXtreamPassword();
                            createProfilePresenter.savedProfileName = createProfilePresenter.repository.getProfileName();
                            createProfilePresenter.savedId = createProfilePresenter.repository.getProfileId();
                            createProfilePresenter.repository.setXtreamUserName(string2);
                            createProfilePresenter.repository.setXtreamPassword(string3);
                            createProfilePresenter.repository.setApiBaseUrl(url);
                            createProfilePresenter.repository.setProfileName(string);
                            // Runs only after the username, password, URL and profile name have
                            // all been replaced.
                            createProfilePresenter.repository.initXtreamApi();
                            CreateProfileView createProfileView = (CreateProfileView) createProfilePresenter.getNavigator();
                            if (createProfileView != null) {
                                createProfileView.showLoading();
                            }
                            // The profile is inserted with id 0 and equal created and updated
                            // timestamps; the Long that the insert emits is handled by
                            // `CreateProfileCallback` kind 2.
                            createProfilePresenter.saveProfile(new Profile(0L, string, string2, string3, url, System.currentTimeMillis(), System.currentTimeMillis(), "", false, 1));
                            return;
                        }
                        return;
                    }
                    // Path for any other credentials: they become active only after the server
                    // accepts them.
                    CreateProfilePresenter createProfilePresenter2 = this.activity.viewModel;
                    if (createProfilePresenter2 != null) {
                        String text = this.activity.getBinding().extraField.getText().toString();
                        String text2 = this.activity.getBinding().emailField.getText().toString();
                        String url2 = BoxBRSettings.PanelApi;
                        Intrinsics.checkNotNullParameter(text, "username");
                        Intrinsics.checkNotNullParameter(text2, "password");
                        createProfilePresenter2.savedUrl = createProfilePresenter2.repository.getApiBaseUrl();
                        createProfilePresenter2.savedUsername = createProfilePresenter2.repository.getXtreamUserName();
                        createProfilePresenter2.savedPassword = createProfilePresenter2.repository.getXtreamPassword();
                        createProfilePresenter2.savedProfileName = createProfilePresenter2.repository.getProfileName();
                        createProfilePresenter2.savedId = createProfilePresenter2.repository.getProfileId();
                        createProfilePresenter2.repository.setXtreamUserName(text);
                        createProfilePresenter2.repository.setXtreamPassword(text2);
                        createProfilePresenter2.repository.setApiBaseUrl(url2);
                        // The profile name is fixed to "User" here, and the same value is passed
                        // to `LoginVerifyCallback` for the saved profile.
                        createProfilePresenter2.repository.setProfileName("User");
                        createProfilePresenter2.repository.initXtreamApi();
                        CreateProfileView createProfileView2 = (CreateProfileView) createProfilePresenter2.getNavigator();
                        if (createProfileView2 != null) {
                            createProfileView2.showLoading();
                        }
                        CompositeDisposable disposableBag = createProfilePresenter2.disposables;
                        AppRepository appRepository = createProfilePresenter2.repository;
                        // The request body carries the credentials under the keys "username" and
                        // "password".
                        HashMap<String, String> requestBodyCredisl = new HashMap<>();
                        requestBodyCredisl.put("username", text);
                        requestBodyCredisl.put("password", text2);
                        // Kept in the presenter's disposables; the request runs on the io
                        // scheduler and its result arrives on the ui scheduler. On success,
                        // `LoginVerifyCallback` compares the returned password with the typed one.
                        // On an error, kind 4 restores the saved session and reports invalid
                        // credentials.
                        disposableBag.add(
                                appRepository.getUserInfo(requestBodyCredisl)
                                        .subscribeOn(createProfilePresenter2.dispatcher.io())
                                        .observeOn(createProfilePresenter2.dispatcher.ui())
                                        .subscribe(new LoginVerifyCallback(text2, createProfilePresenter2, url2, text, "User"),
                                                new CreateProfileCallback(createProfilePresenter2, 4)));
                        return;
                    }
                    return;
                }
                // Reached only from the two empty-field branches above.
                this.activity.showMessageResource(messageResource);
                return;
            default:
                // Toggles the password between visible and hidden
                int i2 = CreateCAActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // `justFinishRequest` serves here as the "password visible" flag: the first click
                // sets it to true and shows the text with the eye icon, and the next click sets it
                // back to false and masks the text again.
                if (!this.activity.justFinishRequest) {
                    this.activity.justFinishRequest = true;
                    this.activity.getBinding().logoView.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_eye));
                    // A plain text input type with no transformation method shows the characters
                    // as typed.
                    this.activity.getBinding().emailField.setInputType(InputType.TYPE_CLASS_TEXT);
                    this.activity.getBinding().emailField.setTransformationMethod(null);
                    return;
                }
                this.activity.justFinishRequest = false;
                this.activity.getBinding().logoView.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_eye_off));
                this.activity.getBinding().emailField.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Masking is restored through `PasswordTransformationMethod`, which draws each
                // character as a dot.
                this.activity.getBinding().emailField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.activity.getBinding().emailField.setText(this.activity.getBinding().emailField.getText().toString());
                return;
        }
    }
}
