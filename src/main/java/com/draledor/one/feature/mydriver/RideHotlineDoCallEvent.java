/*
 * Event naming the country code whose hotline is to be called, with a constructor pair that fills
 * in a default code when none is given.
 */
package com.draledor.one.feature.mydriver;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class RideHotlineDoCallEvent {
    private final String countryCode;

    public RideHotlineDoCallEvent(String countryCode) {
        Intrinsics.b(countryCode, "countryCode");
        this.countryCode = countryCode;
    }

    public final String getCountryCode() {
        return countryCode;
    }

    public RideHotlineDoCallEvent(String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bit 1 of the mask picks the default: when it is set, str is ignored and "DE" is used, so
        // mask 1 with any str yields countryCode "DE"; with mask 0 str is used as given.
        this((i & 1) != 0 ? "DE" : str);
    }

    /**
     * Passes mask 1, so an event made this way always carries "DE".
     */
    public RideHotlineDoCallEvent() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideHotlineDoCallEvent)) return false;

        RideHotlineDoCallEvent that = (RideHotlineDoCallEvent) o;

        return Intrinsics.a((Object) countryCode, (Object) that.countryCode);
    }

    @Override public int hashCode() {
        String result = countryCode;
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideHotlineDoCallEvent(countryCode=" + countryCode + ")";
    }
}
