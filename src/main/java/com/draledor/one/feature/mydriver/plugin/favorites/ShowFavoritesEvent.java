/*
 * Request to show the favorites list, optionally carrying the PlaceApplyType that a chosen place
 * should fill. The no-argument constructor leaves that type null, and Lombok derives equality from
 * it.
 */
package com.draledor.one.feature.mydriver.plugin.favorites;

import lombok.Data;

@Data
public final class ShowFavoritesEvent {
    private final FavoritePlaceDoApplyEvent.PlaceApplyType selectionType;

    public ShowFavoritesEvent(FavoritePlaceDoApplyEvent.PlaceApplyType selectionType) {
        this.selectionType = selectionType;
    }

    public ShowFavoritesEvent() {
        this(null);
    }

    public final FavoritePlaceDoApplyEvent.PlaceApplyType getSelectionType() {
        return selectionType;
    }
}
