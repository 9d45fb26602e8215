/*
 * Refreshes one list row once an Rx result arrives and ignores the emitted value: kind 0 calls
 * updateItem(position, false), any other kind calls updateItem(position, true), and nothing
 * happens while no navigator is attached.
 */
package app.live;

import io.reactivex.rxjava3.functions.Consumer;

public final class SelectionCallback implements Consumer {
    public final int kind;
    public final LivesPresenter presenter;
    /**
     * Captured at construction, so the row index refers to the list as it was when the callback
     * was created.
     */
    public final int position;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    LivesPresenter presenter = this.presenter;
                    int position = this.position;
                    LiveView view = presenter.getNavigator();
                    if (view != null) {
                        view.updateItem(position, false);
                    }
                    return;
                }
            default:
                {
                    LivesPresenter presenter = this.presenter;
                    int position = this.position;
                    LiveView view = presenter.getNavigator();
                    if (view != null) {
                        view.updateItem(position, true);
                    }
                    return;
                }
        }
    }

    public SelectionCallback(LivesPresenter presenter, int position, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.position = position;
    }
}
