/*
 * Holds the currency list that Gson reads from the supportedCurrencies key.
 */
package com.draledor.app.kit.one.manager.config

import com.google.gson.annotations.SerializedName
import java.util.Currency

data class SupportedCurrencies(
    @SerializedName("supportedCurrencies")
    val currencyList: List<Currency>
)
