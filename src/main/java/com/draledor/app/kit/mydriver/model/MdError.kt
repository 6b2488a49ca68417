/*
 * Holds an error's constant, messages and exception text, all nullable, with details left untyped.
 */
package com.draledor.app.kit.mydriver.model

data class MdError constructor(
        val errorConstant: String?,
        val errorDetails: Any?,
        val errorDetailsMessage: String?,
        val errorMessage: String?,
        val exception: String?
)
