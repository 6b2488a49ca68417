/*
 * Turns each incoming push message into a notification and forwards refreshed push tokens to the
 * event bus. showNotification maps the pushType field to a RidePushType and makes sure the four
 * channels exist on Android O and later. It then builds an activity intent that carries the
 * domain, push type, reservation id and code. getChannelId and getActionText choose the channel
 * and the optional action button from the type. Each notification is posted under a tag derived
 * from the message.
 */
package com.draledor.one.feature.mydriver

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.draledor.one.base.model.PushNotificationModel.Companion.RidePushType
import unnamed.ColorIds
import unnamed.EventBus2
import unnamed.StringIds

class MdFirebaseMessagingService : FirebaseMessagingService() {

    @SuppressLint("NewApi")
    private fun showNotification(remoteMessage: RemoteMessage) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Matches the pushType field against enum names ignoring case, so upcoming_ride selects
        // UPCOMING_RIDE. A missing or unknown value gives null, which later selects the misc
        // channel and no action button.
        val type = remoteMessage.data["pushType"]?.let {
            RidePushType.values().firstOrNull {
                t -> t.name.equals(it, ignoreCase = true)
            }
        }

        var rideId = remoteMessage.data["reservationId"]
        val code = remoteMessage.data["code"]

        // Channels exist only from Android O, and creating a channel whose ID already exists does
        // not add a duplicate, so this runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createRidesChannel(notificationManager)
            createVoucherChannel(notificationManager)
            createMarketingChannel(notificationManager)
            createMiscChannel(notificationManager)
        }

        // A null type is written as the text null by toString.
        val notificationIntent = Intent().apply {
            action = "${applicationContext.packageName}.PUSH_OPEN_INTENT"
            putExtra("domain", "ride")
            putExtra("pushType", type.toString())
            putExtra("reservationId", rideId)
            putExtra("code", code)
        }
        // The tag prefers code, then reservationId, then message_id, then a random number. Its
        // hash is the request code, and FLAG_UPDATE_CURRENT lets a later message with the same tag
        // overwrite the earlier intent's extras; with no code and reservationId 42, the tag is 42.
        val tag = code ?: rideId ?: remoteMessage.data["message_id"] ?: Math.random().toString()
        val resultIntent = PendingIntent.getActivity(this, tag.hashCode(), notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)

        val mBuilder = NotificationCompat.Builder(applicationContext, getChannelId(type)).apply {
            setSmallIcon(DrawableIds.ic_mydriver_statusbar)
            // The title falls back from the notification payload to the data title and then to the
            // app name; the text falls back to an empty string.
            setContentTitle(remoteMessage.notification?.title
                ?: remoteMessage.data["title"] ?: getString(MyDriverStringIds.app_name_mydriver))
            setContentText(remoteMessage.notification?.body
                ?: remoteMessage.data["body"] ?: "")
            priority = NotificationCompat.PRIORITY_HIGH
            color = applicationContext.getColor(ColorIds.BaseLayout_color_orange)
            setAutoCancel(true)
            setContentIntent(resultIntent)

            // The action button reuses the content intent, so tapping it opens the same target as
            // tapping the notification.
            getActionText(type)?.let { notificationActionText ->
                addAction(
                    DrawableIds.ic_mydriver_statusbar,
                    notificationActionText,
                    resultIntent)
            }
        }

        // Uses the tag with a fixed id of 0, so a second message with the same tag replaces the
        // shown notification instead of adding one.
        notificationManager.notify(
            tag,
            0,
            mBuilder.build()
        )
    }

    /**
     * VOUCHER_CODE goes to the voucher channel, the seven listed ride types go to the rides
     * channel, and null or any other type goes to the misc channel.
     */
    private fun getChannelId(type: RidePushType?): String {
        return when (type) {
            RidePushType.VOUCHER_CODE ->
                NOTIFICATION_CHANNEL_ID_VOUCHER
            RidePushType.UPCOMING_RIDE,
            RidePushType.DRIVER_CHANGED,
            RidePushType.RIDE_CANCELED,
            RidePushType.RIDE_CANCELED_TIMEOUT,
            RidePushType.DRIVER_ARRIVED,
            RidePushType.RIDE_COMPLETED,
            RidePushType.ONDEMAND_RIDE_ACCEPTED ->
                NOTIFICATION_CHANNEL_ID_RIDES
            else ->
                NOTIFICATION_CHANNEL_ID_MISC
        }
    }

    /**
     * Null means no action button. UPCOMING_RIDE, RIDE_CANCELED and DRIVER_CHANGED share the same
     * details label.
     */
    private fun getActionText(type: RidePushType?): String? {
        return when (type) {
            RidePushType.UPCOMING_RIDE ->
                getString(StringIds.ride_reservation_confirmation_view_details)
            RidePushType.VOUCHER_CODE ->
                getString(StringIds.ride_apply_voucher_code_title)
            RidePushType.RIDE_CANCELED ->
                getString(StringIds.ride_reservation_confirmation_view_details)
            RidePushType.RIDE_CANCELED_TIMEOUT ->
                getString(StringIds.ride_no_driver_available_title)
            RidePushType.DRIVER_CHANGED ->
                getString(StringIds.ride_reservation_confirmation_view_details)
            RidePushType.RIDE_COMPLETED ->
                getString(StringIds.ride_text_rate_your_ride)
            else -> null
        }
    }

    /**
     * All four channel builders use high importance and differ only in their ID, name and
     * description strings.
     */
    private fun createRidesChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID_RIDES,
            getString(StringIds.ride_notification_channel_rides_name),
            NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(StringIds.ride_notification_channel_rides_description)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createVoucherChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID_VOUCHER,
            getString(StringIds.ride_notification_channel_voucher_name),
            NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(StringIds.ride_notification_channel_voucher_description)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createMarketingChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID_MARKETING,
            getString(StringIds.ride_notification_channel_marketing_name),
            NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(StringIds.ride_notification_channel_marketing_description)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createMiscChannel(notificationManager: NotificationManager) {
        val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID_MISC,
            getString(StringIds.ride_notification_channel_misc_name),
            NotificationManager.IMPORTANCE_HIGH).apply {
            description = getString(StringIds.ride_notification_channel_misc_description)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
    }

    /**
     * Posts the new token as FirebaseTokenUpdatedEvent after the base handling; this service does
     * not store it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        EventBus2.post(FirebaseTokenUpdatedEvent(token))
    }

    companion object {
        /**
         * The system identifies channels by these IDs, so changing one creates a new channel, and
         * user settings stay with the old ID.
         */
        const val NOTIFICATION_CHANNEL_ID_RIDES = "notification_channel_01"
        const val NOTIFICATION_CHANNEL_ID_VOUCHER = "notification_channel_02"
        const val NOTIFICATION_CHANNEL_ID_MARKETING = "notification_channel_03"
        const val NOTIFICATION_CHANNEL_ID_MISC = "notification_channel_general"
    }
}
