/*
 * Serializable reservation field description; only its id may be null, and a flag marks it
 * required.
 */
package com.draledor.app.kit.one.manager.rac.offer

import java.io.Serializable

data class ReservationField(
    val id: ReservationFieldId?,
    val type: String,
    val required: Boolean,
    val title: String,
    val description: String
) : Serializable
