/*
 * Request that asks the endpoint's getPromotions for the promotions of one country code, typed to
 * return SoPromotions.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoPromotions;

import retrofit2.Call;

public final class SoPromotionsGetListRequest extends SoBaseRequest<SoApiEndpoint, SoPromotions> {
    private final String countryCode;

    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Only builds the Retrofit Call; nothing is sent until that Call is executed or enqueued.
     */
    @Override
    public Call<SoPromotions> execute(SoApiEndpoint endpoint) {
        return endpoint.getPromotions(this.countryCode);
    }

    public SoPromotionsGetListRequest(String countryCode) {
        super();
        this.countryCode = countryCode;
    }
}
