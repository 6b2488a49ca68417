/*
 * Serializable membership program number with an optional membership code that may be null.
 */
package com.draledor.app.kit.mydriver.model.dto

import java.io.Serializable

data class MdMembershipProgramDTO(
  val membershipProgram: Int,
  val membershipCode: String?
) : Serializable
