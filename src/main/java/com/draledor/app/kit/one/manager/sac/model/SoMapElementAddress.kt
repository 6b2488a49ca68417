/*
 * Serializable postal address with mutable fields, where only the house number may be null.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoMapElementAddress(
    var street: String,
    var houseNumber: String?,
    var postcode: String,
    var city: String,
    var countryCode: String
) : Serializable
