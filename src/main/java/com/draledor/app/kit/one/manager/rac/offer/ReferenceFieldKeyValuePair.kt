/*
 * Serializable pair of one non-null key string and its non-null value.
 */
package com.draledor.app.kit.one.manager.rac.offer

import java.io.Serializable

data class ReferenceFieldKeyValuePair(
    val key: String,
    val value: String
) : Serializable
