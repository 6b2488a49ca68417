/*
 * Holds one journey's details for Gson to fill from JSON. Vehicle, pickup, destination and profile
 * are required, while invoice and voucher may be absent. A voucher nests a template, then a type,
 * then an optional fixed-amount discount.
 */
package com.draledor.app.kit.one.manager.journeyactivity.model

import com.google.gson.annotations.SerializedName
import com.draledor.app.kit.one.manager.sac.model.SoProfile

import java.io.Serializable
import java.util.Currency

import org.threeten.bp.ZonedDateTime

data class SoJourneyActivityDetail(
    val vehicle: SoJourneyVehicle,
    val pickup: LocationInfo,
    val destination: LocationInfo,
    val profile: SoProfile,
    val invoice: Invoice? = null,
    val voucher: SoVoucher? = null
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. It is also
     * transient, so Gson skips it.
     */
    @Transient
    var appProperties = AppProperties()

    class AppProperties : Serializable {
        // These are lateinit, so reading any of them before it is assigned throws.
        lateinit var journeyId: String
        lateinit var status: Status

        lateinit var reservedAt: ZonedDateTime
    }

    class SoVoucher(
        val code: String? = null,
        val voucherTemplate: SoVoucherTemplate
    )

    class SoVoucherTemplate(
        val name: String,
        val description: String,
        @SerializedName("voucherType")
        val type: SoVoucherType
    )

    class SoVoucherType(
        @SerializedName("fixedAmountDiscount")
        val fixedAmountDiscount: SoVoucherFixedAmountDiscount?
    )

    class SoVoucherFixedAmountDiscount(
        val amount: Long,
        val currency: Currency
    )
}
