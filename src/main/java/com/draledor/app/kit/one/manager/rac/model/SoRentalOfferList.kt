/*
 * Carries a rental offer search result: the offers, info shared by the whole search, and a mutable
 * sold-out list declared outside the constructor, so equals, hashCode and copy ignore it. Info's
 * AppProperties hold the searched dates and stations and turn them into a count of billable days.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.draledor.app.kit.one.manager.model.SoPlace

import java.io.Serializable
import java.util.ArrayList

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

data class SoRentalOfferList(
    var info: SoRentalOfferList.Info,
    var offers: List<SoRentalOfferListItem>
) : Serializable {
    var soldOutOffers: MutableList<SoRentalOfferListItem> = ArrayList()

    data class Info(
        val rentalInformationUrl: String,
        val termsAndConditionsUrl: String,
        val taxInformation: String
    ) : Serializable {
        // Marked transient, so Java serialization of Info skips these search properties.
        @Transient
        var appProperties: SoRentalOfferList.Info.AppProperties = SoRentalOfferList.Info.AppProperties()

        class AppProperties : Serializable {
            lateinit var pickupDate: LocalDateTime
            lateinit var pickupStation: SoPlace
            lateinit var returnDate: LocalDateTime
            lateinit var returnStation: SoPlace
            var simCardCountry: String? = null
            lateinit var vehicleType: SoRentalOffer.VehicleType

            // Number of started days between pickup and return, at least one
            val rentalDays: Long
                get() {
                    // Minutes become fractional days and are rounded up, so 25 hours is 1500
                    // minutes, about 1.04 days, which gives 2.
                    val days = Math.ceil(
                        Duration.between(
                            pickupDate,
                            returnDate
                        ).toMinutes().toDouble() / 60.0 / 24.0
                    )
                    return if (days < 1) 1 else days.toLong()
                }
        }
    }
}
