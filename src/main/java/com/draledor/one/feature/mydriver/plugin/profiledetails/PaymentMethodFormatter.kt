/*
 * Turns an MdPaymentMethod into a SettingsItem row. formatPaymentMethod checks the payment type:
 * BULK methods get a row of fixed resource text, and every other type gets a row built from the
 * card's variant, label and expiry. Both builders copy the method's id and the caller's
 * isConfigurable flag unchanged.
 */
package com.draledor.one.feature.mydriver.plugin.profiledetails

import android.content.Context
import com.draledor.app.kit.mydriver.model.MdPaymentMethod
import com.draledor.one.base.utils.toBrandCase
import com.draledor.one.feature.mydriver.util.payment.PaymentCardResources
import unnamed.SettingsItem
import unnamed.StringResourceIds

class PaymentMethodFormatter(
    private val context: Context
) {

    /**
     * The bulk row uses only string resources, so nothing from the payment method except its id
     * shows, and it asks for extra vertical margin.
     */
    private fun formatBulkPayment(
        paymentMethod: MdPaymentMethod,
        isConfigurable: Boolean
    ): SettingsItem {
        return SettingsItem(
            id = paymentMethod.id,
            title = context.getString(StringResourceIds.ride_profile_bulk_payment_method).toBrandCase(),
            details = context.getString(StringResourceIds.ride_profile_bulk_address_detail),
            isConfigurable = isConfigurable,
            hasExtraVerticalMargin = true
        )
    }

    private fun formatCardPayment(
        paymentMethod: MdPaymentMethod,
        isConfigurable: Boolean
    ): SettingsItem {

        val formatter = PaymentTextFormatter(context)
        // These defaults remain when card is null: empty title, details of just "\n", and icon -1.
        var paymentTitle = ""
        var paymentDetails = ""
        var expiryDate = ""
        var icon = -1

        paymentMethod.card?.let {

            icon = PaymentCardResources.getColouredCardIcon(it.variant)
            paymentTitle = formatter.getVariantLabel(it.variant)
            paymentDetails = formatter.getCardLabel(it)
            // The month is zero-padded to two digits, so 3 becomes "03".
            val month = String.format("%02d", it.cardExpiryMonth)
            var year = it.cardExpiryYear.toString()
            // substring(2) drops the first two characters, so 2027 becomes "27" and the expiry
            // reads "03/27"; a year of two characters or fewer is kept as is.
            if (year.length > 2) {
                year = year.substring(2)
            }
            expiryDate = "$month/$year"
        }

        return SettingsItem(
            id = paymentMethod.id,
            title = paymentTitle,
            details = "$paymentDetails\n$expiryDate",
            isConfigurable = isConfigurable,
            iconResId = icon
        )
    }

    fun formatPaymentMethod(
        paymentMethod: MdPaymentMethod,
        isConfigurable: Boolean
    ): SettingsItem {
        if (paymentMethod.type == MdPaymentMethod.PaymentType.BULK) {
            return formatBulkPayment(paymentMethod, isConfigurable)
        } else {
            return formatCardPayment(paymentMethod, isConfigurable)
        }
    }
}
