/*
 * Immutable event for collapsing the on-demand view, recording whether a driver was assigned at
 * that moment; that single flag defines equality and hash.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

public final class AnalyticsOnDemandCollapsedEvent {

    private final boolean isDriverAssigned;

    public AnalyticsOnDemandCollapsedEvent(boolean isDriverAssigned) {
        this.isDriverAssigned = isDriverAssigned;
    }

    public final boolean isDriverAssigned() {
        return this.isDriverAssigned;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsOnDemandCollapsedEvent) {
                AnalyticsOnDemandCollapsedEvent that = (AnalyticsOnDemandCollapsedEvent)other;
                // Pure flag comparison; no other state matters.
                if(this.isDriverAssigned == that.isDriverAssigned) {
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
        boolean driverAssigned = this.isDriverAssigned;
        // Yields 1 for true and 0 for false, so only two hash values exist and all events with the
        // same flag collide.
        return driverAssigned?1:(driverAssigned?1:0);
    }

    @Override
    public String toString() {
        return "AnalyticsOnDemandCollapsedEvent(isDriverAssigned=" + this.isDriverAssigned + ")";
    }
}
