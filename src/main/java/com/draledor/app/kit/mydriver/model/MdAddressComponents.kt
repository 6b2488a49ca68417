/*
 * Nullable address parts, Serializable; Gson maps snake_case JSON keys such as street_number and
 * postal_code onto camelCase properties, while route, locality and country match their keys
 * directly.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MdAddressComponents(@SerializedName("street_number") val streetNumber: String?, val route: String?,
                               val locality: String?,
                               @SerializedName("administrative_area_level_2") val administrativeAreaLevel2: String?,
                               @SerializedName("administrative_area_level_1") val administrativeAreaLevel1: String?,
                               val country: String?, @SerializedName("postal_code") val postalCode: String?) : Serializable
