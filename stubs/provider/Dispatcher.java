/* Stand-in for the Deferred of Firebase's component runtime (firebase-components, not served here): a
   value that may arrive later. A Callback is told of its Provider once it is there. */
package provider;

public interface Dispatcher<T> {
    void addListener(Callback<T> listener);

    interface Callback<T> {
        void onEvent(Provider<T> provider);
    }
}
