/*
 * Event with no fields. Instances compare by identity, since equals is not overridden.
 */
package com.draledor.one.feature.mydriver.plugincontroller;

public final class DriversNearbyStartUpdates {
public DriversNearbyStartUpdates() {
    super();
}


}
