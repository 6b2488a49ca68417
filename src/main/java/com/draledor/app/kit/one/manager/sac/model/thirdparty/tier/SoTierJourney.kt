package com.draledor.app.kit.one.manager.sac.model.thirdparty.tier

import java.io.Serializable
import org.threeten.bp.ZonedDateTime

/**
 * Every field, including the nested State and vehicle, must stay Serializable or serializing a
 * journey fails.
 */
data class SoTierJourney(
    var id: String,
    var startTime: ZonedDateTime,

    /**
     * The current state of a [SoTierJourney].
     */
    var currentState: State,

    /**
     * The vehicle of a journey.
     */
    var vehicle: SoTierVehicle
) : Serializable {
    /**
     * DRIVING:
     * The journey is currently running
     * ENDED:
     * The journey has been ended
     */
    enum class State : Serializable {
        DRIVING,
        ENDED
    }
}
