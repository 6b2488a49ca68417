/*
 * Fetches the favourite routes as a plain List, in the same way as MdFavoritePlacesRequest.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import retrofit2.Call;

public final class MdFavoriteRoutesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdFavoriteRoute>> {
    @Override
    public Call<List<MdFavoriteRoute>> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdFavoriteRoutes();
    }
}
