/*
 * Serializable value holding a splash image URL and four optional narrow/wide size variants.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class SplashImageUrl(
    val url: String?,
    val narrowMedium: String?,
    val narrowLarge: String?,
    val wideMedium: String?,
    val wideLarge: String?
) : Serializable
