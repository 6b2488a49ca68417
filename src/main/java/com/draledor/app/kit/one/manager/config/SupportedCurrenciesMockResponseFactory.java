/*
 * Builds a fixed supported-currencies result without the network, from six currency codes looked
 * up through CurrencyUtils in a set order.
 */
package com.draledor.app.kit.one.manager.config;

import java.util.Currency;
import java.util.List;

import unnamed.CurrencyUtils;
import kotlin.collections.CollectionsKt;

public final class SupportedCurrenciesMockResponseFactory {
    public static final SupportedCurrenciesMockResponseFactory INSTANCE = new SupportedCurrenciesMockResponseFactory();

    private SupportedCurrenciesMockResponseFactory() {
    }

    public final SupportedCurrencies getSupportedCurrenciesResponse() {
        // A new list and a new result object are built on every call, and the shared INSTANCE
        // holds no state of its own.
        List supportedCurrencies = CollectionsKt.listOf(new Currency[]{CurrencyUtils.instance.findCurrency("EUR"), CurrencyUtils.instance.findCurrency("QQQ"), CurrencyUtils.instance.findCurrency("USD"), CurrencyUtils.instance.findCurrency("SGD"), CurrencyUtils.instance.findCurrency("INR"), CurrencyUtils.instance.findCurrency("RUB")});
        return new SupportedCurrencies(supportedCurrencies);
    }
}
