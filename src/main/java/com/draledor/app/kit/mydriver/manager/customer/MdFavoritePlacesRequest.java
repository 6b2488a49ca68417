/*
 * Fetches the favourite places as a plain List, where billing addresses come back in a wrapper
 * list type.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import java.util.List;

import retrofit2.Call;

public final class MdFavoritePlacesRequest extends SxBaseRetrofitRequest<SoApiEndpoint, List<MdFavoritePlace>> {
    @Override
    public Call<List<MdFavoritePlace>> execute(SoApiEndpoint endpoint) {
        return endpoint.getMdFavoritePlaces();
    }
}
