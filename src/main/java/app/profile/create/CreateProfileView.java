/*
 * Contract the presenter uses to ask its screen about edit mode, setup state and the profile id,
 * and to show a profile, open home or close.
 */
package app.profile.create;

import app.local.Profile;
import ui.BaseView;

public interface CreateProfileView extends BaseView {
    boolean isEditMode();

    void showProfile(Profile profile);

    void finishScreen();

    long getProfileId();

    void openHome();

    boolean isSetupNeeded();
}
