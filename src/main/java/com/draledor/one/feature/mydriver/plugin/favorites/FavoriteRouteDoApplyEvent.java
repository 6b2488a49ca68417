package com.draledor.one.feature.mydriver.plugin.favorites;

import com.draledor.app.kit.mydriver.model.MdFavoriteRoute;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public final class FavoriteRouteDoApplyEvent {
    private final MdFavoriteRoute favoriteRoute;
}
