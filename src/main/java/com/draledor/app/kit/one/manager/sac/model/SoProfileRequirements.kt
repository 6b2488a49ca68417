/*
 * Serializable holder of a profile's nullable list of module requirements.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable
import java.util.ArrayList

data class SoProfileRequirements(
        val modules: ArrayList<SoModuleRequirements>?
) : Serializable
