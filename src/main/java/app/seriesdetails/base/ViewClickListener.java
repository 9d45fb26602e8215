/*
 * Handles clicks for seven screens and items, choosing the action from a type code that each
 * constructor pairs with its target. The two password dialogs compare the typed text with a stored
 * app password and apply or report the result through their view model's navigator. The two
 * settings dialogs each write one preference and close. One case only dismisses a dialog, one
 * toggles the side lists of a live stream screen, and the last opens movie details for a list
 * item.
 */
package app.seriesdetails.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.on.player.ui.ra.modern.LivesModernActivity;
import com.on.player.utils.LayoutStyle;
import com.onepl.onplayer.R;

import app.databinding.AbstractPlayerBinding;
import app.databinding.FormBaseBinding;
import app.databinding.FormBaseBinding2;
import app.databinding.ImageCardBinding;
import app.dialog.ContactUsToOrderDialog;
import app.dialog.HomePresenter;
import app.dialog.PasswordVerificationDialog;
import home.HomeView;
import app.settings.ui.LanguageSettingsDialog;
import app.local.Profile;
import app.ui.movies.LocalMovieViewModel;
import app.ui.movies.MovieStreamAdapter;
import prefs.PrefsHolder;
import app.repository.AppRepository;
import app.dialog.model.SettingsView;
import app.dialog.model.SettingsViewModel;
import viewformat.ViewFormatDialog;

