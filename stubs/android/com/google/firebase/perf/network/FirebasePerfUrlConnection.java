// Stand-in for firebase-perf's FirebasePerfUrlConnection (not served): no performance tracing, the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Firebase wraps the connection to time it; the stand-in returns it unwrapped. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
