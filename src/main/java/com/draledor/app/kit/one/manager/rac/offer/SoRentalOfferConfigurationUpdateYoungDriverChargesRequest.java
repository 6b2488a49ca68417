/*
 * Updates the young driver charges of a rental offer configuration. execute sends the date of
 * birth and currency code under the configuration id, and onResponse stores on the returned
 * configuration the sent one's app properties together with the required-check flag and the date
 * of birth.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.google.gson.annotations.SerializedName;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.io.Serializable;
import java.util.Currency;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;

public final class SoRentalOfferConfigurationUpdateYoungDriverChargesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferConfiguration> {

    private final Currency currency;
    private final LocalDate dateOfBirth;
    private final SoRentalOfferConfiguration configuration;
    /**
     * Decides both whether the date of birth is sent and which flag is written back in onResponse.
     */
    private final boolean youngDriverFeeCheckRequired;

    /**
     * Only the configuration is required; the date of birth and the currency may be null.
     */
    public SoRentalOfferConfigurationUpdateYoungDriverChargesRequest(SoRentalOfferConfiguration configuration, boolean youngDriverFeeCheckRequired, LocalDate dateOfBirth, Currency currency) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.youngDriverFeeCheckRequired = youngDriverFeeCheckRequired;
        this.dateOfBirth = dateOfBirth;
        this.currency = currency;
    }

    /**
     * Body for the young driver endpoint; either field may be null.
     */
    public static final class UpdateYoungDriverChargesMessage implements Serializable {
        private final LocalDate dateOfBirth;
        @SerializedName("currency")
        private final String currency;

        public UpdateYoungDriverChargesMessage(LocalDate dateOfBirth, String currency) {
            this.dateOfBirth = dateOfBirth;
            this.currency = currency;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final LocalDate getDateOfBirth() {
            return this.dateOfBirth;
        }
    }

    @Override
    public void onResponse(Response<SoRentalOfferConfiguration> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SoRentalOfferConfiguration body = response.body();
        if (body != null) {
            // The two writes that follow go through the body's getAppProperties, so they come
            // after setAppProperties has replaced it; the date is stored even when the flag is
            // false and the date was not sent.
            body.setAppProperties(this.configuration.getAppProperties());
            body.getAppProperties().setYoungDriverFeeCheckRequired(this.youngDriverFeeCheckRequired);
            body.getAppProperties().setDriverDateOfBirth(this.dateOfBirth);
        }
    }

    @Override
    public Call<SoRentalOfferConfiguration> execute(SoApiEndpoint endpoint) {
        // A null currency is sent as a null code; otherwise its currency code string goes into the
        // message.
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        // The date of birth is only sent when the young driver check is required.
        return endpoint.updateRentalOfferYoungDriverCharges(this.configuration.getConfigurationId(), new UpdateYoungDriverChargesMessage(this.youngDriverFeeCheckRequired ? this.dateOfBirth : null, this.currency != null ? this.currency.getCurrencyCode() : null));
    }
}
