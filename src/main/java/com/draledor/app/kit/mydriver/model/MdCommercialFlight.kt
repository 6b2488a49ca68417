// A scheduled flight the ride waits for: its data and the minutes the driver waits after the landing.
package com.draledor.app.kit.mydriver.model

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

data class MdCommercialFlight(val flightInfo: MdFlightInfo, val bufferTime: Int? = null) : MdFlight {

    /** The pickup time: the arrival (in this device's zone) plus the buffer time. */
    override fun getFinalDateTime(): LocalDateTime =
        flightInfo.arrivalTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            .plusMinutes((bufferTime ?: 0).toLong())
}
