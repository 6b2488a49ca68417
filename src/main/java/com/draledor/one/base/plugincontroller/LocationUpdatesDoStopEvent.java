/*
 * Serializable request to stop location updates for one tag; LocationUpdatePluginController stops
 * the updates only when no tags remain after removal.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

/**
 * Requests the stop of location updates for the given tag
 * 
 */
public final class LocationUpdatesDoStopEvent implements Serializable {
    private final String tag;

    public final String getTag() {
        return this.tag;
    }

    public LocationUpdatesDoStopEvent(String tag) {
        // The tag is passed to Intrinsics.b before it is stored.
        Intrinsics.b(tag, "tag");
        this.tag = tag;
    }

    public String toString() {
        return "LocationUpdatesDoStopEvent(tag=" + this.tag + ")";
    }

    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0, in line with the null-tolerant equals.
        return tag != null ? tag.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another stop event with a matching tag.
            if (other instanceof LocationUpdatesDoStopEvent) {
                LocationUpdatesDoStopEvent event = (LocationUpdatesDoStopEvent)other;
                if (Intrinsics.areEqual((Object)this.tag, (Object)event.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
