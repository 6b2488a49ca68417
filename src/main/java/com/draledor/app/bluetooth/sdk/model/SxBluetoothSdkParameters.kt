/*
 * Holds six string values as one immutable record, with equality, hashing and copy generated from
 * all of them.
 */
package com.draledor.app.bluetooth.sdk.model

data class SxBluetoothSdkParameters(
    val caPublicKey: String,
    val mobileDeviceCertificate: String,
    val mobilePrivateKey: String,
    val vehicleAccessCertificate: String,
    val mobileAccessCertificate: String,
    val vehicleSerialNumber: String
)
