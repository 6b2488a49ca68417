/*
 * Immutable event for a call-driver click that records, through a nested enum, which screen
 * triggered it; equality and hashing follow that one enum value.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsCallDriverClickedEvent {

    private final CallDriverSource source;

    public AnalyticsCallDriverClickedEvent(CallDriverSource source) {
        // Rejects null, so every event names one of the three sources.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.source = source;
    }

    public final CallDriverSource getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsCallDriverClickedEvent) {
                AnalyticsCallDriverClickedEvent that = (AnalyticsCallDriverClickedEvent)other;
                if(Intrinsics.areEqual(this.source, that.source)) {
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
        CallDriverSource source = this.source;
        // An enum's hash is the identity hash, stable within one process but not across runs, so
        // it should not be persisted.
        return source != null?source.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsCallDriverClickedEvent(source=" + this.source + ")";
    }

    /**
     * Where the call was started from.
     */
    public static enum CallDriverSource {
        RIDE_DETAILS,
        REMINDER,
        ONGOING_RIDE;

        private CallDriverSource() {
        }
    }
}
