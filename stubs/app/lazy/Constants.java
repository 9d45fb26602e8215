/* Stand-in for the component runtime of Firebase's component framework (firebase-components, not
   served here): only its provider of an empty set, the value a set dependency has before any of its
   providers is added. */
package app.lazy;

import java.util.Collections;
import java.util.Set;

import provider.Provider;

public final class Constants {
    public static final Provider<Set<Object>> DEFAULT = Collections::emptySet;

    private Constants() {
    }
}
