/*
 * Event carrying the Throwable from a failed favorite place removal. The constructor stores error
 * unchecked, so null is possible.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoritePlaceRemoveFailedEvent {
private final Throwable error;

public FavoritePlaceRemoveFailedEvent(Throwable error) {
    super();
    this.error = error;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof FavoritePlaceRemoveFailedEvent)
            if (Intrinsics.areEqual(error, ((FavoritePlaceRemoveFailedEvent) o).error))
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
    // A null error hashes to 0, so every null-error instance shares that one hash value.
    return error != null ? error.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoritePlaceRemoveFailedEvent(error=" + error + ")";
}


}
