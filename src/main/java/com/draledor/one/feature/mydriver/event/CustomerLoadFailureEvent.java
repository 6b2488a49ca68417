/*
 * Reports that loading the customer failed, holding the non-null error as an immutable value whose
 * equality, hash and string form depend on it.
 */
package com.draledor.one.feature.mydriver.event;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerLoadFailureEvent {
    private final Throwable error;
    public CustomerLoadFailureEvent(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    public String toString() {
        return "CustomerLoadFailureEvent(error=" + this.error + ")";
    }

    public int hashCode() {
        Throwable error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerLoadFailureEvent) {
                CustomerLoadFailureEvent other = (CustomerLoadFailureEvent)o;
                // Throwable does not override equals, so unless the error's class does, two events
                // are equal only when they hold the same error instance.
                if (Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
