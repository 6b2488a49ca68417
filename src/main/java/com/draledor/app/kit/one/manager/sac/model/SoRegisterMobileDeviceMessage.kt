/*
 * Serializable registration request holding a device serial, public key and app identifier.
 */
package com.draledor.app.kit.one.manager.sac.model

import java.io.Serializable

data class SoRegisterMobileDeviceMessage(val deviceSerial :String, val publicKey :String, val appIdentifier: String) : Serializable
