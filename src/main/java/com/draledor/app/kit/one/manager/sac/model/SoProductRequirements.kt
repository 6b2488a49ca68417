/*
 * Serializable record of one product's requirements in one country, with inactive reasons, missing
 * or correction flags, nullable module lists and nullable per-key profile requirements.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Only inactiveReasons, hideFromActivationFlow and profiles have defaults, so every other field
 * must be passed; modules and profiles may be null and need checks before iterating.
 */
data class SoProductRequirements(
        val id: ProductType?,
        val country: String,
        var inactiveReasons: ArrayList<SoInactiveReason>? = null,
        val title: String,
        val description: String,
        var dataMissing: Boolean,
        var dataNeedsCorrection: Boolean,
        var modules: ArrayList<SoModuleRequirements>?,
        var hideFromActivationFlow : Boolean = false,
        val profiles: Map<String, SoProfileRequirements>? = null
) : Serializable
