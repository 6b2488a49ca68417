/*
 * Trip end the pick-on-map sheet sets: pickup, or otherwise destination.
 */
package com.draledor.one.feature.mydriver.plugin.bottomsheetbooking.pickonmap;

public enum PickOnMapType {
    PICKUP,
    DESTINATION
}
