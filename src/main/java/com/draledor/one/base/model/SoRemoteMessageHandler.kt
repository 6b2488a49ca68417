/*
 * Firebase message handlers create their channel, decide by domain whether a message is theirs,
 * and handle it.
 */
package com.draledor.one.base.model

import com.google.firebase.messaging.RemoteMessage

interface SoRemoteMessageHandler {
    fun createChannel()
    fun handleRemoteMessage(message: RemoteMessage)
    fun isHandlingMessage(
        message: RemoteMessage,
        domain: String? = message.data[PushNotificationModel.PUSH_PARAM_DOMAIN]
    ): Boolean

}
