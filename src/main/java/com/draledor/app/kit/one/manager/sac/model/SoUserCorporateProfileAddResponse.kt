/*
 * Holds a title and a message, both required and read-only.
 */
package com.draledor.app.kit.one.manager.sac.model

data class SoUserCorporateProfileAddResponse(
        val title: String,
        val message: String
)
