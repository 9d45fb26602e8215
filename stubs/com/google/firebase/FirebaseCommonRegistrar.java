/* Stand-in for com.google.firebase.FirebaseCommonRegistrar (firebase-common, not served here): only
   the helper that makes a value safe to report as a library version. */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes become underscores, as a version string may hold neither. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
