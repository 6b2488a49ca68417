/*
 * Request to apply a saved route; FavoritesController resolves its origin and destination places
 * into trip locations.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;

import lombok.Getter;

@Getter
public final class FavoriteRouteDoApplyEvent {
    private final MdFavoriteRoute favoriteRoute;

    public FavoriteRouteDoApplyEvent(MdFavoriteRoute favoriteRoute) {
        this.favoriteRoute = favoriteRoute;
    }
}
