/*
 * Immutable request event naming a favorite place by its String id. Equality and hashing follow
 * that id string.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoritePlaceDoRemoveEvent {
private final String favoriteId;

public final String getFavoriteId() {
    return favoriteId;
}

public FavoritePlaceDoRemoveEvent(String favoriteId) {
    super();
    Intrinsics.checkParameterIsNotNull(favoriteId, "favoriteId");
    this.favoriteId = favoriteId;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof FavoritePlaceDoRemoveEvent)
            if (Intrinsics.areEqual((Object) favoriteId, (Object) ((FavoritePlaceDoRemoveEvent) o).favoriteId))
                return true;
            else
                return false;
        else
            return false;
    else
        return true;
}

@Override
public int hashCode() {
    // Uses String.hashCode, so events with the same id text hash alike and compare equal.
    return favoriteId != null ? favoriteId.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoritePlaceDoRemoveEvent(favoriteId=" + favoriteId + ")";
}


}
