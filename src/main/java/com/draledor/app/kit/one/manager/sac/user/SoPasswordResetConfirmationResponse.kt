/*
 * Result of a confirmed password reset, carrying the account's username.
 */
package com.draledor.app.kit.one.manager.sac.user

data class SoPasswordResetConfirmationResponse(val username: String)
