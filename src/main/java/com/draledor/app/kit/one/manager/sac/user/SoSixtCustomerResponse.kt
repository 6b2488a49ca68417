/*
 * Customer response with an optional email address and a reassignment-done flag.
 */
package com.draledor.app.kit.one.manager.sac.user

data class SoSixtCustomerResponse(
    val emailAddress: String?,
    val reassignmentDone: Boolean
)
