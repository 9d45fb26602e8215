/*
 * Declares, on top of BaseView, the callbacks a player dialog controller implements for loading,
 * input, progress, errors and navigation; each takes no arguments and only canGoBack returns a
 * value.
 */
package app.dialog;

import ui.BaseView;

public interface PlayerDialogController extends BaseView {
    boolean canGoBack();
    void clearInput();
    void hideKeyboard();
    void hideProgress();
    void onBackAction();
    void onCancel();
    void onClose();
    void onDismiss();
    void onDone();
    void onError();
    void onLoad();
    void onRefresh();
    void onReset();
    void onRetry();
    void onStartAction();
    void onStopAction();
    void onSubmit();
    void onUpdate();
    void onResumeAction();
    void showError();
    void showMessage();
    void showProgress();
}
