/*
 * Contract between the home presenter and the home screen: callers invoke these methods and the
 * implementing activity does the navigation and dialog work, so the presenter works through this
 * interface instead of reaching the views.
 */
package home;

import ui.BaseView;

/**
 * Navigator of the home menu (HomeActivity): HomePresenter and the home dialogs reach the screen
 * through it. The open* methods start the menu's screens; the others drive the home dialogs.
 */
public interface HomeView extends BaseView {
    /**
     * Live channels in the modern layout, beside the three classic live category screens below.
     */
    void openLivesModern();

    /** Classic live categories, no EPG and no catch-up. */
    void openEpgOff();

    /** Live categories with the TV guide. */
    void openEpgCatchUpOff();

    /** Live categories with catch-up. */
    void openEpgCatchUpOn();

    void openMovieCategories();

    void openMoviesModern();

    void openSeriesCategories();

    void openSeriesModern();

    void openFixtures();

    void openSettings();

    void openAccountInfo();

    void openContactUs();

    void openProfiles();

    void openCreateProfile();

    void restartActivity();

    void showViewFormatDialog();

    /** The first-time download dialog (dialog_setup_first_time_loading). */
    void showLoadingDialog();

    /**
     * Counterpart of showLoadingDialog.
     */
    void dismissLoadingDialog();

    /** The app-password gate (PasswordVerificationDialog). */
    void showPasswordDialog();

    /**
     * Counterpart of showPasswordDialog.
     */
    void dismissPasswordDialog();

    /** The gate accepted the password. */
    void onPasswordVerified();

    /** True unless the launching intent says Should_Show_Password_Dialog=false. */
    boolean shouldShowPasswordDialog();

    /** The backend's app config says whether the contact section is offered. */
    void showContactSection(boolean enabled);

    void onTimeChanged();
}
