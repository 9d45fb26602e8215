/* Stand-in for the uploader of Google's data transport (transport-runtime's Uploader), whose event
   store field is private there and read by app code here. */
package i3;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class g_2 {
    public final EventStore c;

    public g_2(EventStore eventStore) {
        this.c = eventStore;
    }
}
