package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @property percentage is the actual fuel level of the fuel tank in percentage
 * @property filterKey is the fuel type of the fuel tank
 */

data class SoFuelTank (
    val type: String,
    val percentage: Float,
    val filterKey: FuelType?,
    val needsRefueling: Boolean
) : Serializable {

    /**
     * Gson reads and writes the SerializedName strings rather than the constant names, so renaming
     * a constant leaves the JSON unchanged.
     */
    enum class FuelType : Serializable {
        @SerializedName("FuelType_Gasoline") GASOLINE,
        @SerializedName("FuelType_PremiumGasoline") PREMIUM_GASOLINE,
        @SerializedName("FuelType_Diesel") DIESEL,
        @SerializedName("FuelType_Electric") ELECTRIC,
        @SerializedName("FuelType_E85") E85,
        @SerializedName("FuelType_Ethanol") ETHANOL,
        /**
         * Gson also reads "FuelType_None" as UNKNOWN, but always writes "FuelType_Unknown".
         */
        @SerializedName(value = "FuelType_Unknown", alternate = ["FuelType_None"]) UNKNOWN
    }
}
