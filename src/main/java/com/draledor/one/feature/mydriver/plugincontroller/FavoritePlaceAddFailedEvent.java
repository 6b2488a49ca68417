/*
 * Event carrying the Throwable from a failed favorite place add. The constructor stores error
 * without any check, so error may be null.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoritePlaceAddFailedEvent {
private final Throwable error;

public FavoritePlaceAddFailedEvent(Throwable error) {
    super();
    this.error = error;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof FavoritePlaceAddFailedEvent)
            if (Intrinsics.areEqual(error, ((FavoritePlaceAddFailedEvent) o).error))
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
    // A null error hashes to 0 and prints as error=null in toString.
    return error != null ? error.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoritePlaceAddFailedEvent(error=" + error + ")";
}


}
