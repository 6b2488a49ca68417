/*
 * Immutable event for a hotline choice, holding the required country string that alone drives
 * equality, hashing and the text form.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHotlineSelected {

    private final String country;

    public AnalyticsHotlineSelected(String country) {
        // A null country throws, so the event always carries a string, though it may be empty.
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsHotlineSelected) {
                AnalyticsHotlineSelected that = (AnalyticsHotlineSelected)other;
                // String comparison is case-sensitive, so two spellings differing only in case
                // make unequal events.
                if(Intrinsics.areEqual((Object)this.country, (Object)that.country)) {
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
        String country = this.country;
        return country != null?country.hashCode():0;
    }

    @Override
    public String toString() {
        return "AnalyticsHotlineSelected(country=" + this.country + ")";
    }
}
