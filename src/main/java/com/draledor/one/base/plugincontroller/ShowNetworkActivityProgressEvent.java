/*
 * Immutable event naming the tag of one network operation whose progress indicator should show;
 * equality and hashing use the tag alone.
 */
package com.draledor.one.base.plugincontroller;

import com.draledor.common.eventbus.event.BaseEvent;

import unnamed.Intrinsics;

/**
 * Posted to show network activity spinner.
 */
public final class ShowNetworkActivityProgressEvent extends BaseEvent {
    /**
     * NetworkActivityController adds this string to its set, so the matching hide event must carry
     * an equal tag to clear it.
     */
    private final String tag;

    public ShowNetworkActivityProgressEvent(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShowNetworkActivityProgressEvent) {
                if (!Intrinsics.areEqual(this.tag, ((ShowNetworkActivityProgressEvent) other).tag)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.tag;
        // Uses the tag's own hash, so events with equal tags hash alike, consistent with equals.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShowNetworkActivityProgressEvent(tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
