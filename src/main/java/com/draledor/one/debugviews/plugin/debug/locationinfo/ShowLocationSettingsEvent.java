/*
 * Marker event that makes ShowLocationSettingsHandler show the location settings fragment.
 */
package com.draledor.one.debugviews.plugin.debug.locationinfo;

public final class ShowLocationSettingsEvent {}