import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {

    // Selects the handler, set by the constructor that was used
    public final int type;

    /**
     * Cast by type code alone in onClick, so the constructors must keep each target paired with
     * its code.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Type codes 0 to 5 have their own cases; 6 and any other code fall to the default branch,
        // which casts the target to LocalMovieViewModel.
        switch (this.type) {
            case 0:
                ProfilePasswordDialog profilePasswordDialog = (ProfilePasswordDialog) this.target;
                int i10 = ProfilePasswordDialog.defaultIndex;
                int i11 = 0;
                // Empty input only shows the enter-password message; nothing is compared or saved.
                if (((FormBaseBinding) profilePasswordDialog.getBinding()).editText.getText().toString().length() == 0) {
                    i11 = 1;
                }
                if (i11 != 0) {
                    profilePasswordDialog.showMessageResource(R.string.enter_profile_password);
                } else {
                    ProfilesViewModel profilesViewModel = (ProfilesViewModel) profilePasswordDialog.viewModel;
                    if (profilesViewModel != null) {
                        String obj = ((FormBaseBinding) profilePasswordDialog.getBinding()).editText.getText().toString();
                        Profile profile = profilesViewModel.pendingProfile;
                        // Objects.equals tolerates a missing pending profile: null is then
                        // compared with non-empty text and gives false, so the wrong-password
                        // message is shown. With a stored value of 1234, typing 1234 matches and
                        // typing 123 does not.
                        if (Objects.equals(profile == null ? null : profile.appPassword, obj)) {
                            AppRepository appRepository = profilesViewModel.repository;
                            Profile profile2 = profilesViewModel.pendingProfile;
                            // Each field is copied into the repository in turn, and requireNonNull
                            // throws NullPointerException on a null value, so a null field stops
                            // the click after the setters before it have already stored their
                            // values.
                            Objects.requireNonNull(profile2 == null ? null : profile2.id);
                            appRepository.setProfileId(profile2 == null ? null : profile2.id);
                            AppRepository appRepository2 = profilesViewModel.repository;
                            Profile profile3 = profilesViewModel.pendingProfile;
                            Objects.requireNonNull(profile3 == null ? null : profile3.profileName);
                            appRepository2.setProfileName(profile3 == null ? null : profile3.profileName);
                            AppRepository appRepository3 = profilesViewModel.repository;
                            Profile profile4 = profilesViewModel.pendingProfile;
                            Objects.requireNonNull(profile4 == null ? null : profile4.password);
                            appRepository3.setXtreamPassword(profile4 == null ? null : profile4.password);
                            AppRepository appRepository4 = profilesViewModel.repository;
                            Profile profile5 = profilesViewModel.pendingProfile;
                            Objects.requireNonNull(profile5 == null ? null : profile5.username);
                            appRepository4.setXtreamUserName(profile5 == null ? null : profile5.username);
                            AppRepository appRepository5 = profilesViewModel.repository;
                            Profile profile6 = profilesViewModel.pendingProfile;
                            Objects.requireNonNull(profile6 == null ? null : profile6.url);
                            appRepository5.setApiBaseUrl(profile6 == null ? null : profile6.url);
                            AppRepository appRepository6 = profilesViewModel.repository;
                            Profile profile7 = profilesViewModel.pendingProfile;
                            Objects.requireNonNull(profile7 != null ? profile7.appPassword : null);
                            appRepository6.setAppPassword(profile7 != null ? profile7.appPassword : null);
                            // Called only after all six setters have run, once the repository
                            // holds every field of the selected profile.
                            profilesViewModel.repository.initXtreamApi();
                            SeriesDetailsBaseView seriesDetailsBaseView = profilesViewModel.getNavigator();
                            if (seriesDetailsBaseView != null) {
                                seriesDetailsBaseView.showProgress();
                            }
                            SeriesDetailsBaseView seriesDetailsBaseView2 = profilesViewModel.getNavigator();
                            if (seriesDetailsBaseView2 != null) {
                                seriesDetailsBaseView2.showContent();
                            }
                        } else {
                            // A mismatch leaves the repository untouched and only reports the
                            // wrong password.
                            SeriesDetailsBaseView seriesDetailsBaseView3 = (SeriesDetailsBaseView) profilesViewModel.getNavigator();
                            if (seriesDetailsBaseView3 != null) {
                                seriesDetailsBaseView3.showMessageResource(R.string.wrong_password);
                            }
                        }
                    }
                }
                return;
            case 1:
                ContactUsToOrderDialog contactUsToOrderDialog = (ContactUsToOrderDialog) this.target;
                int i12 = ContactUsToOrderDialog.defaultIndex;
                // Closing the dialog is the whole action for this type.
                contactUsToOrderDialog.dismiss();
                return;
            case 2:
                PasswordVerificationDialog passwordVerificationDialog = (PasswordVerificationDialog) this.target;
                int i13 = PasswordVerificationDialog.defaultIndex;
                int i14 = 0;
                // Same empty check as the profile dialog, read from the second binding class.
                if (((FormBaseBinding2) passwordVerificationDialog.getBinding()).editText.getText().toString().length() == 0) {
                    i14 = 1;
                }
                if (i14 != 0) {
                    passwordVerificationDialog.showMessageResource(R.string.enter_profile_password);
                } else {
                    HomePresenter homePresenter = (HomePresenter) passwordVerificationDialog.viewModel;
                    if (homePresenter != null) {
                        String obj2 = ((FormBaseBinding2) passwordVerificationDialog.getBinding()).editText.getText().toString();
                        Profile profile8 = homePresenter.settings;
                        // Compares with the app password of the presenter's settings profile; a
                        // null settings profile makes any non-empty input a mismatch.
                        if (Objects.equals(profile8 != null ? profile8.appPassword : null, obj2)) {
                            HomeView playerDialogController = homePresenter.getNavigator();
                            if (playerDialogController != null) {
                                // Nothing is stored on success; the click only notifies the home
                                // navigator.
                                playerDialogController.onPasswordVerified();
                            }
                        } else {
                            HomeView playerDialogController2 = homePresenter.getNavigator();
                            if (playerDialogController2 != null) {
                                playerDialogController2.showMessageResource(R.string.wrong_password);
                            }
                        }
                    }
                }
                return;
            case 3:
                LanguageSettingsDialog languageSettingsDialog = (LanguageSettingsDialog) this.target;
                int i15 = LanguageSettingsDialog.defaultIndex;
                SettingsViewModel settingsViewModel = languageSettingsDialog.viewModel;
                if (settingsViewModel != null) {
                    AppRepository appRepository7 = settingsViewModel.repository;
                    String str = settingsViewModel.language;
                    // requireNonNull throws NullPointerException if the repository or its
                    // preferences holder is missing, before anything is written.
                    Objects.requireNonNull(appRepository7);
                    PrefsHolder prefsHolder = appRepository7.preferences;
                    Objects.requireNonNull(prefsHolder);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    prefsHolder.sharedPreferences.edit().putString("com.on.player.App_Language_Code", str).apply();
                    SettingsView settingsView = (SettingsView) settingsViewModel.getNavigator();
                    if (settingsView != null) {
                        settingsView.showMessageResource(R.string.settings_saved_successfully);
                    }
                    SettingsView settingsView2 = settingsViewModel.getNavigator();
                    if (settingsView2 != null) {
                        // Runs after the success message; each navigator call is skipped when
                        // getNavigator returns null.
                        settingsView2.onResetClicked();
                    }
                }
                // Dismisses even when the view model is null, so the dialog closes without saving
                // in that case.
                languageSettingsDialog.dismiss();
                return;
            case 4:
                ViewFormatDialog viewFormatDialog = (ViewFormatDialog) this.target;
                int i16 = ViewFormatDialog.defaultIndex;
                SettingsViewModel settingsViewModel2 = viewFormatDialog.viewModel;
                if (settingsViewModel2 != null) {
                    AppRepository appRepository8 = settingsViewModel2.repository;
                    LayoutStyle viewFormat = settingsViewModel2.notifier;
                    Objects.requireNonNull(appRepository8);
                    PrefsHolder prefsHolder2 = appRepository8.preferences;
                    Objects.requireNonNull(prefsHolder2);
                    // Stores the enum constant's name, so renaming a LayoutStyle constant changes
                    // the stored value; a null notifier throws NullPointerException here.
                    prefsHolder2.sharedPreferences.edit().putString("com.on.player.Current_View_Format", viewFormat.name()).apply();
                }
                // The saved message is shown through the base activity even when the view model
                // was null and nothing was stored.
                viewFormatDialog.getBaseActivity().showMessageResource(R.string.settings_saved_successfully);
                viewFormatDialog.dismiss();
                return;
            case 5:
                LivesModernActivity livesModernActivity = (LivesModernActivity) this.target;
                int i17 = LivesModernActivity.DEFAULT_INDEX;
                // Only when both flags are true does the click hide the side views; if either is
                // false the else branch shows them, so sidebarVisible true with toolbarVisible
                // false leads to showing and then both flags become true.
                if (livesModernActivity.sidebarVisible && livesModernActivity.toolbarVisible) {
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).episodesRecycler.setVisibility(8);
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).tracksRecycler.setVisibility(8);
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).backButton.setVisibility(8);
                    // Visibility 8 above is View.GONE, so the two lists and the back button also
                    // give up their layout space.
                    livesModernActivity.hideSidebarViews();
                    // Both lists' layout manager states are stored on the activity as
                    // primaryListState and secondaryListState before the flags change; a list
                    // without a layout manager stores null.
                    RecyclerView.LayoutManager layoutManager = ((AbstractPlayerBinding) livesModernActivity.getBinding()).tracksRecycler.getLayoutManager();
                    livesModernActivity.primaryListState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
                    RecyclerView.LayoutManager layoutManager2 = ((AbstractPlayerBinding) livesModernActivity.getBinding()).episodesRecycler.getLayoutManager();
                    livesModernActivity.secondaryListState = layoutManager2 != null ? layoutManager2.onSaveInstanceState() : null;
                    livesModernActivity.sidebarVisible = false;
                    livesModernActivity.toolbarVisible = false;
                } else {
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).episodesRecycler.setVisibility(0);
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).tracksRecycler.setVisibility(0);
                    ((AbstractPlayerBinding) livesModernActivity.getBinding()).backButton.setVisibility(0);
                    // Visibility 0 above is View.VISIBLE, bringing back the two lists and the back
                    // button.
                    livesModernActivity.showSidebarViews();
                    View currentFocus = livesModernActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        // The old focus is cleared before the selected stream card asks for focus;
                        // with no selected card binding, nothing requests focus.
                        currentFocus.clearFocus();
                    }
                    ImageCardBinding imageCardBinding = livesModernActivity.selectedStreamBinding;
                    if (imageCardBinding != null) {
                        FrameLayout frameLayout = imageCardBinding.cardView;
                        if (frameLayout != null) {
                            frameLayout.requestFocus();
                        }
                    }
                    livesModernActivity.sidebarVisible = true;
                    livesModernActivity.toolbarVisible = true;
                    // Rebinds every row of the stream list once both flags are true again.
                    livesModernActivity.streamListAdapter.notifyDataSetChanged();
                }
                return;
            default:
                LocalMovieViewModel localMovieViewModel = (LocalMovieViewModel) this.target;
                int i18 = MovieStreamAdapter.MovieStreamViewHolder.ITEM_TYPE;
                // Opens details for this row's local movie through the listener the view model
                // holds.
                localMovieViewModel.listener.openMovieDetails(localMovieViewModel.localMovie);
                return;
        }
    }

    /**
     * Type codes do not follow declaration order: 0 profile password, 1 contact dialog, 2 password
     * verification, 3 language, 4 view format, 5 live streams, 6 local movie.
     */
    public ViewClickListener(ProfilePasswordDialog profilePasswordDialog) {
        this.type = 0;
        this.target = profilePasswordDialog;
    }

    public ViewClickListener(LivesModernActivity livesModernActivity) {
        this.type = 5;
        this.target = livesModernActivity;
    }

    public ViewClickListener(ContactUsToOrderDialog contactUsToOrderDialog) {
        this.type = 1;
        this.target = contactUsToOrderDialog;
    }

    public ViewClickListener(PasswordVerificationDialog passwordVerificationDialog) {
        this.type = 2;
        this.target = passwordVerificationDialog;
    }

    public ViewClickListener(LanguageSettingsDialog languageSettingsDialog) {
        this.type = 3;
        this.target = languageSettingsDialog;
    }

    public ViewClickListener(ViewFormatDialog viewFormatDialog) {
        this.type = 4;
        this.target = viewFormatDialog;
    }

    public ViewClickListener(LocalMovieViewModel localMovieViewModel) {
        this.type = 6;
        this.target = localMovieViewModel;
    }
}
