/* Stand-in for the work initializer of Google's data transport (transport-runtime's
   WorkInitializer), whose event store and scheduler fields are private there and read by app code
   here. */
package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class EventPublisher {
    public final EventStore store;
    public final WorkScheduler dispatcher;

    public EventPublisher(EventStore store, WorkScheduler dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
