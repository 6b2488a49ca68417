/*
 * Carries the id of the active profile and is Java Serializable.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdActiveProfileDTO(
    val activeProfileId: Int
) : Serializable
