/*
 * Optional old email, new email and password, each null unless given.
 */
package com.draledor.app.kit.one.manager.sac.user

data class MessageBody(
    val oldEmailAddress: String? = null,
    val emailAddress: String? = null,
    val password: String? = null
)
