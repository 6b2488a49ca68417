/*
 * Adds a favourite place. The stored MdFavoritePlace is copied field by field into a DTO at
 * execute time, and that DTO, not the model, is sent to addMdFavoritePlace.
 */
package com.draledor.app.kit.mydriver.manager.customer;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;
import com.draledor.app.kit.mydriver.model.dto.MdFavoritePlaceDTO;
import com.draledor.app.kit.one.manager.SoApiEndpoint;
import com.draledor.common.restservice.SxBaseRetrofitRequest;

import retrofit2.Call;

public final class MdAddFavoritePlaceRequest extends SxBaseRetrofitRequest<SoApiEndpoint, MdFavoritePlace> {
    private final MdFavoritePlace favoritePlace;

    public MdAddFavoritePlaceRequest(MdFavoritePlace favoritePlace) {
        super();
        this.favoritePlace = favoritePlace;
    }

    /**
     * Copies the id, title, description and location in the DTO's argument order. Location is
     * passed as the same object, without conversion.
     */
    private final MdFavoritePlaceDTO createFavoritePlaceDTO() {
        String placeId = this.favoritePlace.getPlaceId();
        String title = this.favoritePlace.getTitle();
        String description = this.favoritePlace.getDescription();
        MdFavoritePlaceDTO dto = new MdFavoritePlaceDTO(placeId, title, description, this.favoritePlace.getLocation());
        return dto;
    }

    @Override
    public Call<MdFavoritePlace> execute(SoApiEndpoint endpoint) {
        return endpoint.addMdFavoritePlace(this.createFavoritePlaceDTO());
    }
}
