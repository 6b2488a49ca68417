/*
 * A serializable bonus program entry; popular defaults to false when omitted.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SoBonusProgram(
    val id: String,
    val title: String,
    val popular: Boolean = false
) : Serializable
