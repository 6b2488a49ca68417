/*
 * Event carrying a LocationSearchView.SearchType and compared by value. equals is true for the
 * same instance, or for another ShowFavoriteLocationSearchEvent whose type matches through
 * Intrinsics.areEqual. hashCode follows the type, so equal events hash alike.
 */
package com.draledor.one.feature.mydriver.event.actionshow;

import unnamed.Intrinsics;
import unnamed.LocationSearchView;

public final class ShowFavoriteLocationSearchEvent {

    private final LocationSearchView.SearchType type;

    public ShowFavoriteLocationSearchEvent(LocationSearchView.SearchType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
    }

    public final LocationSearchView.SearchType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowFavoriteLocationSearchEvent) {
                ShowFavoriteLocationSearchEvent showFavoriteLocationSearchEvent = (ShowFavoriteLocationSearchEvent) obj;
                if (Intrinsics.areEqual(this.type, showFavoriteLocationSearchEvent.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LocationSearchView.SearchType searchType = this.type;
        // Yields 0 when type is null, otherwise the type's own hash, matching the field that
        // equals compares.
        return searchType != null ? searchType.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Example: a type whose toString is X renders as ShowFavoriteLocationSearchEvent(type=X).
        return "ShowFavoriteLocationSearchEvent(type=" + this.type + ")";
    }
}
