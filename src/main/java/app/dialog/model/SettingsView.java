package app.dialog.model;

import ui.BaseView;

/**
 * @Description this interface defines all the public methods the settings view has to implement for [SettingsViewModel]
 */

public interface SettingsView extends BaseView {

    /**
     * SettingsViewModel calls each of these only while a navigator is attached. None takes
     * arguments.
     */
    void onBackupClicked();
    void onAboutClicked();
    void onResetClicked();
    void onLanguageClicked();
    void onRestoreClicked();
    void onUpdateClicked();
    void onRateClicked();
    void onFeedbackClicked();
    void onThemeClicked();
    void onPrivacyClicked();
}
