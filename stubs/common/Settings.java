/* Stand-in for the event publisher that Firebase's common runtime (firebase-common, not served here)
   hands its data-collection settings store. Nothing is published here. */
package common;

/**
 * Declares nothing here, while the component runtime's Publisher has publish(Event).
 */
public interface Settings {
}
