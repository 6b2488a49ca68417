/*
 * Holds an integer rating with optional free-text comment and reason codes.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdRatingDTO(
    val rating: Int,
    val comment: String? = null,
    val reasonCodes: List<String>? = null
) : Serializable
