/*
 * Immutable event wrapping the list of DriverNearby entries passed at construction. Equality and
 * hashing come from that list.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

import java.util.List;

import unnamed.Intrinsics;

public final class DriversNearbyLoadedEvent {
private final List<DriverNearby> drivers;

/**
 * Returns the very list reference the constructor received. Later changes to that list show
 * through this event and change its hashCode.
 */
public final List<DriverNearby> getDrivers() {
    return drivers;
}

public DriversNearbyLoadedEvent(List<DriverNearby> drivers) {
    super();
    Intrinsics.checkParameterIsNotNull(drivers, "drivers");
    this.drivers = drivers;
}

@Override
public boolean equals(Object o) {
    if (this != o)
        if (o instanceof DriversNearbyLoadedEvent)
            if (Intrinsics.areEqual(drivers, ((DriversNearbyLoadedEvent) o).drivers))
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
    // The list's own hashCode is used, so two events holding equal lists hash alike.
    return drivers != null ? drivers.hashCode() : 0;
}

@Override
public String toString() {
    return "DriversNearbyLoadedEvent(drivers=" + drivers + ")";
}


}
