/*
 * Request to apply a saved favorite place as the trip's pickup or destination, chosen by
 * PlaceApplyType. FavoritesController consumes it, and the same enum is reused by the applied and
 * show events.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.model.MdFavoritePlace;

import lombok.Getter;

@Getter
public final class FavoritePlaceDoApplyEvent {

    public enum PlaceApplyType {
        PICKUP,
        DESTINATION
    }

    private final MdFavoritePlace favoritePlace;
    private final PlaceApplyType type;

    public FavoritePlaceDoApplyEvent(MdFavoritePlace favoritePlace, PlaceApplyType type) {
        this.favoritePlace = favoritePlace;
        this.type = type;
    }
}
