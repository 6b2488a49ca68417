/*
 * Serializable registration response holding only the device certificate as a string.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoRegisterMobileDeviceResponse (val deviceCertificate: String): Serializable
