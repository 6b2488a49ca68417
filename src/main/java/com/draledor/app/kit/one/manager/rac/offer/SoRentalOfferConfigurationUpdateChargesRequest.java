/*
 * Sends a new set of charge amounts for a rental offer configuration. The constructor converts the
 * caller's key-to-integer map into a message of Amount objects plus a currency code once, execute
 * posts that message under the configuration id, and onResponse gives the returned configuration
 * the sent one's app properties.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.io.Serializable;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;
import unnamed.MapFactory;

public final class SoRentalOfferConfigurationUpdateChargesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferConfiguration> {

    private final SoRentalOfferConfiguration configuration;

    /**
     * Built once in the constructor, so every execute sends the same message.
     */
    private final UpdateChargeMessage message;

    public SoRentalOfferConfigurationUpdateChargesRequest(SoRentalOfferConfiguration configuration, Map<String, Integer> chargesMap, Currency currency) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(chargesMap, "charges");
        this.configuration = configuration;
        // LinkedHashMap keeps the caller's iteration order; its initial capacity comes from
        // mapCapacity applied to the input size.
        Map<String, Amount> chargesSerializableMap = new LinkedHashMap(MapFactory.mapCapacity(chargesMap.size()));
        for (Map.Entry<String, Integer> entry : chargesMap.entrySet()) {
            // Each integer is wrapped so that a key maps to an object holding amount, e.g. GPS to
            // 2 becomes GPS to Amount(2); a null value throws NullPointerException on intValue.
            Amount amount = new Amount(((Number) entry.getValue()).intValue());
            chargesSerializableMap.put(entry.getKey(), amount);
        }
        // No currency leaves the code null rather than failing.
        String currencyCode = currency != null ? currency.getCurrencyCode() : null;
        this.message = new UpdateChargeMessage(chargesSerializableMap, currencyCode);
    }

    /**
     * Immutable wrapper around one charge's integer amount.
     */
    public static final class Amount implements Serializable {
        private final int amount;

        public Amount(int amount) {
            this.amount = amount;
        }

        public final int getAmount() {
            return this.amount;
        }
    }

    /**
     * Body sent to the charges endpoint: charge key to amount, plus a currency code that may be
     * null.
     */
    public static final class UpdateChargeMessage implements Serializable {
        private final Map<String, Amount> charges;
        private final String currency;

        public UpdateChargeMessage(Map<String, Amount> charges, String currency) {
            Intrinsics.checkNotNullParameter(charges, "charges");
            this.charges = charges;
            this.currency = currency;
        }

        public final Map<String, Amount> getCharges() {
            return this.charges;
        }

        public final String getCurrency() {
            return this.currency;
        }
    }

    public final UpdateChargeMessage getMessage() {
        return this.message;
    }

    @Override
    public void onResponse(Response<SoRentalOfferConfiguration> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SoRentalOfferConfiguration body = response.body();
        // A null body is skipped; a present one takes the app properties of the configuration the
        // update was made from.
        if (body != null) {
            body.setAppProperties(this.configuration.getAppProperties());
        }
    }

    @Override
    public Call<SoRentalOfferConfiguration> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        return endpoint.updateRentalOfferCharges(this.configuration.getConfigurationId(), this.message);
    }
}
