/*
 * Holds an address whose parts are all optional and joins them into one display line.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

data class LocationAddress(
        val city: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
        val houseNumber: String? = null,
        val street: String? = null
) {
    val displayAddress get(): String {
        // For example, street "Main St", house number "5" and city "Berlin" give "Main St 5,
        // Berlin".
        return when {
            // Without a street, only the city shows, or an empty string if the city is null too.
            street == null -> city ?: ""
            else -> buildString {
                if (houseNumber != null) {
                    append(street).append(' ')
                            .append(houseNumber)
                } else {
                    append(street)
                }
                append(", ")
                        .append(city)
            }
        }
    }

}
