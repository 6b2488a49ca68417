/*
 * Event asking for the hotlines to be loaded, optionally naming a country code whose hotline is to
 * be called once they arrive. The constructor stores that code without passing it to Intrinsics.b,
 * and it may be null.
 */
package com.draledor.one.feature.mydriver;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class RideHotlinesDoLoadEvent {
    private final String countryCodeToCallOnLoad;

    public RideHotlinesDoLoadEvent(String countryCodeToCallOnLoad) {
        this.countryCodeToCallOnLoad = countryCodeToCallOnLoad;
    }

    public final String getCountryCodeToCallOnLoad() {
        return countryCodeToCallOnLoad;
    }

    public RideHotlinesDoLoadEvent(String str, int i, DefaultConstructorMarker defaultArgsMarker) {
        // When bit 1 of the mask is set the code becomes null whatever str holds; the no-argument
        // constructor sets that bit, so it builds an event with no code.
        this((i & 1) != 0 ? null : str);
    }

    public RideHotlinesDoLoadEvent() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    // ------------------------------------------------------------------------
    // --- Overrides
    // ------------------------------------------------------------------------

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RideHotlinesDoLoadEvent)) return false;

        RideHotlinesDoLoadEvent that = (RideHotlinesDoLoadEvent) o;

        return Intrinsics.a((Object) countryCodeToCallOnLoad, (Object) that.countryCodeToCallOnLoad);
    }

    @Override public int hashCode() {
        String result = countryCodeToCallOnLoad;
        // A null code hashes to 0, and toString prints it as null.
        return result != null ? result.hashCode() : 0;
    }

    @Override public String toString() {
        return "RideHotlinesDoLoadEvent(countryCodeToCallOnLoad=" + countryCodeToCallOnLoad + ")";
    }
}
