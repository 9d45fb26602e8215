/* Stand-in for the empty provider of Firebase's component runtime (firebase-components, not served
   here): what a DeferredProvider holds until its real provider arrives. It gives null. */
package app.lazy;

import provider.Provider;

public final class MissingProvider implements Provider<Object> {
    public static final MissingProvider INSTANCE = new MissingProvider();

    private MissingProvider() {
    }

    @Override
    public Object get() {
        return null;
    }
}
