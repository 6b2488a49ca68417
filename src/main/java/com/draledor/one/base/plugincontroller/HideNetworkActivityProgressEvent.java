/*
 * BaseEvent subclass that names, by a string tag, the network activity progress to hide, with
 * equality and hash code built from that tag.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.common.eventbus.event.BaseEvent;

import unnamed.Intrinsics;

public final class HideNetworkActivityProgressEvent extends BaseEvent {
    private final String tag;

    public final String getTag() {
        return this.tag;
    }

    public HideNetworkActivityProgressEvent(String tag) {
        // The tag is stored without a null check, so it may be null.
        this.tag = tag;
    }

    public String toString() {
        return "HideNetworkActivityProgressEvent(tag=" + this.tag + ")";
    }

    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0, so events with no tag get matching hashes.
        return tag != null ? tag.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Equal only to another HideNetworkActivityProgressEvent whose tag matches.
            if (other instanceof HideNetworkActivityProgressEvent) {
                HideNetworkActivityProgressEvent event = (HideNetworkActivityProgressEvent)other;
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
