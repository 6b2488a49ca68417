/*
 * Holds one page of journeys with its pagination; either may be null.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

data class SoJourneyActivityList (
    val journeys: List<SoJourneyActivity>?,
    val pagination: Pagination?
)
