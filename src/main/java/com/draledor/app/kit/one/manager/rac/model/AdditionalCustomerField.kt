/*
 * A serializable extra customer input field where only error_message is var, so it can change
 * after construction.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable

data class AdditionalCustomerField(
    val id: String,
    val title: String,
    val type: String,
    val required: Boolean,
    val description: String? = null,
    var error_message: String? = null,
    val validation: String? = null
) : Serializable
