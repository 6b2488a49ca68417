/*
 * Holds a mobile key pair and serial number, each possibly null.
 */
package com.draledor.one.base.persistence.model

data class MobileDeviceKey(
    val mobilePublicKey: String?,
    val mobilePrivateKey: String?,
    val mobileSerialNumber: String?
)
