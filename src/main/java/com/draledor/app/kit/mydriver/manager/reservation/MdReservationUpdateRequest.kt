/*
 * Sends an update for one reservation. The MdRideUpdate is copied into a serializable DTO, which
 * is passed to the endpoint with the reservation id, and the call's body is an MdRide.
 */
package com.draledor.app.kit.mydriver.manager.reservation

import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.MdRideUpdate
import com.draledor.app.kit.mydriver.model.dto.MdMembershipProgramDTO
import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.common.restservice.SxBaseRetrofitRequest
import java.io.Serializable
import retrofit2.Call

class MdReservationUpdateRequest(private val reservationId: Long, private val reservationUpdate: MdRideUpdate) : SxBaseRetrofitRequest<SoApiEndpoint, MdRide>() {

  /**
   * Only comment, flight number and membership programs are copied; any other MdRideUpdate fields
   * are left out of the DTO.
   */
  private fun createReservationUpdateDTO(): MdReservationUpdateDTO {
    return MdReservationUpdateDTO(
            reservationUpdate.comment,
            reservationUpdate.flightNumber,
            reservationUpdate.membershipPrograms)
  }

  /**
   * A fresh DTO is built on every execute, so it reflects reservationUpdate as it stands at that
   * moment.
   */
  override fun execute(endpoint: SoApiEndpoint): Call<MdRide> = endpoint
          .updateMdReservation(reservationId, createReservationUpdateDTO())

  /**
   * Every field defaults to null, so a DTO can be built with any subset of them set.
   */
  data class MdReservationUpdateDTO(
          val comment: String? = null,
          val flightNumber: String? = null,
          val membershipPrograms: List<MdMembershipProgramDTO>? = null) : Serializable
}
