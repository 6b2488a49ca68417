package com.draledor.one.feature.mydriver.plugin.favorites;

public interface FavoritesView {
    void addFavorite(FavoriteListItem favorite);

    void removeFavorite(String favoriteId);

    void removePlaces();

    void removeRoutes();

    void showPlacesLoading();

    void hidePlacesLoading();

    void showRoutesLoading();

    void hideRoutesLoading();

    void showLoading();

    void hideLoading();

    void showApplyError();

    void close();
}
