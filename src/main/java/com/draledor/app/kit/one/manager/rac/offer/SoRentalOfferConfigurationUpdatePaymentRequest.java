/*
 * Changes the payment option of a rental offer configuration: the constructor stores the option
 * and an optional currency, execute builds an UpdatePaymentMessage and sends it under the
 * configuration id, and onResponse copies the sent configuration's app properties onto the
 * returned one.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOffer;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.io.Serializable;
import java.util.Currency;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;

public final class SoRentalOfferConfigurationUpdatePaymentRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferConfiguration> {

    private final SoRentalOfferConfiguration configuration;
    private final SoRentalOffer.PaymentOptionType paymentOption;
    private final Currency currency;

    /**
     * The configuration and payment option must be non-null; the currency may be null.
     */
    public SoRentalOfferConfigurationUpdatePaymentRequest(SoRentalOfferConfiguration configuration, SoRentalOffer.PaymentOptionType paymentOption, Currency currency) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(paymentOption, "paymentOption");
        this.configuration = configuration;
        this.paymentOption = paymentOption;
        this.currency = currency;
    }

    /**
     * Request body pairing the chosen option, held as paymentId, with a currency code that may be
     * null.
     */
    public static final class UpdatePaymentMessage implements Serializable {
        private final String currency;
        private final SoRentalOffer.PaymentOptionType paymentId;

        public UpdatePaymentMessage(SoRentalOffer.PaymentOptionType paymentId, String currency) {
            Intrinsics.checkNotNullParameter(paymentId, "paymentId");
            this.paymentId = paymentId;
            this.currency = currency;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final SoRentalOffer.PaymentOptionType getPaymentId() {
            return this.paymentId;
        }
    }

    @Override
    public void onResponse(Response<SoRentalOfferConfiguration> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SoRentalOfferConfiguration body = response.body();
        // Keeps the app properties across the round trip; a null body is left as is.
        if (body != null) {
            body.setAppProperties(this.configuration.getAppProperties());
        }
    }

    @Override
    public Call<SoRentalOfferConfiguration> execute(SoApiEndpoint endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // The message is rebuilt on each execute, and the currency is reduced to its code, e.g. a
        // EUR Currency sends EUR while a null currency sends null.
        return endpoint.updateRentalOfferPayment(this.configuration.getConfigurationId(), new UpdatePaymentMessage(this.paymentOption, this.currency != null ? this.currency.getCurrencyCode() : null));
    }
}
