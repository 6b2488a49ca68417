/*
 * Wraps a list of rides with a totals count that may be null.
 */
package com.draledor.app.kit.mydriver.model

data class MdMyRides(
        val totals: Int?,
        val reservations: List<MdRide>
)
