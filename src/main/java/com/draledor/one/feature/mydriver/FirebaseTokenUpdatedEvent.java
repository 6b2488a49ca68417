/*
 * Event carrying a refreshed token string, with equals, hashCode and toString all built on that
 * one field.
 */
package com.draledor.one.feature.mydriver;

import unnamed.Intrinsics;

public final class FirebaseTokenUpdatedEvent {
    private final String token;

    public FirebaseTokenUpdatedEvent(String refreshedToken) {
        Intrinsics.b(refreshedToken, "refreshedToken");
        // The string is kept as passed; no getter exposes it, so equals, hashCode and toString are
        // the ways to reach it.
        token = refreshedToken;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirebaseTokenUpdatedEvent)) return false;

        FirebaseTokenUpdatedEvent that = (FirebaseTokenUpdatedEvent) o;

        return Intrinsics.a((Object) token, (Object) that.token);
    }

    @Override public int hashCode() {
        String result = token;
        // A null token hashes to 0, otherwise the string's own hash, so two events holding equal
        // strings get the same hash.
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        // The label reads refreshedToken, the constructor parameter's name, not the field name.
        return "FirebaseTokenUpdatedEvent(refreshedToken=" + token + ")";
    }
}
