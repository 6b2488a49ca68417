/*
 * Pairs a country code with a phone number, and is Java-serializable as a whole.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdHotline(
        val countryCode: String,
        val phoneNumber: String
) : Serializable
