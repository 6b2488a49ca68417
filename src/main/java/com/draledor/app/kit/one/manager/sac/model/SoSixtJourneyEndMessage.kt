/*
 * Pairs a journey-end scenario with an optional vehicle status token; Java-serializable.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoSixtJourneyEndMessage(
        val scenario: SixtJourneyEndScenario,
        val vehicleStatusToken: String?
) : Serializable
