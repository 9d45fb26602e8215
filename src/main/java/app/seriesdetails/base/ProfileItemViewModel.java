/*
 * Wraps one Profile for data binding. It exposes the profile's name, username and URL as
 * observable fields and forwards delete, edit and manage actions, with that profile, to a
 * listener.
 */
package app.seriesdetails.base;

import androidx.databinding.ObservableField;

import app.local.Profile;

public final class ProfileItemViewModel {
    public final ObservableField<String> avatarField;
    public final ObservableField<String> descriptionField;
    public final ProfileActionListener listener;
    public final ObservableField<String> nameField;
    public final Profile profile;

    public ProfileItemViewModel(Profile profile, ProfileActionListener profileActionListener) {
        this.profile = profile;
        this.listener = profileActionListener;
        // These fields are filled once, from the profile's values at construction. Later changes
        // to the profile are not reflected unless the fields are set again.
        this.nameField = new ObservableField<>(profile.profileName);
        this.descriptionField = new ObservableField<>(profile.username);
        this.avatarField = new ObservableField<>(profile.url);
    }

    public final void onDelete() {
        this.listener.onDeleteProfile(this.profile);
    }

    public final void onEdit() {
        this.listener.onEditProfile(this.profile);
    }

    public final void onManage() {
        this.listener.onManageProfile(this.profile);
    }
}
