/*
 * Reports a failed customer authentication as an immutable value that pairs the thrown error with
 * an optional source object; equals, hashCode and toString all use both fields.
 */
package com.draledor.one.feature.mydriver.event;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerAuthenticationFailureEvent {
    private final Throwable error;
    private final Object source;

    public CustomerAuthenticationFailureEvent(Throwable error, Object source) {
        // The error must be non-null, so a null error throws here before any field is set; source
        // may be null.
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
        this.source = source;
    }

    public final Object getSource() {
        return this.source;
    }

    public int hashCode() {
        Throwable error = this.error;
        // Combines the two hashes as error*31 + source, with 0 for a null source; for example
        // hashes 2 and 5 give 67.
        int result = (error != null ? error.hashCode() : 0) * 31;
        Object source = this.source;
        return result + (source != null ? source.hashCode() : 0);
    }

    public final Throwable getError() {
        return this.error;
    }

    public String toString() {
        return "CustomerAuthenticationFailureEvent(error=" + this.error + ", source=" + this.source + ")";
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerAuthenticationFailureEvent) {
                CustomerAuthenticationFailureEvent other = (CustomerAuthenticationFailureEvent)o;
                if (Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.source, other.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
