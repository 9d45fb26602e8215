/*
 * Forwards a view's click to a shared Listener together with the fixed id given at construction.
 */
package callback;

import android.view.View;

/**
 * The click listener that the data-binding compiler generates for a binding: it hands a click to
 * the binding together with the id of the view's listener, so that one method serves every
 * clickable view of a layout.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface Listener {
        /**
         * sourceId tells the receiver which view's listener fired, so one implementation can
         * switch on it.
         */
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
