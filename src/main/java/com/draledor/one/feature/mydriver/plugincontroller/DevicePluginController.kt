/*
 * Reports this installation's push registration token and notification preference to the backend
 * through DeviceManager. A Firebase token refresh, a customer load or a logout each fetch the
 * current instance id asynchronously and send a device record built from it. Load and logout first
 * set pushEnabled to true or false and pass it to the notification helper, so the record sent
 * afterwards carries that flag. Logout also cancels every notification already shown. Bus events
 * are handled on a background thread, while the device is built and sent inside the Firebase
 * success listener.
 */
package com.draledor.one.feature.mydriver.plugincontroller

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.draledor.app.kit.mydriver.manager.device.DeviceManager
import com.draledor.app.kit.mydriver.model.MdDevice
import com.draledor.one.base.utils.ApiErrorHandler
import com.draledor.one.feature.mydriver.FirebaseTokenUpdatedEvent
import com.draledor.one.feature.mydriver.event.CustomerDoLogoutEvent
import com.draledor.one.feature.mydriver.event.CustomerLoadSuccessEvent
import com.draledor.common.eventbus.plugincontroller.PluginController
import okhttp3.ResponseBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDateTime
import java.util.TimeZone
import unnamed.AppInfo
import unnamed.NotificationHelper
import unnamed.StringResourceIds

/**
 * Create or update a push registration token.
 */

class DevicePluginController(
        private val deviceManager: DeviceManager,
        private val context: Context
) : PluginController() {

    private val notificationHelper = NotificationHelper(context)

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Written by the load and logout handlers and read by buildDevice. It starts true, so a token
     * refresh before any load reports push as enabled.
     */
    private var pushEnabled = true

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: FirebaseTokenUpdatedEvent) {
        // The instance id lookup is asynchronous. Only its success listener sends anything, so a
        // failed lookup sends no device.
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    val token = it.token
                    val device = buildDevice(true, token)
                    sendDevice(device)
                }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: CustomerLoadSuccessEvent) {
        // Set before the lookup starts, so the device built in the listener reports push as
        // enabled.
        pushEnabled = true
        applyNotificationSetting()
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    val token = it.token
                    val device = buildDevice(true, token)
                    sendDevice(device)
                }
    }


    private fun sendDevice(device: MdDevice) {
        deviceManager.updateDevice(device, object : ApiErrorHandler<ResponseBody>(context) {
            override fun onSuccess(result: ResponseBody) {
            }

            override fun handleError(error: Throwable) {
                //TODO Handle network errors
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEvent(event: CustomerDoLogoutEvent) {
        // Disabling first means the backend receives the current token with push turned off, and
        // the helper stops notifications locally.
        pushEnabled = false
        applyNotificationSetting()
        notificationManager.cancelAll()
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    val token = it.token
                    val device = buildDevice(true, token)
                    sendDevice(device)
                }
    }

    /**
     * Apply the current push setting to the notification helper.
     */
    private fun applyNotificationSetting() {
        notificationHelper.setEnabled(pushEnabled)
    }

    /**
     * When registered is true, the registration date is the current local date-time, otherwise
     * null. Locale comes from a string resource and the time zone from the device default. The
     * final flag is whatever pushEnabled holds when the listener runs.
     */
    private fun buildDevice(registered: Boolean, pushRegistrationToken: String): MdDevice {
        val registrationDate = if (registered) LocalDateTime.now() else null
        return MdDevice(
                null,
                pushRegistrationToken,
                TimeZone.getDefault(),
                context.getString(StringResourceIds.ride_current_locale) ?: "en",
                MdDevice.PushNotificationChannel.CUSTOMER,
                MdDevice.PushNotificationProvider.ANDROID,
                registrationDate,
                null,
                AppInfo.instance.appVersion(),
                pushEnabled
        )
    }
}
