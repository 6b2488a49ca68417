/*
 * Failure response event holding just the Throwable from the employee id update; equality and
 * hashing defer entirely to that Throwable.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * This event is used to signal the failure of the update request.<br/>
 * This is a response event.
 *
 */
public final class ProfileEmployeeIdDoUpdateFailureEvent {
    private final Throwable error;

    public ProfileEmployeeIdDoUpdateFailureEvent(Throwable error) {
        // A null error reaches the not-null check instead of being stored.
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }


    @Override
    public String toString() {
        return "ProfileEmployeeIdDoUpdateFailureEvent(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileEmployeeIdDoUpdateFailureEvent) {
                ProfileEmployeeIdDoUpdateFailureEvent event = (ProfileEmployeeIdDoUpdateFailureEvent) obj;
                // Throwable does not override equals, so unless the error's class does, two events
                // are equal only when they wrap the very same exception object.
                if (Intrinsics.areEqual(this.error, event.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
