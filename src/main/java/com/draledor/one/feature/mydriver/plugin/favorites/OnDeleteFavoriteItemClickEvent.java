/*
 * Identifies, by id and type, the favorite whose delete action was clicked. Lombok @Data supplies
 * its constructor, getters, equals and hashCode.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import lombok.Data;

@Data
public final class OnDeleteFavoriteItemClickEvent {
    private final String favoriteId;
    private final FavoriteType type;
}
