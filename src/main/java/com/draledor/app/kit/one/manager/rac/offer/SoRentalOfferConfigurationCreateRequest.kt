/*
 * Creates a rental offer configuration for one chosen offer, then copies the search context of the
 * offer list onto the returned configuration. execute builds the request body from the offer id,
 * the currency code, the profile id and the sort type, and hands it to the endpoint. onResponse
 * takes the configuration from the response and fills its appProperties from offerListInfo. It
 * reads the appProperties that SoRentalOfferListRequest.onResponse stores on the list info.
 */
package com.draledor.app.kit.one.manager.rac.offer

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferListItem
import com.draledor.app.kit.one.manager.rac.model.SoStation
import com.draledor.common.restservice.SxBaseRetrofitRequest

import java.util.Currency

import retrofit2.Call
import retrofit2.Response

class SoRentalOfferConfigurationCreateRequest(
        private val offer: SoRentalOfferListItem,
        private val offerListInfo: SoRentalOfferList.Info,
        private val currency: Currency?,
        private val profileId: String?,
        private val sortType: SoRentalOffer.SortType)
    : SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferConfiguration>() {

    /**
     * Only the offer id is taken from the chosen offer; a null currency sends a null currency
     * code.
     */
    override fun execute(endpoint: SoApiEndpoint): Call<SoRentalOfferConfiguration> =
            endpoint.createRentalOfferConfiguration(
                    SoRentalOfferConfigurationCreateRequestModel(
                            offerId = offer.id,
                            currency = currency?.currencyCode,
                            profileId = profileId,
                            sortType = sortType))

    override fun onResponse(response: Response<SoRentalOfferConfiguration>) {
        // When the body is null, as Retrofit gives for unsuccessful responses, nothing is set.
        response.body()?.let {
            val rentalInformationUrl = offerListInfo.rentalInformationUrl
            val termsAndConditionsUrl = offerListInfo.termsAndConditionsUrl
            val taxInformation = offerListInfo.taxInformation
            // These casts throw ClassCastException if the stored stations are not SoStation, since
            // the list request stores whatever SoPlace it was given.
            val pickupStation = offerListInfo.appProperties.pickupStation as SoStation
            val returnStation = offerListInfo.appProperties.returnStation as SoStation
            val pickupDate = offerListInfo.appProperties.pickupDate
            val returnDate = offerListInfo.appProperties.returnDate
            val simCardCountry = offerListInfo.appProperties.simCardCountry
            val vehicleType = offerListInfo.appProperties.vehicleType

            // Replaces the body's appProperties with a new object built from the values read
            // above.
            it.appProperties = SoRentalOfferConfiguration.AppProperties(
                    rentalInformationUrl = rentalInformationUrl,
                    termsAndConditionsUrl = termsAndConditionsUrl,
                    taxInformation = taxInformation,
                    pickupStation = pickupStation,
                    returnStation = returnStation,
                    pickupDate = pickupDate,
                    returnDate = returnDate,
                    vehicleType = vehicleType,
                    simCardCountry = simCardCountry
            )
        }
    }
}
