/* Stand-in for the Provider of Firebase's component runtime (firebase-components, not served here):
   something that hands out a value on request. */
package provider;

public interface Provider<T> {
    T get();
}
