/*
 * Reads a Gson object keyed "1" to "5" into five lists of rating reasons.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the list under its key, so JSON key "3" fills s3.
 */
data class MdRatingReasons(
    @SerializedName("1") val s1: List<MdRatingReason>,
    @SerializedName("2") val s2: List<MdRatingReason>,
    @SerializedName("3") val s3: List<MdRatingReason>,
    @SerializedName("4") val s4: List<MdRatingReason>,
    @SerializedName("5") val s5: List<MdRatingReason>)
