/*
 * Serializable data class describing a bookable vehicle type, parsed with Gson. The JSON keys
 * "mobileLogo" and "class" are read into brandLogo and carClass, because class is a Kotlin
 * keyword. Only id, images, title and carClass have no default value.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MdVehicleType(
    val id: Long,
    val name: String? = null,
    val code: String? = null,
    val nrOfPassengers: Int=0,
    val nrOfBaggage: Int = 0,
    val images: MdImageSet,
    val description: String? = null,
    val title: String,
    val benefits: List<String>? = null,
    val marketingImages: List<MdImageSet> = emptyList(),
    val brand: String? = null,
    val imageType: ImageType? = null,
    val brandTermsAndConditions: String? = null,
    val roamingType: MdRoamingType? = null,
    @SerializedName("mobileLogo") val brandLogo: MdImageSet? = null,
    @SerializedName("class") val carClass: String
) : Serializable {
}
