/*
 * Models a rental offer configuration read from JSON through Gson field names, plus app properties
 * supplied locally. The nested AppProperties holds booking context such as stations, dates and
 * driver data, and derives the rental length from the pickup and return times.
 */
package com.draledor.app.kit.one.manager.rac.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.rac.offer.ReservationField
import java.io.Serializable
import kotlin.math.ceil
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class SoRentalOfferConfiguration(

        @SerializedName("id")
        val configurationId: String,
        @SerializedName("offer")
        val offerDetails: SoRentalOfferDetails,
        val reservationFields: List<ReservationField>? = null,
        val bonusPrograms: List<SoBonusProgram>? = null,
        val mandatoryFlightNumber: Boolean? = false,
        val additionalCustomerFields: List<AdditionalCustomerField>? = null,
        var vouchers: List<SoRentalVoucher>? = null) : Serializable {

    /**
     * Transient keeps this out of Java serialization and Gson, so after loading it stays unset and
     * must be assigned before any read, or access throws.
     */
    @Transient
    lateinit var appProperties: AppProperties

    data class AppProperties(var youngDriverFeeCheckRequired: Boolean = false,
                             var driverDateOfBirth: LocalDate? = null,
                             var rentalInformationUrl: String,
                             var termsAndConditionsUrl: String,
                             var taxInformation: String,
                             var pickupStation: SoStation,
                             var returnStation: SoStation,
                             var pickupDate: LocalDateTime,
                             var returnDate: LocalDateTime,
                             var vehicleType: SoRentalOffer.VehicleType,
                             var simCardCountry: String? = null,
                             var driverAge: Int? = null) : Serializable {

        // Rental length in started days, at least one day
        fun getRentalDays(): Long {
            // Minutes become fractional days, e.g. 25 hours is 1500 minutes, and 1500 / 60 / 24 ≈
            // 1.04.
            val d = Duration.between(pickupDate, returnDate).toMinutes().toDouble() / 60.0 / 24.0
            // Any started day counts, so 1.04 rounds up to 2.
            val numberOfDays = ceil(d)
            // A zero or negative span, as when return precedes pickup, is clamped to one day.
            return if (numberOfDays < 1) {
                1
            } else numberOfDays.toLong()
        }
    }
}
