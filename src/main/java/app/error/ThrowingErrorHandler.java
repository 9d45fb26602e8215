/*
 * Event handler whose consume method always ends by throwing a NullPointerException, whatever
 * event it receives; one shared INSTANCE serves every caller.
 */
package app.error;

import java.util.Objects;

import app.events.Event2;
import app.events.EventHandler;

public final class ThrowingErrorHandler implements EventHandler {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    @Override
    public void consume(Event2 event) {
        Objects.requireNonNull(event);
        Objects.requireNonNull(null);
        throw null;
    }
}
