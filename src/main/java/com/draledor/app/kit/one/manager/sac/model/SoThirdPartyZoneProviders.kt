/*
 * Holds a nullable, mutable tier list of zones that defaults to empty.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoThirdPartyZoneProviders(
    val tier: MutableList<SoZone>? = mutableListOf()
)
