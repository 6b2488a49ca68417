/*
 * A marker listener that consumes every marker tap, so the map runs no default behaviour for it.
 */
package com.draledor.one.feature.mydriver.plugin.ridedetails

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal object NoOpMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker?) = true
}
