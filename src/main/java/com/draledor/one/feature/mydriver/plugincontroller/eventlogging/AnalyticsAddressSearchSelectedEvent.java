/*
 * Immutable event describing a chosen address search result: the text typed, the kind of location
 * searched for and the picked item. All three are required, and equality, hashing and the text
 * form use all three in the same order.
 */
package com.draledor.one.feature.mydriver.plugincontroller.eventlogging;

import com.draledor.one.feature.mydriver.plugincontroller.LocationType;

import unnamed.AddressQuery;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsAddressSearchSelectedEvent {

    private final String query;
    private final LocationType searchType;
    private final AddressQuery item;

    public AnalyticsAddressSearchSelectedEvent(String query, LocationType searchType, AddressQuery item) {
        // Checks run in declaration order, so the first null argument decides which parameter name
        // appears in the thrown exception.
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(searchType, "searchType");
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.query = query;
        this.searchType = searchType;
        this.item = item;
    }

    public final AddressQuery getItem() {
        return this.item;
    }

    public final String getQuery() {
        return this.query;
    }

    public final LocationType getSearchType() {
        return this.searchType;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AnalyticsAddressSearchSelectedEvent) {
                AnalyticsAddressSearchSelectedEvent that = (AnalyticsAddressSearchSelectedEvent)other;
                // Short-circuits from query to searchType to item, so an unequal query skips the
                // other comparisons.
                if(Intrinsics.areEqual((Object)this.query, (Object)that.query) && Intrinsics.areEqual(this.searchType, that.searchType) && Intrinsics.areEqual(this.item, that.item)) {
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
        String query = this.query;
        // Hash folds the three fields left to right with factor 31: field hashes 1, 2, 3 give
        // (1*31+2)*31+3 = 1026.
        int result = (query != null?query.hashCode():0) * 31;
        LocationType searchType = this.searchType;
        result = (result + (searchType != null?searchType.hashCode():0)) * 31;
        AddressQuery item = this.item;
        return result + (item != null?item.hashCode():0);
    }

    @Override
    public String toString() {
        return "AnalyticsAddressSearchSelectedEvent(query=" + this.query + ", searchType=" + this.searchType + ", item=" + this.item + ")";
    }
}
