package com.draledor.one.feature.mydriver.plugincontroller;

/**
 * A request to update available areas.
 */
public final class RideAvailableAreasDoUpdateEvent {
}
