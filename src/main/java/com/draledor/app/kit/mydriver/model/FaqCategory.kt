/*
 * One FAQ category with its sort order, description, name and questions list.
 */
package com.draledor.app.kit.mydriver.model

data class FaqCategory(
        val id: Int,
        val order: Int,
        val description: String,
        val name: String,
        val questions: List<Questions>
)
