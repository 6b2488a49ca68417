/*
 * Event carrying the Throwable from a failed favorite places update. The constructor applies no
 * check, so error may be null.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoritePlacesUpdateFailedEvent {
private final Throwable error;

public FavoritePlacesUpdateFailedEvent(Throwable error) {
    super();
    this.error = error;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof FavoritePlacesUpdateFailedEvent)
            if (Intrinsics.areEqual(error, ((FavoritePlacesUpdateFailedEvent) o).error))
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
    // A null error yields 0, and toString prints it as error=null.
    return error != null ? error.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoritePlacesUpdateFailedEvent(error=" + error + ")";
}


}
