package com.draledor.one.base.persistence.model

import java.io.Serializable

/**
 * A bonus program.
 */
data class BonusProgram(
    val id: String,
    val number: String,
    val title: String
) : Serializable
