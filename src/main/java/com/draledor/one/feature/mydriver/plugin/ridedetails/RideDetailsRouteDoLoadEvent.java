/*
 * Immutable request carrying the origin and destination points of a route to load;
 * RideDetailsRouteLoader subscribes to it and starts the request. Equality and hashing compare
 * both points by value and accept null points, so two requests for the same pair are equal.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class RideDetailsRouteDoLoadEvent {
  private final LatLng origin;
  private final LatLng destination;

  public RideDetailsRouteDoLoadEvent(LatLng origin, LatLng destination) {
    this.origin = origin;
    this.destination = destination;
  }

  public final LatLng getDestination() {
    return destination;
  }

  public final LatLng getOrigin() {
    return origin;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise the other object must be the same type with equal
    // origin and destination under Objects.equals.
    if (this != o) {
      if (o instanceof RideDetailsRouteDoLoadEvent) {
        RideDetailsRouteDoLoadEvent event = (RideDetailsRouteDoLoadEvent) o;
        if (Objects.equals(origin, event.origin) && Objects.equals(destination, event.destination)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null point counts as 0, so the hash is 31 times the origin hash plus the destination hash;
    // with both points null the result is 0.
    int result = (origin != null ? origin.hashCode() : 0) * 31;
    return result + (destination != null ? destination.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RideDetailsRouteDoLoadEvent(origin=" + origin + ", destination=" + destination + ")";
  }
}
