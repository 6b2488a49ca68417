/*
 * Adds a favourite route. At execute time the route's title, origin and destination are rebuilt as
 * DTOs, each place converted the same way as in MdAddFavoritePlaceRequest, and the result is sent
 * to addMdFavoriteRoute.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;
import com.draledor.app.kit.mydriver.model.dto.MdFavoritePlaceDTO;
import com.draledor.app.kit.mydriver.model.dto.MdFavoriteRouteDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAddFavoriteRouteRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdFavoriteRoute> {
    private final MdFavoriteRoute favoriteRoute;

    public MdAddFavoriteRouteRequest(MdFavoriteRoute favoriteRoute) {
        super();
        this.favoriteRoute = favoriteRoute;
    }

    /**
     * Both places must be present: getOriginPlace and getDestinationPlace are dereferenced without
     * null checks. Each place's id, title, description and location fill one MdFavoritePlaceDTO,
     * and title, origin and destination then go into the route DTO in that order.
     */
    private final MdFavoriteRouteDTO createFavoriteRouteDTO() {
        String title = this.favoriteRoute.getTitle();
        MdFavoritePlaceDTO originPlace = new MdFavoritePlaceDTO(this.favoriteRoute.getOriginPlace().getPlaceId(), this.favoriteRoute.getOriginPlace().getTitle(), this.favoriteRoute.getOriginPlace().getDescription(), this.favoriteRoute.getOriginPlace().getLocation());
        MdFavoritePlaceDTO destinationPlace = new MdFavoritePlaceDTO(this.favoriteRoute.getDestinationPlace().getPlaceId(), this.favoriteRoute.getDestinationPlace().getTitle(), this.favoriteRoute.getDestinationPlace().getDescription(), this.favoriteRoute.getDestinationPlace().getLocation());
        MdFavoriteRouteDTO dto = new MdFavoriteRouteDTO(title, originPlace, destinationPlace);
        return dto;
    }

    @Override
    public Call<MdFavoriteRoute> execute(SoApiEndpoint endpoint) {
        return endpoint.addMdFavoriteRoute(this.createFavoriteRouteDTO());
    }
}
