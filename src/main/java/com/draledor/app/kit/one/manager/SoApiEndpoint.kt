// The Retrofit interface of the MyDriver REST API (the calls of the Md* requests) and of the Sixt One API (the So* requests, under v1/).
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
import com.draledor.app.kit.one.manager.config.SupportedCurrencies
import com.draledor.app.kit.one.manager.journeyactivity.model.SoJourneyActivityList
import com.draledor.app.kit.one.manager.model.SoCampaignLog
import com.draledor.app.kit.one.manager.model.SoLocationSearchResults
import com.draledor.app.kit.one.manager.model.SoPlace
import com.draledor.app.kit.one.manager.model.SoPlaceList
import com.draledor.app.kit.one.manager.model.SoRentalActivity
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentDeleteRequest
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentDoUpdateRequest
import com.draledor.app.kit.one.manager.payment.SoPaymentInstrumentGetSignatureRequest
import com.draledor.app.kit.one.manager.payment.model.SoPaymentInstrumentSignature
import com.draledor.app.kit.one.manager.rac.model.SoPaymentSession
import com.draledor.app.kit.one.manager.rac.model.SoRentalApplyVouchersRequest
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList
import com.draledor.app.kit.one.manager.rac.model.SoRentalReservation
import com.draledor.app.kit.one.manager.rac.model.SoStation
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferConfigurationCreateRequestModel
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferConfigurationUpdateChargesRequest
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferConfigurationUpdatePaymentRequest
import com.draledor.app.kit.one.manager.rac.offer.SoRentalOfferConfigurationUpdateYoungDriverChargesRequest
import com.draledor.app.kit.one.manager.rac.offer.SoRentalReservationCreateRequestModel
import com.draledor.app.kit.one.manager.rentalactivity.SoRentalVehicleReserveRequest
import com.draledor.app.kit.one.manager.rentalactivity.fastlane.SoFastlaneEndRentalRequest
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneGetRentalResponse
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneStartRentalMessage
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleReserveMessage
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleUnlockMessage
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleVirtualKeyMessage
import com.draledor.app.kit.one.manager.rentalactivity.model.SoFastlaneVehicleVirtualKeyResponse
import com.draledor.app.kit.one.manager.sac.SoAwsCredential
import com.draledor.app.kit.one.manager.sac.debug.SoSendMqttDebugMessageRequest
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingBlockPumpMessage
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingBlockPumpResponse
import com.draledor.app.kit.one.manager.sac.fueling.SoFuelingCancelMessage
import com.draledor.app.kit.one.manager.sac.journey.SoJourneyThreeDSRequestModel
import com.draledor.app.kit.one.manager.sac.journey.sixt.SoJourneyCreateRequest
import com.draledor.app.kit.one.manager.sac.journey.tier.SoTierJourneyStartRequestModel
import com.draledor.app.kit.one.manager.sac.mapview.SoShareMapElementRequestModel
import com.draledor.app.kit.one.manager.sac.mapview.SoThirdPartyMapElementRequestModel
import com.draledor.app.kit.one.manager.sac.mapview.SoThirdPartyZonesRequestModel
import com.draledor.app.kit.one.manager.sac.model.CorporateRate
import com.draledor.app.kit.one.manager.sac.model.SoAccessToken
import com.draledor.app.kit.one.manager.sac.model.SoConfirmEmailMessage
import com.draledor.app.kit.one.manager.sac.model.SoCountryHotline
import com.draledor.app.kit.one.manager.sac.model.SoDlcsConfig
import com.draledor.app.kit.one.manager.sac.model.SoDocumentsUploadResponse
import com.draledor.app.kit.one.manager.sac.model.SoDriversLicense
import com.draledor.app.kit.one.manager.sac.model.SoImprint
import com.draledor.app.kit.one.manager.sac.model.SoProductRequirements
import com.draledor.app.kit.one.manager.sac.model.SoRentalVehicle
import com.draledor.app.kit.one.manager.sac.model.SoShareAreas
import com.draledor.app.kit.one.manager.sac.model.SoShareJourney
import com.draledor.app.kit.one.manager.sac.model.SoShareMapElements
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourney
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyActionMessage
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndMessage
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyEndScenario
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyGetVirtualKeyMessage
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyGetVirtualKeyResponse
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyOption
import com.draledor.app.kit.one.manager.sac.model.SoSixtJourneyStartMessage
import com.draledor.app.kit.one.manager.sac.model.SoThirdPartyZoneProviders
import com.draledor.app.kit.one.manager.sac.model.SoUser
import com.draledor.app.kit.one.manager.sac.model.SoUserAddress
import com.draledor.app.kit.one.manager.sac.model.SoUserAddressTemplate
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileAddResponse
import com.draledor.app.kit.one.manager.sac.model.SoUserCorporateProfileConfigurations
import com.draledor.app.kit.one.manager.sac.model.SoUserCredentials
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileProperties
import com.draledor.app.kit.one.manager.sac.model.SoUserProfileUpdateResponse
import com.draledor.app.kit.one.manager.sac.model.SoUserRegisterMessage
import com.draledor.app.kit.one.manager.sac.model.SoUserRegistrationResponse
import com.draledor.app.kit.one.manager.sac.model.SoZones
import com.draledor.app.kit.one.manager.sac.model.thirdparty.SoThirdPartyMapElements
import com.draledor.app.kit.one.manager.sac.model.thirdparty.tier.SoTierJourney
import com.draledor.app.kit.one.manager.sac.payback.SoAssignPaybackMessage
import com.draledor.app.kit.one.manager.sac.user.MessageBody
import com.draledor.app.kit.one.manager.sac.user.SoAddCorporateRateRequest
import com.draledor.app.kit.one.manager.sac.user.SoGetCorporateConfigurationsRequest
import com.draledor.app.kit.one.manager.sac.user.SoPasswordChangeRequest
import com.draledor.app.kit.one.manager.sac.user.SoPasswordResetConfirmRequest
import com.draledor.app.kit.one.manager.sac.user.SoPasswordResetConfirmationResponse
import com.draledor.app.kit.one.manager.sac.user.SoPasswordResetRequest
import com.draledor.app.kit.one.manager.sac.user.SoPasswordResetResponse
import com.draledor.app.kit.one.manager.sac.user.SoPushNotificationRegistrationRequest
import com.draledor.app.kit.one.manager.sac.user.SoSixtCustomerCardReassignRequest
import com.draledor.app.kit.one.manager.sac.user.SoSixtCustomerCardRequest
import com.draledor.app.kit.one.manager.sac.user.SoSixtCustomerResponse
import com.draledor.app.kit.one.manager.sac.user.SoUserAddCorporateProfileRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserAddressesResponse
import com.draledor.app.kit.one.manager.sac.user.SoUserBirthDateRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserDrivingLicenseValidateRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserPhoneNumberSuggestionsResponse
import com.draledor.app.kit.one.manager.sac.user.SoUserResetPinRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserSetAccountEmailRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserSetDriversLicenseRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserSetIdRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserSetPinRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserUpdatePhoneNumberRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserUpdateProfileRequest
import com.draledor.app.kit.one.manager.sac.user.SoUserUsernameExistsRequest
import com.draledor.app.kit.one.manager.sac.user.SoUsernameExistsResponse
import com.draledor.app.kit.one.manager.vouchers.model.SoPromotions
import com.draledor.app.kit.one.manager.vouchers.model.SoReferAFriendPromotionDetail
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherResponse
import com.draledor.app.kit.one.manager.vouchers.model.SoVoucherStatus
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersAddMessage
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersListResponse
import com.draledor.app.kit.one.manager.vouchers.model.SoVouchersUpdateReservedMessage
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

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

    // region Sixt One: config

    @POST("v1/config/campaign-logs")
    fun sendCampaignLog(@Body log: SoCampaignLog): Call<ResponseBody>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    @GET("v1/config/hotlines")
    fun getCountryHotlineList(): Call<ArrayList<SoCountryHotline>>

    @GET("v1/config/currencies")
    fun getSupportedCurrencies(): Call<SupportedCurrencies>

    @GET("v1/config/imprint")
    fun getImprint(): Call<List<SoImprint>>

    // endregion

    // region Sixt One: location search and stations

    @GET("v1/locations")
    fun getSearchResults(@Query("query") query: String, @Query("type") type: String?,
                         @Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                         @Query("profileId") profileId: String?, @Query("vehicleType") vehicleType: String?): Call<SoLocationSearchResults>

    @GET("v1/locations/{locationId}")
    fun getLocationSearchResultDetails(@Path("locationId") locationId: String): Call<SoPlace>

    @GET("v1/stations/nearby")
    fun getStationsNearby(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                          @Query("locale") locale: String, @Query("profileId") profileId: String?): Call<SoPlaceList>

    @GET("v1/stations/{stationId}")
    fun getStation(@Path("stationId") stationId: String, @Query("profileId") profileId: String?,
                   @Query("language") language: String): Call<SoStation>

    @GET("v1/stations/by-url")
    fun getStationByWebUrl(@Query("url") url: String, @Query("profileId") profileId: String?,
                           @Query("language") language: String): Call<SoStation>

    // endregion

    // region Sixt One: rental offers (RAC)

    @GET("v1/rac/offers")
    fun getRentalOffers(@Query("pickupStation") pickupStationId: String, @Query("returnStation") returnStationId: String,
                        @Query("pickupDate") pickupDate: String, @Query("returnDate") returnDate: String,
                        @Query("currency") currency: String?, @Query("simCardCountry") simCardCountry: String?,
                        @Query("profileId") profileId: String?, @Query("vehicleType") vehicleType: String,
                        @Query("driverAge") driverAge: Int?, @Query("sort") sortType: SoRentalOffer.SortType): Call<SoRentalOfferList>

    @POST("v1/rac/configurations")
    fun createRentalOfferConfiguration(@Body configuration: SoRentalOfferConfigurationCreateRequestModel): Call<SoRentalOfferConfiguration>

    @PUT("v1/rac/configurations/{configurationId}/payment")
    fun updateRentalOfferPayment(@Path("configurationId") configurationId: String,
                                 @Body message: SoRentalOfferConfigurationUpdatePaymentRequest.UpdatePaymentMessage): Call<SoRentalOfferConfiguration>

    @PUT("v1/rac/configurations/{configurationId}/charges")
    fun updateRentalOfferCharges(@Path("configurationId") configurationId: String,
                                 @Body message: SoRentalOfferConfigurationUpdateChargesRequest.UpdateChargeMessage): Call<SoRentalOfferConfiguration>

    @PUT("v1/rac/configurations/{configurationId}/young-driver")
    fun updateRentalOfferYoungDriverCharges(@Path("configurationId") configurationId: String,
                                            @Body message: SoRentalOfferConfigurationUpdateYoungDriverChargesRequest.UpdateYoungDriverChargesMessage): Call<SoRentalOfferConfiguration>

    @PUT("v1/rac/configurations/{configurationId}/vouchers")
    fun applyRentalOfferVouchers(@Path("configurationId") configurationId: String,
                                 @Body message: SoRentalApplyVouchersRequest): Call<SoRentalOfferConfiguration>

    @POST("v1/rac/payment-sessions")
    fun createPaymentSessionToken(): Call<SoPaymentSession>

    @POST("v1/rac/reservations")
    fun createRentalReservation(@Body reservation: SoRentalReservationCreateRequestModel): Call<SoRentalReservation>

    // endregion

    // region Sixt One: rental activity and fastlane (the security token of a guest's reservation, if any)

    companion object {
        /** The header of a reservation's security token (a guest's reservation is reached with it). */
        const val HEADER_SECURITY_TOKEN = "X-Security-Token"
    }

    @GET("v1/rentals")
    fun getRentalActivities(@Header(CacheInterceptors.HEADER_CACHE_ONLY) requestCacheOnly: Boolean): Call<ArrayList<SoRentalActivity>>

    @GET("v1/rentals/{reservationId}")
    fun getRentalActivityDetails(@Header(CacheInterceptors.HEADER_CACHE_ONLY) requestCacheOnly: Boolean,
                                 @Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                                 @Path("reservationId") reservationId: String): Call<SoRentalActivity>

    @GET("v1/rentals/{reservationId}/user-details")
    fun getRentalActivityUserRentalDetails(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                                           @Path("reservationId") reservationId: String): Call<SoRentalActivity>

    @GET("v1/rentals/{reservationId}/invoice")
    fun getRentalInvoice(@Header(HEADER_SECURITY_TOKEN) securityToken: String?, @Path("reservationId") reservationId: String): Call<ResponseBody>

    @GET("v1/rentals/{reservationId}/contract")
    fun getRentalContract(@Header(HEADER_SECURITY_TOKEN) securityToken: String?, @Path("reservationId") reservationId: String): Call<ResponseBody>

    @GET("v1/rentals/{reservationId}/vehicles")
    fun getRentalVehicleList(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                             @Path("reservationId") reservationId: String): Call<ArrayList<SoRentalVehicle>>

    @POST("v1/rentals/{reservationId}/cancellation")
    fun cancelRentalActivity(@Header(HEADER_SECURITY_TOKEN) securityToken: String?, @Path("reservationId") reservationId: String): Call<ResponseBody>

    @POST("v1/rentals/vehicle-reservation")
    fun reserveRentalVehicle(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                             @Body message: SoRentalVehicleReserveRequest.MessageBody): Call<ResponseBody>

    @GET("v1/fastlane/vehicles")
    fun getFastlaneVehicleList(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                               @Query("reservationId") reservationId: String): Call<ArrayList<SoRentalVehicle>>

    @POST("v1/fastlane/vehicle-reservation")
    fun reserveFastlaneVehicle(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                               @Body message: SoFastlaneVehicleReserveMessage): Call<ResponseBody>

    @POST("v1/fastlane/rentals")
    fun startFastlaneRental(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                            @Body message: SoFastlaneStartRentalMessage): Call<ResponseBody>

    @GET("v1/fastlane/rentals/{rentalId}")
    fun getFastlaneRental(@Path("rentalId") rentalId: String): Call<SoFastlaneGetRentalResponse>

    @POST("v1/fastlane/unlock")
    fun unlockFastlaneVehicle(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                              @Body message: SoFastlaneVehicleUnlockMessage): Call<ResponseBody>

    @POST("v1/fastlane/virtual-key")
    fun getFastlaneVehicleVirtualKey(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                                     @Body message: SoFastlaneVehicleVirtualKeyMessage): Call<SoFastlaneVehicleVirtualKeyResponse>

    @POST("v1/fastlane/rentals/end")
    fun endFastlaneRental(@Header(HEADER_SECURITY_TOKEN) securityToken: String?,
                          @Body message: SoFastlaneEndRentalRequest.Message): Call<ResponseBody>

    // endregion

    // region Sixt One: authentication and user (SAC)

    @POST("v1/auth/login")
    fun login(@Body credentials: SoUserCredentials): Call<SoAccessToken>

    /** SoApiClient's authenticator knows this path: a failed refresh is not refreshed again. */
    @POST("v1/auth/refreshtoken")
    fun refreshAccessToken(@Body accessToken: SoAccessToken): Call<SoAccessToken>

    @POST("v1/auth/logout")
    fun logout(@Body accessToken: SoAccessToken): Call<ResponseBody>

    @POST("v1/user/registration")
    fun register(@Body message: SoUserRegisterMessage): Call<SoUserRegistrationResponse>

    @GET("v1/user")
    fun getUser(@Header(CacheInterceptors.HEADER_CACHE_ONLY) requestCacheOnly: Boolean = false): Call<SoUser>

    @POST("v1/user/username-check")
    fun usernameExists(@Body message: SoUserUsernameExistsRequest.MessageBody): Call<SoUsernameExistsResponse>

    @POST("v1/user/email/confirmation")
    fun confirmEmailAddress(@Body message: SoConfirmEmailMessage): Call<ResponseBody>

    @POST("v1/user/email/confirmation-resend")
    fun resendConfirmationEmail(): Call<ResponseBody>

    @PUT("v1/user/email")
    fun changeEmail(@Body message: MessageBody): Call<ResponseBody>

    @PUT("v1/user/account-email")
    fun setAccountEmail(@Body message: SoUserSetAccountEmailRequest.MessageBody): Call<ResponseBody>

    @PUT("v1/user/password")
    fun changePassword(@Body message: SoPasswordChangeRequest.MessageBody): Call<ResponseBody>

    @POST("v1/user/password-reset")
    fun requestPasswordReset(@Body message: SoPasswordResetRequest.MessageBody): Call<SoPasswordResetResponse>

    @POST("v1/user/password-reset/confirmation")
    fun confirmPasswordRequest(@Body message: SoPasswordResetConfirmRequest.MessageBody): Call<SoPasswordResetConfirmationResponse>

    @PUT("v1/user/pin")
    fun setPin(@Body pin: SoUserSetPinRequest): Call<ResponseBody>

    @POST("v1/user/pin/reset")
    fun resetPin(@Body message: SoUserResetPinRequest): Call<ResponseBody>

    @PUT("v1/user/birthdate")
    fun setUserBirthDate(@Body message: SoUserBirthDateRequest.MessageBody): Call<ResponseBody>

    @PUT("v1/user/phone-number")
    fun updatePhoneNumber(@Body message: SoUserUpdatePhoneNumberRequest): Call<ResponseBody>

    @GET("v1/user/phone-number-suggestions")
    fun getPhoneNumberSuggestion(): Call<SoUserPhoneNumberSuggestionsResponse>

    @PUT("v1/user/drivers-license")
    fun setDriversLicense(@Body message: SoUserSetDriversLicenseRequest.SoDriversLicenseMessage): Call<SoDriversLicense>

    @POST("v1/user/drivers-license/validation")
    fun validateDrivingLicense(@Body message: SoUserDrivingLicenseValidateRequest): Call<ResponseBody>

    @PUT("v1/user/id-document")
    fun setId(@Body message: SoUserSetIdRequest): Call<ResponseBody>

    @POST("v1/user/documents/{assetType}")
    fun attachDocument(@Path("assetType") assetType: String, @Body document: RequestBody): Call<SoDocumentsUploadResponse>

    @GET("v1/user/addresses")
    fun getUserAddresses(): Call<SoUserAddressesResponse>

    @GET("v1/user/address-templates/{countryCode}")
    fun getUserAddressTemplateByCountry(@Path("countryCode") countryCode: String, @Query("firstName") firstName: String?,
                                        @Query("lastName") lastName: String?): Call<SoUserAddressTemplate>

    @POST("v1/user/address-validation")
    fun validateAddress(@Body address: HashMap<String, String>): Call<SoUserAddress>

    @PUT("v1/user/home-address")
    fun updateHomeAddress(@Body address: HashMap<String, String>): Call<ResponseBody>

    @GET("v1/user/product-requirements")
    fun getProductRequirements(@Query("country") countryCode: String): Call<ArrayList<SoProductRequirements>>

    @POST("v1/user/carsharing")
    fun registerUserForCarsharing(): Call<ResponseBody>

    @POST("v1/user/fastlane")
    fun registerUserForFastlane(): Call<ResponseBody>

    @POST("v1/user/push-tokens")
    fun registerForPushNotification(@Body message: SoPushNotificationRegistrationRequest.MessageBody): Call<ResponseBody>

    @DELETE("v1/user/{userId}/push-tokens/{token}")
    fun deRegisterForPushNotification(@Path("userId") userId: String, @Path("token") token: String): Call<ResponseBody>

    @GET("v1/user/aws-credential")
    fun getAWSCredential(): Call<SoAwsCredential>

    @GET("v1/user/dlcs-config")
    fun getDlcsConfig(): Call<SoDlcsConfig>

    @POST("v1/user/profiles")
    fun addProfile(@Body message: SoUserUpdateProfileRequest.MessageBody): Call<SoUserProfileUpdateResponse>

    @PUT("v1/user/profiles/{profileId}")
    fun updateProfile(@Path("profileId") profileId: String, @Body message: SoUserUpdateProfileRequest.MessageBody): Call<SoUserProfileUpdateResponse>

    @DELETE("v1/user/profiles/{profileId}")
    fun deleteProfile(@Path("profileId") profileId: String): Call<ResponseBody>

    @POST("v1/user/profiles/{profileId}/removal")
    fun removeProfile(@Path("profileId") profileId: String): Call<ResponseBody>

    @PUT("v1/user/profiles/{profileId}/selection")
    fun selectedProfile(@Path("profileId") profileId: String): Call<ResponseBody>

    @GET("v1/user/profiles/{profileId}/properties")
    fun getProfileBusinessProperties(@Path("profileId") profileId: String): Call<SoUserProfileProperties>

    @PUT("v1/user/profiles/{profileId}/address")
    fun updateInvoicingAddress(@Path("profileId") profileId: String, @Body address: HashMap<String, String>): Call<ResponseBody>

    @DELETE("v1/user/profiles/{profileId}/address")
    fun deleteAddress(@Path("profileId") profileId: String): Call<ResponseBody>

    @PUT("v1/user/profiles/{profileId}/payment-instrument")
    fun updatePaymentInstrument(@Path("profileId") profileId: String,
                                @Body message: SoPaymentInstrumentDoUpdateRequest.MessageBody): Call<SoUserProfileUpdateResponse>

    @POST("v1/user/profiles/{profileId}/corporate-rates")
    fun addCorporateRate(@Path("profileId") profileId: String, @Body message: SoAddCorporateRateRequest): Call<CorporateRate>

    @POST("v1/user/corporate-configurations")
    fun getCorporateConfigurations(@Body message: SoGetCorporateConfigurationsRequest): Call<SoUserCorporateProfileConfigurations>

    @POST("v1/user/corporate-profiles")
    fun addCorporateProfile(@Body message: SoUserAddCorporateProfileRequest.RequestBody): Call<SoUserCorporateProfileAddResponse>

    @POST("v1/user/customer-cards/{cardNumber}")
    fun requestProfileReassignment(@Path("cardNumber") cardNumber: String,
                                   @Body message: SoSixtCustomerCardRequest.MessageBody): Call<SoSixtCustomerResponse>

    @PUT("v1/user/customer-cards/{cardNumber}")
    fun reassignSixtCustomerCard(@Path("cardNumber") cardNumber: String,
                                 @Body message: SoSixtCustomerCardReassignRequest.MessageBody): Call<SoSixtCustomerResponse>

    @POST("v1/payment-instruments/signature")
    fun getPaymentInstrumentSignature(@Body message: SoPaymentInstrumentGetSignatureRequest.MessageBody): Call<SoPaymentInstrumentSignature>

    @HTTP(method = "DELETE", path = "v1/payment-instruments", hasBody = true)
    fun deletePaymentInstrument(@Body request: SoPaymentInstrumentDeleteRequest): Call<ResponseBody>

    @POST("v1/payback")
    fun assignPayback(@Body message: SoAssignPaybackMessage): Call<ResponseBody>

    @POST("v1/debug/mqtt")
    fun sendMqttDebugMessage(@Body message: SoSendMqttDebugMessageRequest.Message): Call<Any>

    // endregion

    // region Sixt One: journeys (SAC), journey activities, fueling

    @POST("v1/journeys")
    fun createJourney(@Body message: SoJourneyCreateRequest.SoSixtJourneyCreateMessage): Call<SoSixtJourney>

    @GET("v1/journeys/current")
    fun getShareJourney(): Call<SoShareJourney>

    @GET("v1/journeys/{journeyId}")
    fun getShareJourney(@Path("journeyId") journeyId: String): Call<SoShareJourney>

    @GET("v1/journeys/{journeyId}/options")
    fun getProtectionOptions(@Path("journeyId") journeyId: String): Call<SoSixtJourneyOption>

    @POST("v1/journeys/{journeyId}/start")
    fun startJourney(@Path("journeyId") journeyId: String, @Body message: SoSixtJourneyStartMessage): Call<SoSixtJourney>

    @POST("v1/journeys/{journeyId}/extension")
    fun extendJourney(@Path("journeyId") journeyId: String, @Body message: SoSixtJourneyActionMessage): Call<ResponseBody>

    @GET("v1/journeys/{journeyId}/end-scenario")
    fun getEndJourneyScenario(@Path("journeyId") journeyId: String,
                              @Query("vehicleStatusToken") vehicleStatusToken: String?): Call<SoSixtJourneyEndScenario>

    @POST("v1/journeys/{journeyId}/end")
    fun cancelJourney(@Path("journeyId") journeyId: String, @Body message: SoSixtJourneyEndMessage): Call<ResponseBody>

    @POST("v1/journeys/{journeyId}/virtual-key")
    fun getJourneyVirtualTokenKey(@Path("journeyId") journeyId: String,
                                  @Body message: SoSixtJourneyGetVirtualKeyMessage): Call<SoSixtJourneyGetVirtualKeyResponse>

    @POST("v1/journeys/{journeyId}/lock")
    fun lockVehicle(@Path("journeyId") journeyId: String): Call<ResponseBody>

    @POST("v1/journeys/{journeyId}/unlock")
    fun unlockVehicle(@Path("journeyId") journeyId: String): Call<ResponseBody>

    @POST("v1/journeys/{journeyId}/three-ds")
    fun handleSixtShareJourneyThreeDS(@Path("journeyId") journeyId: String,
                                      @Body message: SoJourneyThreeDSRequestModel): Call<SoSixtJourney>

    @POST("v1/tier/journeys")
    fun startTierJourney(@Body message: SoTierJourneyStartRequestModel): Call<SoTierJourney>

    @POST("v1/tier/journeys/{journeyId}/end")
    fun endTierJourney(@Path("journeyId") journeyId: String): Call<ResponseBody>

    @POST("v1/tier/journeys/three-ds/{transactionId}")
    fun handleTierJourneyThreeDS(@Path("transactionId") transactionId: String,
                                 @Body message: SoJourneyThreeDSRequestModel): Call<SoTierJourney>

    @GET("v1/journey-activities")
    fun getJourneyActivities(@Query("page") page: Int): Call<SoJourneyActivityList>

    @GET("v1/journey-activities/{journeyId}/invoice")
    fun getJourneyInvoice(@Path("journeyId") journeyId: String): Call<ResponseBody>

    @POST("v1/fueling")
    fun blockFuelPump(@Body message: SoFuelingBlockPumpMessage): Call<SoFuelingBlockPumpResponse>

    @GET("v1/fueling/{fuelingSessionId}")
    fun getFuelingStatus(@Path("fuelingSessionId") fuelingSessionId: String): Call<SoSixtJourney.FuelingSession>

    @POST("v1/fueling/cancellation")
    fun cancelFueling(@Body message: SoFuelingCancelMessage): Call<ResponseBody>

    // endregion

    // region Sixt One: map view (bounds: north-east latitude, south-west longitude, south-west latitude, north-east longitude)

    @GET("v1/map/zones")
    fun getZones(@Query("neLatitude") neLatitude: Double, @Query("swLongitude") swLongitude: Double,
                 @Query("swLatitude") swLatitude: Double, @Query("neLongitude") neLongitude: Double): Call<SoZones>

    @GET("v1/map/share-areas")
    fun getShareAreas(): Call<SoShareAreas>

    @POST("v1/map/elements")
    fun getShareMapElements(@Body message: SoShareMapElementRequestModel): Call<SoShareMapElements>

    @POST("v1/map/third-party-zones")
    fun getThirdPartyZones(@Body message: SoThirdPartyZonesRequestModel): Call<SoThirdPartyZoneProviders>

    @POST("v1/map/third-party-elements")
    fun getThirdPartyMapElements(@Body message: SoThirdPartyMapElementRequestModel): Call<SoThirdPartyMapElements>

    // endregion

    // region Sixt One: vouchers and promotions

    @GET("v1/vouchers")
    fun getVouchersList(@Query("status") status: SoVoucherStatus): Call<SoVouchersListResponse>

    @POST("v1/vouchers")
    fun addVoucher(@Body message: SoVouchersAddMessage): Call<SoVoucherResponse>

    @GET("v1/vouchers/reserved/{bookingId}")
    fun getReservedVoucher(@Path("bookingId") bookingId: String): Call<SoVoucherResponse>

    @PUT("v1/vouchers/reserved/{bookingId}")
    fun updateReservedVoucher(@Path("bookingId") bookingId: String, @Body message: SoVouchersUpdateReservedMessage): Call<ResponseBody>

    @DELETE("v1/vouchers/reserved/{bookingId}")
    fun deleteReservedVoucher(@Path("bookingId") bookingId: String): Call<ResponseBody>

    @GET("v1/promotions")
    fun getPromotions(@Query("country") countryCode: String): Call<SoPromotions>

    @GET("v1/promotions/refer-a-friend")
    fun getReferAFriendPromotionDetail(@Query("country") countryCode: String): Call<SoReferAFriendPromotionDetail>

    // endregion
}
