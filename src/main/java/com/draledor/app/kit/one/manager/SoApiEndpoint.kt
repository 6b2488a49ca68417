// The Retrofit interface of the MyDriver REST API: the calls of the Md* requests (the Sixt One calls are not in yet).
package com.draledor.app.kit.one.manager

import com.draledor.app.kit.mydriver.manager.offer.MdOfferListRequest
import com.draledor.app.kit.mydriver.manager.reservation.MdReservationUpdateRequest
import com.draledor.app.kit.mydriver.manager.reservation.MdSixtReservationCreateRequest
import com.draledor.app.kit.mydriver.model.MdAuthenticationToken
import com.draledor.app.kit.mydriver.model.MdBillingAddress
import com.draledor.app.kit.mydriver.model.MdBillingAddressList
import com.draledor.app.kit.mydriver.model.MdBonusProgram
import com.draledor.app.kit.mydriver.model.MdBonusProgramValidator
import com.draledor.app.kit.mydriver.model.MdCustomer
import com.draledor.app.kit.mydriver.model.MdFaq
import com.draledor.app.kit.mydriver.model.MdFavoritePlace
import com.draledor.app.kit.mydriver.model.MdFavoriteRoute
import com.draledor.app.kit.mydriver.model.MdHotline
import com.draledor.app.kit.mydriver.model.MdLocation
import com.draledor.app.kit.mydriver.model.MdLocationSearchPrediction
import com.draledor.app.kit.mydriver.model.MdMyRides
import com.draledor.app.kit.mydriver.model.MdNearbyDriversResponse
import com.draledor.app.kit.mydriver.model.MdOfferList
import com.draledor.app.kit.mydriver.model.MdOngoingRideUpdate
import com.draledor.app.kit.mydriver.model.MdPaymentMethod
import com.draledor.app.kit.mydriver.model.MdPaymentMethodList
import com.draledor.app.kit.mydriver.model.MdProfile
import com.draledor.app.kit.mydriver.model.MdRatingReasons
import com.draledor.app.kit.mydriver.model.MdRegistrationForm
import com.draledor.app.kit.mydriver.model.MdReservationRequirements
import com.draledor.app.kit.mydriver.model.MdRide
import com.draledor.app.kit.mydriver.model.MdStaticPage
import com.draledor.app.kit.mydriver.model.RideAvailableAreas
import com.draledor.app.kit.mydriver.model.dto.MdActiveProfileDTO
import com.draledor.app.kit.mydriver.model.dto.MdAuthenticationTokenDTO
import com.draledor.app.kit.mydriver.model.dto.MdBillingAddressDTO
import com.draledor.app.kit.mydriver.model.dto.MdDefaultPaymentDTO
import com.draledor.app.kit.mydriver.model.dto.MdDeviceDTO
import com.draledor.app.kit.mydriver.model.dto.MdFavoritePlaceDTO
import com.draledor.app.kit.mydriver.model.dto.MdFavoriteRouteDTO
import com.draledor.app.kit.mydriver.model.dto.MdFlightInfoResponseDTO
import com.draledor.app.kit.mydriver.model.dto.MdFlightValidationDTO
import com.draledor.app.kit.mydriver.model.dto.MdPatchFieldDTO
import com.draledor.app.kit.mydriver.model.dto.MdPaymentMethodDTO
import com.draledor.app.kit.mydriver.model.dto.MdProfileDTO
import com.draledor.app.kit.mydriver.model.dto.MdRatingDTO
import com.draledor.app.kit.mydriver.model.dto.MdReservationCreationDTO
import com.draledor.app.kit.mydriver.model.dto.MdResetPasswordDTO
import com.draledor.app.kit.one.caching.CacheInterceptors
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SoApiEndpoint {

    // region authentication

    /** Logs in: the customer's credentials for a token. */
    @POST("auth/tokens")
    fun getMdAuthToken(@Body credentials: MdAuthenticationTokenDTO): Call<MdAuthenticationToken>

    /** A new token for a token still valid. */
    @PUT("auth/tokens/{token}")
    fun refreshMdAuthToken(@Path("token") authToken: String): Call<MdAuthenticationToken>

    // endregion

    // region customer

    @POST("customers")
    fun registerMdCustomer(@Body registrationForm: MdRegistrationForm): Call<MdAuthenticationToken>

    /** Confirms a new account with the token of the verification mail; logs the customer in. */
    @POST("customers/verifications/{token}")
    fun verifyMdAccount(@Path("token") token: String): Call<MdAuthenticationToken>

    @POST("customers/password-resets")
    fun resetMdPassword(@Body resetPassword: MdResetPasswordDTO): Call<ResponseBody>

    @GET("customers/me")
    fun getMdAuthenticatedCustomer(): Call<MdCustomer>

    /** JSON Patch of the personal data. */
    @PATCH("customers/me")
    fun updateMdPersonalData(@Body patches: List<MdPatchFieldDTO>): Call<MdCustomer>

    @PUT("customers/me/active-profile")
    fun updateMdActiveProfile(@Body activeProfile: MdActiveProfileDTO): Call<MdCustomer>

    @PUT("customers/me/profiles/{profileId}")
    fun updateMdProfile(@Path("profileId") profileId: Long, @Body profile: MdProfileDTO): Call<MdProfile>

    @GET("customers/me/profiles/{profileId}/reservation-requirements")
    fun getMdReservationRequirements(@Path("profileId") profileId: Int): Call<MdReservationRequirements>

    @GET("customers/me/profiles/{profileId}/payment-methods")
    fun getMdPaymentMethods(@Path("profileId") profileId: Long): Call<MdPaymentMethodList>

    @PUT("customers/me/profiles/{profileId}/default-payment-method")
    fun updateMdDefaultPayment(@Path("profileId") profileId: Long, @Body defaultPayment: MdDefaultPaymentDTO): Call<ResponseBody>

    @POST("customers/me/payment-methods")
    fun createMdPaymentMethod(@Body paymentMethod: MdPaymentMethodDTO): Call<MdPaymentMethod>

    @DELETE("customers/me/payment-methods/{paymentId}")
    fun removeMdPaymentMethod(@Path("paymentId") paymentId: Long): Call<ResponseBody>

    @GET("customers/me/billing-addresses")
    fun getMdBillingAddresses(): Call<MdBillingAddressList>

    @GET("customers/me/profiles/{profileId}/billing-addresses")
    fun getMdBillingAddressesForProfile(@Path("profileId") profileId: Long): Call<MdBillingAddressList>

    @POST("customers/me/billing-addresses")
    fun addMdBillingAddress(@Body billingAddress: MdBillingAddressDTO): Call<MdBillingAddress>

    @PUT("customers/me/billing-address-groups/{groupId}/billing-addresses/{addressId}")
    fun updateMdBillingAddress(@Path("groupId") groupId: Long, @Path("addressId") addressId: Long,
                               @Body billingAddress: MdBillingAddressDTO): Call<MdBillingAddress>

    /** JSON Patch of a billing address (e.g. /defaultAddress); the query names the profile. */
    @PATCH("customers/me/billing-addresses/{addressId}")
    fun updateMdDefaultBillingAddress(@Path("addressId") addressId: Long, @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
                                      @Body patches: List<MdPatchFieldDTO>): Call<ResponseBody>

    @DELETE("customers/me/billing-addresses/{addressId}")
    fun deleteMdBillingAddress(@Path("addressId") addressId: Long): Call<ResponseBody>

    @GET("customers/me/favorite-places")
    fun getMdFavoritePlaces(): Call<List<MdFavoritePlace>>

    @POST("customers/me/favorite-places")
    fun addMdFavoritePlace(@Body favoritePlace: MdFavoritePlaceDTO): Call<MdFavoritePlace>

    @DELETE("customers/me/favorite-places/{favoriteId}")
    fun removeMdFavoritePlace(@Path("favoriteId") favoriteId: String): Call<ResponseBody>

    @GET("customers/me/favorite-routes")
    fun getMdFavoriteRoutes(): Call<List<MdFavoriteRoute>>

    @POST("customers/me/favorite-routes")
    fun addMdFavoriteRoute(@Body favoriteRoute: MdFavoriteRouteDTO): Call<MdFavoriteRoute>

    @DELETE("customers/me/favorite-routes/{favoriteId}")
    fun removeMdFavoriteRoute(@Path("favoriteId") favoriteId: String): Call<ResponseBody>

    /** Registers this device (push token, language, time zone, ...). */
    @PUT("customers/me/device")
    fun updateMdDevice(@Body device: MdDeviceDTO): Call<ResponseBody>

    // endregion

    // region location search (query maps: searchString, location "lat,lng", radius, placeId, sessionToken)

    @GET("locations")
    fun getMdLocations(@QueryMap options: Map<String, String>): Call<List<MdLocationSearchPrediction>>

    /** The places the customer went to recently. */
    @GET("locations/history")
    fun getMdHistory(@QueryMap options: Map<String, String>): Call<List<MdLocationSearchPrediction>>

    @GET("locations/details")
    fun getMdPlaceDetails(@QueryMap options: Map<String, String>): Call<MdLocation>

    // endregion

    // region offers and reservations

    @POST("offers")
    fun getMdOffersForReservation(@Body offerRequest: MdOfferListRequest.MdGetOfferListDTO): Call<MdOfferList>

    @POST("reservations")
    fun createMdReservation(@Body reservation: MdReservationCreationDTO): Call<MdRide>

    /** A reservation of a guest or of a Sixt customer: the customer's data travel with it. */
    @POST("reservations")
    fun createMdReservation(@Body reservation: MdSixtReservationCreateRequest.MdGuestReservationCreationDTO): Call<MdRide>

    /** The customer's rides of a status (e.g. upcoming, past); from the HTTP cache alone when [requestCacheOnly]. */
    @GET("reservations")
    fun getMdCustomerReservations(@Query("status") status: String,
                                  @Header(CacheInterceptors.HEADER_CACHE_ONLY) requestCacheOnly: Boolean): Call<MdMyRides>

    @GET("reservations")
    fun getMdCustomerReservationsWithLimit(@Query("status") status: String, @Query("limit") limit: Int,
                                           @Header(CacheInterceptors.HEADER_CACHE_ONLY) requestCacheOnly: Boolean): Call<MdMyRides>

    @GET("reservations/{reservationId}")
    fun getMdCustomerReservation(@Path("reservationId") reservationId: Long): Call<MdRide>

    @PATCH("reservations/{reservationId}")
    fun updateMdReservation(@Path("reservationId") reservationId: Long,
                            @Body update: MdReservationUpdateRequest.MdReservationUpdateDTO): Call<MdRide>

    @POST("reservations/{reservationId}/cancellation")
    fun cancelMdReservation(@Path("reservationId") reservationId: Long): Call<MdRide>

    /** Where the driver of an ongoing ride is and when he arrives. */
    @GET("reservations/{reservationId}/ongoing-update")
    fun getMdOngoingRideUpdate(@Path("reservationId") reservationId: Long): Call<MdOngoingRideUpdate>

    @POST("reservations/{reservationId}/rating")
    fun submitMdRideRating(@Path("reservationId") reservationId: Long, @Body rating: MdRatingDTO): Call<MdRide>

    @POST("flights/validation")
    fun validateMdFlight(@Body flight: MdFlightValidationDTO): Call<MdFlightInfoResponseDTO>

    @GET("drivers/nearby")
    fun getMdNearbyDrivers(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                           @Query("radius") radius: Int): Call<MdNearbyDriversResponse>

    // endregion

    // region static content

    @GET("bonus-programs")
    fun getMdActiveBonusPrograms(): Call<List<MdBonusProgram>>

    @GET("bonus-programs/validation")
    fun validateMdBonusProgram(@Query("bonusCardCode") bonusCardCode: String): Call<MdBonusProgramValidator>

    @GET("faq")
    fun getMdFaq(@Query("language") language: String): Call<MdFaq>

    @GET("hotlines")
    fun getMdCustomerHotlines(): Call<List<MdHotline>>

    @GET("rating-reasons")
    fun getMdRatingReasons(): Call<MdRatingReasons>

    /** A static page by its path "/{language}/{page}". */
    @GET("static-pages{path}")
    fun getMdStaticPage(@Path(value = "path", encoded = true) path: String): Call<MdStaticPage>

    @GET("available-areas")
    fun getRideAvailableAreas(): Call<RideAvailableAreas>

    // endregion
}
