/*
 * Result of a password reset request, with an optional email address.
 */
package com.draledor.app.kit.one.manager.sac.user

data class SoPasswordResetResponse(val emailAddress: String?)
