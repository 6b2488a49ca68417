/*
 * Immutable, serializable snapshot of a device's push token, time zone, language, push channel and
 * provider, app version and opt-in flag; the last-opened and last-booked times may be null.
 */
package com.draledor.app.kit.mydriver.model.dto

import com.draledor.app.kit.mydriver.model.MdDevice
import java.io.Serializable
import java.util.TimeZone
import org.threeten.bp.LocalDateTime

data class MdDeviceDTO(
  val token: String,
  val timezone: TimeZone,
  val language: String,
  val channel: MdDevice.PushNotificationChannel,
  val provider: MdDevice.PushNotificationProvider,
  val lastOpened: LocalDateTime?,
  val lastBooked: LocalDateTime?,
  val version: String,
  val pushEnabled: Boolean
) : Serializable
