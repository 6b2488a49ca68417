/*
 * Wraps the deletion of one favorite route as a retrofit request: the id given to the constructor
 * is passed unchanged to the endpoint, and execute only builds the Call, leaving it to whoever
 * runs that Call.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;

public final class MdRemoveFavoriteRouteRequest extends SxBaseRetrofitRequest<SoApiEndpoint,ResponseBody> {
   private final String favoriteId;

   public MdRemoveFavoriteRouteRequest(String favoriteId) {
      super();
      this.favoriteId = favoriteId;
   }

   @Override
   public Call<ResponseBody> execute(SoApiEndpoint endpoint) {
      Call<ResponseBody> call = endpoint.removeMdFavoriteRoute(this.favoriteId);
      return call;
   }
}
