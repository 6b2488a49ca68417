/*
 * Removes a favourite place by a String id, while billing addresses are deleted by long ids. The
 * result is the raw ResponseBody.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdRemoveFavoritePlaceRequest extends SxBaseRetrofitRequest<SoApiEndpoint, ResponseBody> {
    private final String favoriteId;

    public MdRemoveFavoritePlaceRequest(String favoriteId) {
        super();
        this.favoriteId = favoriteId;
    }

    @Override
    public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
        return endpoint.removeMdFavoritePlace(this.favoriteId);
    }
}
