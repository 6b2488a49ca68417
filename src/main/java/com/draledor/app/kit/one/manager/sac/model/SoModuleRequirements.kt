/*
 * Serializable module requirement with a title, a required flag and an optional problem list that
 * defaults to null.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable
import java.util.ArrayList

data class SoModuleRequirements(
    val id: ModuleType?,
    val title: String,
    val required: Boolean,
    val problems: ArrayList<String>? = null
) : Serializable
