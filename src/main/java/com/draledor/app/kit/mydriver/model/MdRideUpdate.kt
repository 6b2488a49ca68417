/*
 * Immutable ride changes. Each field defaults to null, so any subset can be given by name.
 */
package com.draledor.app.kit.mydriver.model

import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO

data class MdRideUpdate(
    val comment: String? = null,
    val flightNumber: String? = null,
    val membershipPrograms: List<MdMembershipProgramDTO>? = null
)
