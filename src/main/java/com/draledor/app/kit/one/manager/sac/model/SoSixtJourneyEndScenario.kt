/*
 * Describes how a journey ends, with optional fees and an optional end zone.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoSixtJourneyEndScenario(
        val scenario: SixtJourneyEndScenario,
        val fees: ArrayList<SixtJourneyEndFee>? = null,
        val endZone: SixtJourneyEndZone?
) : Serializable {

    /**
     * Tax rate and category are kept as strings here.
     */
    data class SixtJourneyEndFee(
            val label: String,
            val totalPrice: SoQuote.TotalPrice,
            val taxRate: String,
            val taxCategory: String
    ) : Serializable

    data class SixtJourneyEndZone(
            val name: String
    ) : Serializable
}
