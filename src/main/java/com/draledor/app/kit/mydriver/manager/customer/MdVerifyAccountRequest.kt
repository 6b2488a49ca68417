/*
 * Wraps the account-verification call: executing it passes the stored token to the endpoint and
 * returns a call whose body is an MdAuthenticationToken.
 */
package com.draledor.app.kit.mydriver.manager.customer

import com.draledor.app.kit.mydriver.model.MdAuthenticationToken
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import retrofit2.Call

internal class MdVerifyAccountRequest(private val token: String) : SxBaseRetrofitRequest<SoApiEndpoint, MdAuthenticationToken>() {
  override fun execute(endpoint: SoApiEndpoint): Call<MdAuthenticationToken> {
    return endpoint.verifyMdAccount(token)
  }
}
