/*
 * Failure response event for a rating submission that carries only the Throwable; the error alone
 * decides equals, hashCode and toString.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

/**
 * This event is used to signal the failure of the rating.<br/>
 * This is a response event.
 *
 */
public final class RatingSubmitFailureEvent {
    private final Throwable error;

    public RatingSubmitFailureEvent(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.error = error;
    }


    @Override
    public String toString() {
        return "RatingSubmitFailureEvent(error=" + this.error + ")";
    }

    @Override
    public int hashCode() {
        Throwable error = this.error;
        // Delegates to the error's hash, matching equals, which compares nothing else.
        return error != null ? error.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RatingSubmitFailureEvent) {
                RatingSubmitFailureEvent event = (RatingSubmitFailureEvent) obj;
                // Throwable keeps Object's identity equals, so unless the error's class overrides
                // it, only events wrapping the same exception instance are equal.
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
