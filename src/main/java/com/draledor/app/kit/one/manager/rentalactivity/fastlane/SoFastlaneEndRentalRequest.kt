/*
 * Builds the API call that ends a fastlane rental. It takes a security token, a rental agreement
 * id and an optional GPS free-text note.
 */
package com.draledor.app.kit.one.manager.rentalactivity.fastlane

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.Serializable

class SoFastlaneEndRentalRequest(
    private val securityToken: String,
    private val rentalAgreementId: String,
    private val gpsFreeText: String? = null,
) : SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody>() {

    /**
     * The call is built only here and is not yet run. The token is passed as its own argument,
     * while the agreement id and the note are wrapped in Message.
     */
    override fun execute(endpoint: SoApiEndpoint): Call<ResponseBody> {
        return endpoint.endFastlaneRental(securityToken, Message(rentalAgreementId, gpsFreeText))
    }

    /**
     * gpsFreeText stays null when the caller does not supply one.
     */
    data class Message(val rentalAgreementId: String, val gpsFreeText: String?) : Serializable

}
