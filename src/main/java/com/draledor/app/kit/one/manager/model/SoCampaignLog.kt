/*
 * Holds one attribution event that links a person and device identifiers to a campaign, ad group
 * and creative. deviceType defaults to "android", and amount and currency are vars that may change
 * after construction.
 */
package com.draledor.app.kit.one.manager.model

data class SoCampaignLog(
  val personId: String?,
  val campaign: String?,
  val adgroup: String?,
  val creative: String?,
  val transactionId: String? = null,
  val transactionType: String,
  val deviceType: String = "android",
  val deviceIdentifier: String,
  val adjustDeviceIdentifier: String?,
  val platformAdvertisingIdentifier: String,
  var amount: Double? = null,
  var currency: String? = null
)
