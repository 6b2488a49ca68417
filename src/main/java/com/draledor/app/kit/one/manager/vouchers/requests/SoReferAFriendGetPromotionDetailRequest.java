/*
 * Request that fetches refer-a-friend promotion detail for one country code through
 * getReferAFriendPromotionDetail.
 */
package com.draledor.app.kit.one.manager.vouchers.requests;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.app.kit.one.manager.SoBaseRequest;
import com.draledor.app.kit.one.manager.vouchers.model.SoReferAFriendPromotionDetail;

import retrofit2.Call;

public final class SoReferAFriendGetPromotionDetailRequest extends SoBaseRequest<SoApiEndpoint, SoReferAFriendPromotionDetail> {
    private final String countryCode;

    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * Each call to execute builds a new Retrofit Call from the stored country code; the network
     * request happens only when that Call runs.
     */
    @Override
    public Call<SoReferAFriendPromotionDetail> execute(SoApiEndpoint endpoint) {
        return endpoint.getReferAFriendPromotionDetail(this.countryCode);
    }

    public SoReferAFriendGetPromotionDetailRequest(String countryCode) {
        super();
        this.countryCode = countryCode;
    }
}
