/*
 * Registers a push notification token by sending it in a MessageBody whose osType defaults to
 * Android; the response is typed as a raw ResponseBody.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.SoBaseRequest
import okhttp3.ResponseBody
import retrofit2.Call

class SoPushNotificationRegistrationRequest(val token: String) :
    SoBaseRequest<SoApiEndpoint, ResponseBody>() {

    data class MessageBody(val messageToken: String, val osType: String = "Android")

    override fun execute(endpoint: SoApiEndpoint): Call<ResponseBody> = endpoint.registerForPushNotification(MessageBody(token))
}
