/*
 * Confirms a password reset by wrapping the password, user id and confirmation hash in the nested
 * MessageBody. It passes that body to endpoint.confirmPasswordRequest and expects a response
 * carrying the username.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.SoBaseRequest
import retrofit2.Call

class SoPasswordResetConfirmRequest(val password: String, val userId: String, val confirmationHash: String) :
    SoBaseRequest<SoApiEndpoint, SoPasswordResetConfirmationResponse>() {

    data class MessageBody(
        val password: String,
        val userId: String,
        val confirmationHash: String
    )

    override fun execute(endpoint: SoApiEndpoint): Call<SoPasswordResetConfirmationResponse> =
        endpoint.confirmPasswordRequest(MessageBody(password, userId, confirmationHash))
}
