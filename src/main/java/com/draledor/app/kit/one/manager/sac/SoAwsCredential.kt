/*
 * Immutable value holding temporary AWS credentials and their expiry time, serializable as one
 * object.
 */
package com.draledor.app.kit.one.manager.sac

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

data class SoAwsCredential(val accessKeyId: String,
                           val secretAccessKey: String,
                           val sessionToken: String,
                           val expiration: ZonedDateTime) : Serializable
