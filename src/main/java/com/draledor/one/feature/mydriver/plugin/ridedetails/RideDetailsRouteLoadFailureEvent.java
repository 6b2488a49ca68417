/*
 * Event posted by RideDetailsRouteLoader when a route request fails; it carries the error and
 * compares by that error, and a null error is allowed.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails;

import java.util.Objects;

public final class RideDetailsRouteLoadFailureEvent {
  private final Throwable error;

  public RideDetailsRouteLoadFailureEvent(Throwable error) {
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RideDetailsRouteLoadFailureEvent) {
        RideDetailsRouteLoadFailureEvent event = (RideDetailsRouteLoadFailureEvent) o;
        if (Objects.equals(error, event.error)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null error hashes as 0, matching equals, which treats two null errors as equal.
    return error != null ? error.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "RideDetailsRouteLoadFailureEvent(error=" + error + ")";
  }
}
