package app.seriesdetails.base;

import app.local.Profile;

/**
 * Callbacks a profile row raises, each receiving that row's profile.
 */
public interface ProfileActionListener {
    void onDeleteProfile(Profile profile);

    void onEditProfile(Profile profile);

    void onManageProfile(Profile profile);
}
