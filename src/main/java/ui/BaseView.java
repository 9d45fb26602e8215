package ui;

/**
 * Contract for screens offering loading state, messages and a network check.
 */
public interface BaseView {
    void hideLoading();

    boolean isNetworkConnected();

    void showLoading();

    void showMessage(String message);

    void showMessageResource(int messageId);
}
