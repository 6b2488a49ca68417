/*
 * Builds the API call that reserves a vehicle for an existing reservation, from a security token
 * and the two ids.
 */
package com.draledor.app.kit.one.manager.rentalactivity

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.Serializable

class SoRentalVehicleReserveRequest(
    private val securityToken: String,
    private val reservationId: String,
    private val vehicleId: Long

) : SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody>() {

    /**
     * Returns the Retrofit Call without running it, so the caller must execute or enqueue it and
     * read the raw ResponseBody.
     */
    override fun execute(endpoint: SoApiEndpoint): Call<ResponseBody> {
        return endpoint.reserveRentalVehicle(securityToken, MessageBody(reservationId, vehicleId))
    }

    /**
     * The ids go in the body, while the token is passed to the endpoint as a separate argument.
     */
    data class MessageBody(val reservationId: String, val vehicleId: Long) : Serializable

}
