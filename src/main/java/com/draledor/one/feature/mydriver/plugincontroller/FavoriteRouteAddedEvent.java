/*
 * Immutable event holding an MdFavoriteRoute. Its equals, hashCode and toString delegate to that
 * route object.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;

import unnamed.Intrinsics;

public final class FavoriteRouteAddedEvent {
private final MdFavoriteRoute route;

public FavoriteRouteAddedEvent(MdFavoriteRoute route) {
    super();
    Intrinsics.checkParameterIsNotNull(route, "route");
    this.route = route;
}

@Override
public boolean equals(Object o) {
    // Checks identity first. Otherwise it needs a FavoriteRouteAddedEvent whose route
    // Intrinsics.areEqual accepts, so MdFavoriteRoute's equality decides.
    if (this != o)
        if (o instanceof FavoriteRouteAddedEvent)
            if (Intrinsics.areEqual(route, ((FavoriteRouteAddedEvent) o).route))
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
    return route != null ? route.hashCode() : 0;
}

@Override
public String toString() {
    return "FavoriteRouteAddedEvent(route=" + route + ")";
}


}
