/*
 * Wraps the cancel call for one reservation: executing it sends the stored reservationId to the
 * endpoint and returns a call whose body is an MdRide.
 */
package com.draledor.app.kit.mydriver.manager.reservation

import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import retrofit2.Call

internal class MdReservationCancelRequest(private val reservationId: Long) : SxBaseRetrofitRequest<SoApiEndpoint, MdRide>() {
  override fun execute(endpoint: SoApiEndpoint): Call<MdRide> {
    return endpoint.cancelMdReservation(reservationId)
  }
}
