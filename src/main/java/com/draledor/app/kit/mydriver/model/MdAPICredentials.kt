/*
 * Username and password pair, Serializable so it can be written to object streams.
 */
package com.draledor.app.kit.mydriver.model

import java.io.Serializable

data class MdAPICredentials(val username: String, val password: String) : Serializable
