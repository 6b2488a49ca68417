/*
 * Immutable event carrying the Throwable from a failed favorite route removal. The error is
 * checked with Intrinsics.checkParameterIsNotNull before it is stored.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoriteRouteRemoveFailedEvent {
private final Throwable error;

public FavoriteRouteRemoveFailedEvent(Throwable error) {
    super();
    Intrinsics.checkParameterIsNotNull(error, "error");
    this.error = error;
}

@Override
public boolean equals(Object o) {
    // Same instance returns true. Otherwise the other object must be this final class with an
    // error that Intrinsics.areEqual accepts.
    if (this != o)
        if (o instanceof FavoriteRouteRemoveFailedEvent)
            if (Intrinsics.areEqual(error, ((FavoriteRouteRemoveFailedEvent) o).error))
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
    return error != null ? error.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoriteRouteRemoveFailedEvent(error=" + error + ")";
}


}
