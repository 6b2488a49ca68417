/*
 * Describes one device registered for push notifications: its token, timezone, language, app
 * version, whether push is on, and when the app was last opened or used to book; id and lastBooked
 * default to null.
 */
package com.draledor.app.kit.mydriver.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import java.io.Serializable
import java.util.TimeZone

data class MdDevice(
    val id: String? = null,
    val token: String,
    val timezone: TimeZone,
    val language: String,
    val channel: PushNotificationChannel,
    val provider: PushNotificationProvider,
    val lastOpened: LocalDateTime?,
    val lastBooked: LocalDateTime? = null,
    val version: String,
    val pushEnabled: Boolean
): Serializable {
    enum class PushNotificationChannel(s: String) {
        @SerializedName("driver")
        DRIVER("driver"),
        @SerializedName("customer")
        CUSTOMER("customer")
    }

    /**
     * Android and iOS are the two possible providers.
     */
    enum class PushNotificationProvider(s: String) {
        @SerializedName("android")
        ANDROID("android"),
        @SerializedName("iOS")
        IOS("ios")
    }
}
