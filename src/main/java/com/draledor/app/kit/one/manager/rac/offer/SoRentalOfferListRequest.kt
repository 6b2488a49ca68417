/*
 * Fetches rental offers for a pickup and return station, a date range and optional filters, and
 * prepares the response for later requests. execute turns the constructor values into endpoint
 * parameters. onResponse gives each offer and the list info fresh appProperties and stores the
 * search inputs on the info, where SoRentalOfferConfigurationCreateRequest reads them. It also
 * moves sold-out offers into a separate soldOutOffers list.
 */
package com.draledor.app.kit.one.manager.rac.offer

import com.draledor.app.kit.one.manager.SoApiEndpoint
import com.draledor.app.kit.one.manager.model.SoPlace
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferList
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferListItem
import com.draledor.app.kit.one.manager.serialization.SoLocalDateTimeMarshaller
import com.draledor.common.restservice.SxBaseRetrofitRequest

import java.util.ArrayList
import java.util.Currency
import java.util.Locale

import org.threeten.bp.LocalDateTime

import retrofit2.Call
import retrofit2.Response

class SoRentalOfferListRequest(
        private val pickupStation: SoPlace,
        private val returnStation: SoPlace,
        private val pickupDate: LocalDateTime,
        private val returnDate: LocalDateTime,
        private val currency: Currency?,
        private val simCardCountry: String?,
        private val profileId: String?,
        private val vehicleType: SoRentalOffer.VehicleType,
        private val driverAge: Int?,
        private val sortType: SoRentalOffer.SortType)
    : SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferList>() {

    override fun execute(endpoint: SoApiEndpoint): Call<SoRentalOfferList> =
            endpoint.getRentalOffers(
                    pickupStation.id.replace("S_", ""),
                    returnStation.id.replace("S_", ""),
                    SoLocalDateTimeMarshaller.getFormattedDate(pickupDate)!!,
                    SoLocalDateTimeMarshaller.getFormattedDate(returnDate)!!,
                    currency?.currencyCode,
                    simCardCountry,
                    profileId,
                    vehicleType.name.toLowerCase(Locale.US),
                    driverAge,
                    sortType)

    override fun onResponse(response: Response<SoRentalOfferList>) {
        response.body()?.let {
            // Every offer, sold out or not, gets an empty AppProperties before the split below.
            for (offer in it.offers) {
                offer.appProperties = SoRentalOfferListItem.AppProperties()
            }

            // A new info AppProperties replaces any existing one; currency, profileId, driverAge
            // and sortType are not stored on it.
            it.info.appProperties = SoRentalOfferList.Info.AppProperties()

            it.info.appProperties.pickupStation = pickupStation
            it.info.appProperties.returnStation = returnStation
            it.info.appProperties.pickupDate = pickupDate
            it.info.appProperties.returnDate = returnDate
            it.info.appProperties.simCardCountry = simCardCountry
            it.info.appProperties.vehicleType = vehicleType

            // Reset on each response, so the list holds only this response's sold-out offers.
            it.soldOutOffers = ArrayList()

            val soldOutOffers = it.offers.filter { it.status == SoRentalOffer.Status.SOLD_OUT }

            // After the loop, offers holds only items that are not sold out, in their original
            // order; if none are sold out, the body never runs and offers keeps its original list.
            for (offer in soldOutOffers) {
                it.soldOutOffers.add(offer)
                it.offers = it.offers.filter { it.status != SoRentalOffer.Status.SOLD_OUT }.toMutableList()
            }
        }
    }
}
