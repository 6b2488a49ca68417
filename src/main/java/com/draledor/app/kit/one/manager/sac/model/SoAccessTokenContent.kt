/*
 * Serializable token content whose Gson annotations map JSON keys onto Kotlin property names.
 */
package com.draledor.app.kit.one.manager.sac.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON keys exp, preferred_username and user_id into these properties; email
 * matches its key directly.
 */
data class SoAccessTokenContent(@SerializedName("exp")
                                val expirationTime: Long,
                                @SerializedName("preferred_username")
                                val username: String,
                                val email: String,
                                @SerializedName("user_id")
                                val userId: String): Serializable
