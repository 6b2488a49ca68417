/*
 * Event carrying the list of loaded MdHotline entries, readable through getHotlines, with equals,
 * hashCode and toString over the list.
 */
package com.draledor.one.feature.mydriver;

import com.draledor.app.kit.mydriver.model.MdHotline;

import java.util.List;

import unnamed.Intrinsics;

public final class RideHotlinesLoadedEvent {
    private final List<MdHotline> hotlines;

    public RideHotlinesLoadedEvent(List<MdHotline> hotlines) {
        Intrinsics.b(hotlines, "hotlines");
        // The list reference is kept and handed out as is, so a change made to it by any holder is
        // seen by every reader of this event.
        this.hotlines = hotlines;
    }

    public final List<MdHotline> getHotlines() {
        return hotlines;
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideHotlinesLoadedEvent)) return false;

        RideHotlinesLoadedEvent that = (RideHotlinesLoadedEvent) o;

        return Intrinsics.a(hotlines, that.hotlines);
    }

    @Override public int hashCode() {
        List<MdHotline> result = hotlines;
        // List.hashCode combines each element in order, so equal lists in the same order hash the
        // same, and an empty list hashes to 1.
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideHotlinesLoadedEvent(hotlines=" + hotlines + ")";
    }
}
