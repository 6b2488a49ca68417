/*
 * Serializable corporate rate with a fixed id and name, and a mutable password.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class CorporateRate(val id: String, val name: String, var password: String = ""): Serializable
