/*
 * Immutable event for an ongoing ride, capturing one required ride status; equality, hash and text
 * form all rest on that status.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import com.draledor.app.kit.mydriver.model.MdRide;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsOngoingRide {

    private final MdRide.Status state;

    public AnalyticsOngoingRide(MdRide.Status state) {
        // A null status throws, so getState never returns null for instances built here.
        Intrinsics.checkParameterIsNotNull(state, "state");
        this.state = state;
    }

    public final MdRide.Status getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsOngoingRide) {
                AnalyticsOngoingRide that = (AnalyticsOngoingRide)other;
                // Two events match when their statuses are equal under the status type's own
                // equals.
                if(Intrinsics.areEqual(this.state, that.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MdRide.Status state = this.state;
        return state != null?state.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsOngoingRide(state=" + this.state + ")";
    }
}
