/*
 * Immutable event for a my-location press, keyed by one required source object; it exposes no
 * getter, so the source is visible only through toString and equality.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsMyLocationPressedEvent {

    private final Object source;

    public AnalyticsMyLocationPressedEvent(Object source) {
        // A null source throws before assignment.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsMyLocationPressedEvent) {
                AnalyticsMyLocationPressedEvent that = (AnalyticsMyLocationPressedEvent)other;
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
        Object source = this.source;
        // Hash equals the source's own hash, keeping it consistent with equals.
        return source != null?source.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsMyLocationPressedEvent(source=" + this.source + ")";
    }
}
