/*
 * Map element for one spot: position, dropoff flag, optional address, and a vehicleQuotes list
 * that can be reassigned.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.draledor.app.kit.one.manager.model.SoLatLng

data class SoSpot(
    val id: String,
    val name: String,
    val dropoffAllowed: Boolean,
    val position: SoLatLng,
    val displayAddress: String?,
    var vehicleQuotes: List<SoVehicleQuote>
) : SoMapElement()
