/*
 * Models an offer price as an amount in a currency, with a unit and optional tax and prefix texts.
 */
package com.draledor.app.kit.one.manager.rac.model

import java.io.Serializable
import java.util.Currency

data class SoRentalOfferPrice(val amount: Amount, val unit: String, val taxInfo: String? = "", val prefix: String? = "", val tracking: Double) : Serializable {

    data class Amount(val value: Double, val currency: Currency) : Serializable
}
