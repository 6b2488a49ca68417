/*
 * Wraps the Content for a single language held in StaticData.
 */
package com.draledor.app.kit.mydriver.model

data class Translaton(
    val content: Content
)
