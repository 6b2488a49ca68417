/*
 * Mutable, Serializable ride location. Coordinates default to 0.0 and placeId to an empty string;
 * everything else defaults to null.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdRideLocation(
    var city: String? = null,
    var label: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var name: String? = null,
    var nameCustomer: String? = null,
    var placeId: String = "",
    var country: String? = null
): Serializable
