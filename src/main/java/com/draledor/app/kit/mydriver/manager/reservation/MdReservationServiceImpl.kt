package com.draledor.app.kit.mydriver.manager.reservation

import com.draledor.app.kit.mydriver.model.MdMyRides
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate
import com.draledor.app.kit.mydriver.model.MdRating
import com.draledor.app.kit.mydriver.model.MdReservation
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.MdRideUpdate
import com.draledor.app.kit.mydriver.model.MdTrackingPayload
import com.draledor.app.kit.one.manager.payment.model.SoPaymentThreeDSRequest
import com.draledor.common.restservice.RequestCallback
import retrofit2.Call
import unnamed.BaseApiService
import unnamed.MyDriverApiService

internal class MdReservationServiceImpl(apiClient: MyDriverApiService) : BaseApiService(apiClient), RideService {

  override fun getReservation(reservationId: Long,
                              listener: RequestCallback<MdRide>,
                              requestCacheOnly: Boolean): Call<*> {
    return apiService().executeRequest(MdReservationGetRequest(reservationId, requestCacheOnly), listener)
  }

  override fun updateRide(reservationId: Long,
                          reservationUpdate: MdRideUpdate,
                          listener: RequestCallback<MdRide>) {
    apiService().executeRequest(MdReservationUpdateRequest(reservationId, reservationUpdate), listener)
  }

  override fun createReservation(reservation: MdReservation,
                                 trackingPayload: MdTrackingPayload,
                                 threeDSRequest: SoPaymentThreeDSRequest?,
                                 listener: RequestCallback<MdRide>) {
    apiService().executeRequest(MdReservationCreateRequest(reservation, trackingPayload, threeDSRequest), listener)
  }

  override fun createGuestReservation(reservation: MdReservation,
                                      trackingPayload: MdTrackingPayload,
                                      threeDSRequest: SoPaymentThreeDSRequest?,
                                      listener: RequestCallback<MdRide>) {
    apiService().executeRequest(MdSixtReservationCreateRequest(reservation, trackingPayload, threeDSRequest), listener)
  }

  override fun getRides(listener: RequestCallback<MdMyRides>): Call<*> {
    val ridesStatus = joinStatuses(MdRide.Status.cancelledStatuses.toTypedArray())
    return apiService().executeRequest(MdGetMyRidesRequest(ridesStatus), listener)
  }

  override fun getPastRides(requestCacheOnly: Boolean, listener: RequestCallback<MdMyRides>): Call<*> {
    val pastRidesStatus = joinStatuses(arrayOf(MdRide.Status.COMPLETED,
            MdRide.Status.LEGACY_COMPLETED,
            MdRide.Status.COMPLETED_BY_DISPATCHER))
    return apiService().executeRequest(MdGetMyRidesRequest(status = pastRidesStatus,
            limit = 1,
            requestCacheOnly = requestCacheOnly), listener)
  }

  override fun getUpcomingRides(listener: RequestCallback<MdMyRides>): Call<*> {
    val upcomingRidesStatus = joinStatuses(MdRide.Status.completedStatuses.toTypedArray())
    return apiService().executeRequest(MdGetMyRidesRequest(upcomingRidesStatus), listener)
  }

  override fun getMyRides(requestCacheOnly: Boolean, listener: RequestCallback<MdMyRides>): Call<*> {
    val myRidesStatus = joinStatuses(MdRide.Status.upcomingStatuses.toTypedArray())
    return apiService().executeRequest(MdGetMyRidesRequest(status = myRidesStatus, requestCacheOnly = requestCacheOnly), listener)
  }

  override fun getOngoingRideUpdate(reservationId: Long, listener: RequestCallback<MdOngoingRideUpdate>) {
    apiService().executeRequest(MdGetOngoingRideUpdateRequest(reservationId), listener)
  }

  override fun cancelReservation(reservationId: Long, listener: RequestCallback<MdRide>) {
    apiService().executeRequest(MdReservationCancelRequest(reservationId), listener)
  }

  override fun submitRating(reservationId: Long, rating: MdRating, listener: RequestCallback<MdRide>) {
    apiService().executeRequest(MdSubmitRatingRequest(reservationId, rating), listener)
  }
}
