/*
 * Immutable event carrying the Throwable from a failed favorite route add. Before storing it, the
 * constructor checks error with Intrinsics.checkParameterIsNotNull.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import unnamed.Intrinsics;

public final class FavoriteRouteAddFailedEvent {
private final Throwable error;

public FavoriteRouteAddFailedEvent(Throwable error) {
    super();
    Intrinsics.checkParameterIsNotNull(error, "error");
    this.error = error;
}

@Override
public boolean equals(Object o) {
    // The same reference gives true. Otherwise the other object must be this final class holding
    // an error that Intrinsics.areEqual accepts.
    if (this != o)
        if (o instanceof FavoriteRouteAddFailedEvent)
            if (Intrinsics.areEqual(error, ((FavoriteRouteAddFailedEvent) o).error))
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
    return "FavoriteRouteAddFailedEvent(error=" + error + ")";
}


}
