/*
 * Holds one question with its answer, an id and an order value.
 */
package com.draledor.app.kit.mydriver.model

data class Questions (
    val id: Int,
    val order: Int,
    val answer: String,
    val question: String
)
