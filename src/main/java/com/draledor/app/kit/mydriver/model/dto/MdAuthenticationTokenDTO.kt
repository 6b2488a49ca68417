package com.draledor.app.kit.mydriver.model.dto

/**
 * DTO for backend authentication purposes
 */
data class MdAuthenticationTokenDTO(
    val username: String,
    val password: String,
    val language: String?,
    val deviceName: String?
)
