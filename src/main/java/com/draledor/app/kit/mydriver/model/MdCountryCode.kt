/*
 * Holds one country's display name, ISO code and phone dialing prefix.
 */
package com.draledor.app.kit.mydriver.model

data class MdCountryCode(
        val name: String,
        val iso: String,
        val phonePrefix: String
)
