/* Stand-in for the EventHandler of Firebase's component runtime (firebase-components, not served
   here): told of each event of the type it subscribed to. */
package app.events;

public interface EventHandler<T> {
    void consume(Event2 event);
}
