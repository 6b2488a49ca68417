/*
 * Mutable, Serializable billing address. Required text defaults to an empty string and optional
 * parts default to null.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

/**
 * Serializing fails if a non-null salutation is not Serializable.
 */
data class MdRideBillingAddress(
    var address1: String = "",
    var address2: String? = null,
    var city: String = "",
    var companyName: String? = null,
    var country: String = "",
    var countryCode: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var salutation: MdSalutation? = null,
    var zip: String = ""
): Serializable
