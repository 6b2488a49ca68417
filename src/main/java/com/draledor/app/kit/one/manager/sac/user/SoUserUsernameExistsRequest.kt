/*
 * Checks whether a username is taken: execute wraps the username in a MessageBody and sends it
 * through the endpoint's usernameExists call, which yields a SoUsernameExistsResponse.
 */
package com.draledor.app.kit.one.manager.sac.user

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.SoBaseRequest
import retrofit2.Call

class SoUserUsernameExistsRequest(
    val username: String
) : SoBaseRequest<SoApiEndpoint, SoUsernameExistsResponse>() {

    override fun execute(endpoint: SoApiEndpoint): Call<SoUsernameExistsResponse> {
        return endpoint.usernameExists(
            MessageBody(
                username = username
            )
        )
    }

    /**
     * The username is nullable here, but execute always fills it.
     */
    data class MessageBody(
        val username: String? = null
    )
}
