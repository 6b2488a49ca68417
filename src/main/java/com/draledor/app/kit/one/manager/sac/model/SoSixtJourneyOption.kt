/*
 * Wraps an optional default protection option; Java-serializable.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoSixtJourneyOption(
    val default: SoProtectionOption?
) : Serializable
