/*
 * Carries a username and password for a login request as an immutable value; both must be
 * non-null, and equals, hashCode and toString use both fields.
 */
package com.draledor.one.feature.mydriver.event;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDoLoginEvent {
    private final String username;
    private final String password;

    public CustomerDoLoginEvent(String username, String password) {
        // Username is checked before password, so when both are null the exception names username.
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.username = username;
        this.password = password;
    }

    public final String getPassword() {
        return this.password;
    }


    public final String getUsername() {
        return this.username;
    }

    public int hashCode() {
        String value = this.username;
        int result = value != null ? value.hashCode() : 0;
        value = this.password;
        // Hash is username*31 + password in int arithmetic that wraps on overflow; for example
        // hashes 1 and 2 give 33.
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "CustomerDoLoginEvent(username=" + this.username + ", password=" + this.password + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerDoLoginEvent) {
                CustomerDoLoginEvent other = (CustomerDoLoginEvent)o;
                if (Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.password, other.password)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
