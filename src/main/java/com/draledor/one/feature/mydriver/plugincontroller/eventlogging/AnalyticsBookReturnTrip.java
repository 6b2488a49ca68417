/*
 * Immutable event for booking a return trip, holding one required source object whose equality and
 * hash define the event's own.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsBookReturnTrip {

    private final Object source;

    public AnalyticsBookReturnTrip(Object source) {
        // A null source throws here, so getSource never returns null for instances built through
        // this constructor.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.source = source;
    }

    public final Object getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsBookReturnTrip) {
                AnalyticsBookReturnTrip that = (AnalyticsBookReturnTrip)other;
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
        // Hash is exactly the source's hash, so events with equal sources land in the same bucket
        // as set or map keys.
        return source != null?source.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsBookReturnTrip(source=" + this.source + ")";
    }
}
