/*
 * Immutable route made of origin, destination, the list of points along the way, map bounds and
 * travel time in whole minutes. The constructor passes each of the four object arguments to
 * `Intrinsics.b`. The primitive int time skips that step. The points list is stored exactly as
 * given.
 */
package com.draledor.app.kit.mydriver.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.Intrinsics;

public final class MdRoute {
    private final MdLatLngBounds bounds;
    private final LatLng destination;
    private final LatLng origin;
    private final List<LatLng> points;
    /**
     * A whole number of minutes; any fraction has to be dropped or rounded by whoever builds the
     * route.
     */
    private final int timeInMinutes;

    public MdRoute(LatLng origin, LatLng destination, List<LatLng> points, MdLatLngBounds bounds, int timeInMinutes) {
        Intrinsics.b(origin, "origin");
        Intrinsics.b(destination, "destination");
        Intrinsics.b(points, "points");
        Intrinsics.b(bounds, "bounds");
        this.origin = origin;
        this.destination = destination;
        this.points = points;
        this.bounds = bounds;
        this.timeInMinutes = timeInMinutes;
    }

    public final MdLatLngBounds getBounds() {
        return this.bounds;
    }

    public final LatLng getDestination() {
        return this.destination;
    }

    public final LatLng getOrigin() {
        return this.origin;
    }

    public final List<LatLng> getPoints() {
        return this.points;
    }

    public final int getTimeInMinutes() {
        return this.timeInMinutes;
    }
}
