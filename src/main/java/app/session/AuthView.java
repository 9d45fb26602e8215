/*
 * Callbacks the auth presenter uses to read the device id and show outcomes.
 */
package app.session;

import ui.BaseView;

public interface AuthView extends BaseView {

    String getId();

    void showDeviceBound();

    void showNoDevices();

    void showUnbound();

    void showLoginRequired();
}
