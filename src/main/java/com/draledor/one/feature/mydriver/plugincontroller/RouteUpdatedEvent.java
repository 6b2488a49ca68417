/*
 * Immutable event carrying an MdRoute that may be null. The constructor has no null check, so a
 * null route is a valid value.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import com.draledor.app.kit.mydriver.model.MdRoute;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Intrinsics;

public final class RouteUpdatedEvent {

    @Nullable
    private final MdRoute route;

    @Nullable
    public final MdRoute getRoute() {
        return route;
    }

    public RouteUpdatedEvent(@Nullable MdRoute route) {
        super();
        this.route = route;
    }

    public boolean equals(@Nullable Object other) {
        return this == other ? true : (!(other instanceof RouteUpdatedEvent) ? false : Intrinsics.areEqual(this.route, ((RouteUpdatedEvent)other).route));
    }

    public int hashCode() {
        // A null route hashes to 0, and toString prints it as route=null.
        return this.route != null ? this.route.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "RouteUpdatedEvent(route=" + this.route + ")";
    }
}
