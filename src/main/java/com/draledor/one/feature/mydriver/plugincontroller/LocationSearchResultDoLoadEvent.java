/*
 * Immutable request to search locations for a text term under a given LocationType, with an
 * optional callback that receives the prediction list. Equality and hash cover the term, the type
 * and the callback.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;

import java.util.List;

import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Intrinsics;

public final class LocationSearchResultDoLoadEvent {
    private final String term;
    private final LocationType type;
    /**
     * Null when built with the two-argument constructor or with mask bit 4 set.
     */
    private final Function1<List<MdLocationSearchPrediction>, kotlin.Unit> callback;

    @Override
    public String toString() {
        return "LocationSearchResultDoLoadEvent(term=" + this.term + ", type=" + this.type + ", callback=" + this.callback + ")";
    }

    @Override
    public int hashCode() {
        String term;
        // Computed as (h(term)*31 + h(type))*31 + h(callback). With hashes 97 and 5 and a null
        // callback that is (97*31+5)*31 + 0 = 3012*31 = 93372.
        int result = ((term = this.term) != null ? term.hashCode() : 0) * 31;
        LocationType type;
        result = (result + ((type = this.type) != null ? type.hashCode() : 0)) * 31;
        Function1 callback;
        return result + ((callback = this.callback) != null ? callback.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LocationSearchResultDoLoadEvent) {
                LocationSearchResultDoLoadEvent that = (LocationSearchResultDoLoadEvent)other;
                // The callback is compared too, so two requests for the same term and type match
                // only when their callbacks also compare equal.
                if(Intrinsics.areEqual(this.term, that.term) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.callback, that.callback)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getTerm() {
        return this.term;
    }

    public final LocationType getType() {
        return this.type;
    }

    public final Function1<List<MdLocationSearchPrediction>, kotlin.Unit> getCallback() {
        return this.callback;
    }

    public LocationSearchResultDoLoadEvent(String term, LocationType type) {
        this(term, type, null);
    }

    public LocationSearchResultDoLoadEvent(String term, LocationType type, Function1<? super List<MdLocationSearchPrediction>, kotlin.Unit> callback) {
        Intrinsics.b(term, "term");
        Intrinsics.b(type, "type");
        this.term = term;
        this.type = type;
        // The raw cast stores the wildcard-typed callback in the exactly typed field.
        this.callback = (Function1)callback;
    }

    // Default-argument constructor: bit 4 of the mask leaves the callback unset.
    public LocationSearchResultDoLoadEvent(String term, LocationType type, Function1 callback, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 stores a null callback even if one was passed, matching the two-argument
        // constructor; term and type always pass through unchanged.
        this(term, type, (mask & 4) != 0 ? null : callback);
    }
}
