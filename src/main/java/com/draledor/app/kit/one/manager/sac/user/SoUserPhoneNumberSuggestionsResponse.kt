/*
 * Holds one suggested phone number, split into country code and national number.
 */
package com.draledor.app.kit.one.manager.sac.user

data class SoUserPhoneNumberSuggestionsResponse(
    val countryCode: String,
    val nationalNumber: String,
)
