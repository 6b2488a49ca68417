/*
 * Stores a flight number and time; getFinalDateTime returns that time unchanged.
 */
package com.draledor.app.kit.mydriver.model

import org.threeten.bp.LocalDateTime

data class MdPrivateFlight(val flightNumber: String, val dateTime: LocalDateTime) : MdFlight {

    override fun getFinalDateTime(): LocalDateTime = dateTime
}
