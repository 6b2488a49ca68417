package com.draledor.one.feature.mydriver.plugin.favorites;

import lombok.Data;

/**
 * Posted when some item in the favorites list is selected.
 */
@Data
public final class FavoriteSelectedEvent {
    /**
     * Equality and hash compare both the id and the type.
     */
    private final String favoriteId;
    private final FavoriteType favoriteType;
}
