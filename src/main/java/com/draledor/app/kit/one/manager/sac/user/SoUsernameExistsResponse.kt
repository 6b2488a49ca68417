/*
 * Carries the result of a username check: whether the name exists.
 */
package com.draledor.app.kit.one.manager.sac.user

data class SoUsernameExistsResponse(
    val exists: Boolean
)
