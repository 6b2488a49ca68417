package com.draledor.one.feature.mydriver.plugin.favorites;

/**
 * Type of the favorite item: place or route.
 */
public enum FavoriteType {
    /**
     * Paired with a favorite id in the selection and delete events.
     */
    PLACE,
    ROUTE
}
