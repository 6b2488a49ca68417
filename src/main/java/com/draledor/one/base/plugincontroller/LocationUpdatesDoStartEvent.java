/*
 * Serializable request to start continuous location updates for a caller identified by a tag;
 * LocationUpdatePluginController stores the tag so it can pair it with a later stop request.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

import unnamed.Intrinsics;

/**
 * Requests the start of location updates for the given tag
 * 
 */
public final class LocationUpdatesDoStartEvent implements Serializable {
    private final String tag;

    public final String getTag() {
        return this.tag;
    }

    public LocationUpdatesDoStartEvent(String tag) {
        // The tag is passed to Intrinsics.b before it is stored.
        Intrinsics.b(tag, "tag");
        this.tag = tag;
    }

    public String toString() {
        return "LocationUpdatesDoStartEvent(tag=" + this.tag + ")";
    }

    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0, in line with the null-tolerant equals.
        return tag != null ? tag.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another start event with a matching tag, matching the way the
            // controller keys its tag set by string.
            if (other instanceof LocationUpdatesDoStartEvent) {
                LocationUpdatesDoStartEvent event = (LocationUpdatesDoStartEvent)other;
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
