/*
 * Applies voucher codes to an existing rental offer configuration: execute sends them with an
 * optional currency code to the endpoint, keyed by the configuration id, and onResponse copies the
 * sent configuration's app properties onto the configuration the server returns.
 */
package com.draledor.app.kit.one.manager.rac.offer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.rac.model.SoRentalApplyVouchersRequest;
import com.draledor.app.kit.one.manager.rac.model.SoRentalOfferConfiguration;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Intrinsics;

public final class SoRentalOfferConfigurationApplyVouchersRequest extends SxBaseRetrofitRequest<SoApiEndpoint, SoRentalOfferConfiguration> {

    private final SoRentalOfferConfiguration configuration;
    private final String currencyCode;
    private final List<String> voucherCodes;

    /**
     * The currency code may be null; the configuration and the voucher list must not be.
     */
    public SoRentalOfferConfigurationApplyVouchersRequest(SoRentalOfferConfiguration configuration, String currencyCode, List<String> voucherCodes) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(voucherCodes, "voucherCodes");
        this.configuration = configuration;
        this.currencyCode = currencyCode;
        this.voucherCodes = voucherCodes;
    }

    @Override
    public void onResponse(Response<SoRentalOfferConfiguration> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        SoRentalOfferConfiguration soRentalOfferConfiguration = response.body();
        // A null body is left untouched; otherwise the returned configuration takes the app
        // properties of the one that was sent.
        if (soRentalOfferConfiguration != null) {
            soRentalOfferConfiguration.setAppProperties(this.configuration.getAppProperties());
        }
    }

    @Override
    public Call<SoRentalOfferConfiguration> execute(SoApiEndpoint soApiEndpoint) {
        Intrinsics.checkNotNullParameter(soApiEndpoint, "endpoint");
        // Only the currency code and the voucher codes come from this request; the remaining
        // constructor arguments are fixed.
        SoRentalApplyVouchersRequest soRentalApplyVouchersRequest = new SoRentalApplyVouchersRequest(this.currencyCode, null, this.voucherCodes, 2, null);
        return soApiEndpoint.applyRentalOfferVouchers(this.configuration.getConfigurationId(), soRentalApplyVouchersRequest);
    }
}
