/*
 * Immutable wrapper around a list of MdFavoriteRoute. With no equals, hashCode or toString
 * overrides, events compare by identity even when their lists are equal.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;

import java.util.List;

import unnamed.Intrinsics;

public final class FavoriteRoutesUpdatedEvent {
private final List<MdFavoriteRoute> routes;

/**
 * Returns the constructor's list reference unchanged, not a copy.
 */
public final List<MdFavoriteRoute> getRoutes() {
    return routes;
}

public FavoriteRoutesUpdatedEvent(List<MdFavoriteRoute> routes) {
    super();
    Intrinsics.checkParameterIsNotNull(routes, "routes");
    this.routes = routes;
}


}
