/* Stand-in for the Event of Firebase's component runtime (firebase-components, not served here): the
   payload handed to event handlers. */
package app.events;

public class Event2 {
}
