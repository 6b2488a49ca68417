/*
 * Rating score with optional comment; reasonCodes defaults to empty but accepts null.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdRating(val rating: Int, val comment: String? = null, val reasonCodes: List<String>? = emptyList()) : Serializable
