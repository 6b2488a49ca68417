/*
 * Holds a journey configuration in a private property, so Kotlin callers cannot read it directly.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoSixtJourneyStartMessage(
        private val configuration: SoSixtJourneyConfiguration
) : Serializable
