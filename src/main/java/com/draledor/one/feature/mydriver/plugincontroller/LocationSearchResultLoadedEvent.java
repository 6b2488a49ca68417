/*
 * Immutable event delivering a list of location search predictions for one LocationType, with
 * equality and hash taken from the list and the type.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction;

import java.util.List;

import unnamed.Intrinsics;

public final class LocationSearchResultLoadedEvent {
    /**
     * The constructor keeps the caller's list reference without copying it, so changing that list
     * afterwards changes what this event returns and how it hashes.
     */
    private final List<MdLocationSearchPrediction> result;
    private final LocationType type;

    public final List<MdLocationSearchPrediction> getResult() {
        return this.result;
    }

    public final LocationType getType() {
        return this.type;
    }

    public LocationSearchResultLoadedEvent(List<MdLocationSearchPrediction> result, LocationType type) {
        Intrinsics.b(result, "result");
        Intrinsics.b(type, "type");
        this.result = result;
        this.type = type;
    }

    @Override
    public String toString() {
        return "LocationSearchResultLoadedEvent(result=" + this.result + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        List result;
        // Hash is h(result)*31 + h(type). A List's hash is built from its elements, so lists with
        // equal contents in the same order give equal hashes.
        int hash = ((result = this.result) != null ? result.hashCode() : 0) * 31;
        LocationType type;
        return hash + ((type = this.type) != null ? type.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LocationSearchResultLoadedEvent) {
                LocationSearchResultLoadedEvent that = (LocationSearchResultLoadedEvent)other;
                // Both the list and the type must compare equal, the same two fields the hash
                // combines.
                if(Intrinsics.areEqual(this.result, that.result) && Intrinsics.areEqual(this.type, that.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
