/*
 * Holds a driver's contact, rating and image details, all optional and mutable, plus a display
 * name built from them.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

class MdDriver(
        var firstName: String? = null,
        var lastName: String? = null,
        var mobile: String? = null,
        var score: Float? = null,
        var image: String? = null
) : Serializable {

        fun getFormattedName(): String {
                val firstName = firstName?.trim() ?: ""
                val lastName = lastName?.trim() ?: ""
                // Null parts count as empty and a space is added only when both are non-empty:
                // "Ann"/null gives "Ann", "Ann"/"Lee" gives "Ann Lee".
                return "$firstName${if (firstName.isNotEmpty() && lastName.isNotEmpty()) " " else ""}$lastName"
        }
}
