/*
 * Pairs a rating reason code with its text, as listed in MdRatingReasons.
 */
package com.draledor.app.kit.mydriver.model

data class MdRatingReason(val code: String, val text: String)
