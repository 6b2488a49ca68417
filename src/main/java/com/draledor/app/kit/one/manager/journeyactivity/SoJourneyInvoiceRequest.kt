/*
 * Builds the Retrofit call that fetches one journey's invoice as a raw response body, passing the
 * stored journey id to the endpoint.
 */
package com.draledor.app.kit.one.manager.journeyactivity

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import okhttp3.ResponseBody
import retrofit2.Call

class SoJourneyInvoiceRequest(
        private val journeyId: String
) : SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody>() {

    override fun execute(endpoint: SoApiEndpoint): Call<ResponseBody> {
        return endpoint.getJourneyInvoice(journeyId = journeyId)
    }
}
