/*
 * Immutable request event carrying an MdFavoriteRoute, exposed through getRoute. Value equality
 * rests on that route.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;

import unnamed.Intrinsics;

public final class FavoriteRouteDoAddEvent {
private final MdFavoriteRoute route;

/**
 * Returns the stored reference itself, so changes to the route made elsewhere are visible here.
 */
public final MdFavoriteRoute getRoute() {
    return route;
}

public FavoriteRouteDoAddEvent(MdFavoriteRoute route) {
    super();
    Intrinsics.checkParameterIsNotNull(route, "route");
    this.route = route;
}

@Override
public boolean equals(Object o) {
    // Identity short-circuits to true. Otherwise only another FavoriteRouteDoAddEvent with an
    // equal route matches.
    if (this != o)
        if (o instanceof FavoriteRouteDoAddEvent)
            if (Intrinsics.areEqual(route, ((FavoriteRouteDoAddEvent) o).route))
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
    return "FavoriteRouteDoAddEvent(route=" + route + ")";
}


}
