/*
 * Event posted by RideDetailsRouteLoader with the route returned by a successful request; equality
 * and hashing depend only on that route and tolerate a null route.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import com.draledor.app.kit.mydriver.model.MdRoute;

import java.util.Objects;

public final class RideDetailsRouteLoadedEvent {
  private final MdRoute route;

  public RideDetailsRouteLoadedEvent(MdRoute route) {
    this.route = route;
  }

  public final MdRoute getRoute() {
    return route;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RideDetailsRouteLoadedEvent) {
        RideDetailsRouteLoadedEvent event = (RideDetailsRouteLoadedEvent) o;
        if (Objects.equals(route, event.route)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return route != null ? route.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "RideDetailsRouteLoadedEvent(route=" + route + ")";
  }
}
