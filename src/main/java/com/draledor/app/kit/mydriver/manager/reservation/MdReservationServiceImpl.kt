/*
 * Ride and reservation operations for the driver service. Each method builds one request object
 * from its arguments and passes it, with the caller's listener, to apiClient.executeRequest. The
 * ride-list queries differ only in the status filter they give MdGetMyRidesRequest, which the
 * interface's joinStatuses builds from a group of MdRide.Status values. Methods that return
 * Call<*> hand the caller the value from executeRequest; the others drop it. No state is kept
 * between calls.
 */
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

/**
 * The client goes to BaseApiService, and every method below reads it back as apiClient.
 */
internal class MdReservationServiceImpl(apiClient: MyDriverApiService) : BaseApiService(apiClient), RideService {

  override fun getReservation(reservationId: Long,
                              listener: RequestCallback<MdRide>,
                              shouldRetry: Boolean): Call<*> {
    // shouldRetry is only stored in the get request; this class applies no retry logic of its own.
    return apiClient.executeRequest(MdReservationGetRequest(reservationId, shouldRetry), listener)
  }

  override fun updateRide(reservationId: Long,
                          reservationUpdate: MdRideUpdate,
                          listener: RequestCallback<MdRide>) {
    apiClient.executeRequest(MdReservationUpdateRequest(reservationId, reservationUpdate), listener)
  }

  override fun createReservation(reservation: MdReservation,
                                 trackingPayload: MdTrackingPayload,
                                 threeDSRequest: SoPaymentThreeDSRequest?,
                                 listener: RequestCallback<MdRide>) {
    apiClient.executeRequest(MdReservationCreateRequest(reservation, trackingPayload, threeDSRequest), listener)
  }

  override fun createGuestReservation(reservation: MdReservation,
                                      trackingPayload: MdTrackingPayload,
                                      threeDSRequest: SoPaymentThreeDSRequest?,
                                      listener: RequestCallback<MdRide>) {
    // Guest bookings take exactly the same arguments as createReservation but use a separate
    // request class, so only the request type tells the two flows apart.
    apiClient.executeRequest(MdSixtReservationCreateRequest(reservation, trackingPayload, threeDSRequest), listener)
  }

  override fun getCanceledRides(listener: RequestCallback<MdMyRides>): Call<*> {
    // joinStatuses is the interface's default method, called through DefaultImpls with this as the
    // receiver; the cancelledStatuses list is turned into an array to match its parameter.
    val ridesStatus = RideService.DefaultImpls.joinStatuses(this, MdRide.Status.cancelledStatuses.toTypedArray())
    return apiClient.executeRequest(MdGetMyRidesRequest(ridesStatus), listener)
  }

  override fun getPastRides(requestCacheOnly: Boolean, listener: RequestCallback<MdMyRides>): Call<*> {
    // Past rides are these three completion states, listed by hand, whereas getCompletedRides
    // takes its states from completedStatuses.
    val pastRidesStatus = RideService.DefaultImpls.joinStatuses(this, arrayOf(MdRide.Status.COMPLETED,
            MdRide.Status.LEGACY_COMPLETED,
            MdRide.Status.COMPLETED_BY_DISPATCHER))
    // limit = 1 asks for at most one matching ride, and requestCacheOnly is passed through
    // unchanged.
    return apiClient.executeRequest(MdGetMyRidesRequest(status = pastRidesStatus,
            limit = 1,
            requestCacheOnly = requestCacheOnly), listener)
  }

  override fun getCompletedRides(listener: RequestCallback<MdMyRides>): Call<*> {
    val upcomingRidesStatus = RideService.DefaultImpls.joinStatuses(this, MdRide.Status.completedStatuses.toTypedArray())
    return apiClient.executeRequest(MdGetMyRidesRequest(upcomingRidesStatus), listener)
  }

  override fun getMyRides(requestCacheOnly: Boolean, listener: RequestCallback<MdMyRides>): Call<*> {
    val myRidesStatus = RideService.DefaultImpls.joinStatuses(this, MdRide.Status.upcomingStatuses.toTypedArray())
    // With no limit given, the request's default limit applies, unlike getPastRides.
    return apiClient.executeRequest(MdGetMyRidesRequest(status = myRidesStatus, requestCacheOnly = requestCacheOnly), listener)
  }

  override fun getOngoingRideUpdate(reservationId: Long, listener: RequestCallback<MdOngoingRideUpdate>) {
    apiClient.executeRequest(MdGetOngoingRideUpdateRequest(reservationId), listener)
  }

  override fun cancelReservation(reservationId: Long, listener: RequestCallback<MdRide>) {
    apiClient.executeRequest(MdReservationCancelRequest(reservationId), listener)
  }

  override fun submitRating(reservationId: Long, rating: MdRating, listener: RequestCallback<MdRide>) {
    apiClient.executeRequest(MdSubmitRatingRequest(reservationId, rating), listener)
  }
}
