/*
 * Groups what the share map shows: free-floating vehicle quotes, spots and optional fuel stations.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SoShareMapElements(
        @SerializedName("freefloating")
    var freeFloating: List<SoVehicleQuote>,
    var spots: List<SoSpot>,
    val fuelStations: List<SoFuelStation>?
) : Serializable
